/*
 * Feeds a ViewPager from two parallel lists: position n shows fragments[n] and labels its tab with
 * titles[n].
 */
package com.alrolio.dalibao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments, with the titles as page titles for a TabLayout.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * The lists are kept, not copied, so later changes to them show through. titles must be at
     * least as long as fragments, because getCount counts only fragments while getPageTitle
     * indexes titles by the same position.
     */
    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
