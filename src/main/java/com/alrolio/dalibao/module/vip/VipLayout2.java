/*
 * Builds the VIP screen as a tab bar over a pager with two child fragments, one for point exchange
 * and one for shop exchange. initView fills the parallel fragments and title lists, builds the
 * pager adapter from them and links the tabs to the pager. initData asks the presenter for data,
 * but both view callbacks have empty bodies, so replies change nothing on this screen.
 */
package com.alrolio.dalibao.module.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.BasePagerAdapter;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.VipExchangeBean;
import com.alrolio.dalibao.contact.vip.IVipContact;
import com.alrolio.dalibao.presenter.vip.VipPresenter;

import java.util.ArrayList;
import java.util.List;

public class VipLayout2 extends BaseFragment<IVipContact.Presenter> implements IVipContact.View {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.titlename)
    TextView titlename;
    private List<Fragment> fragments = new ArrayList<>(2);
    private List<String> title = new ArrayList<>(2);
    private BasePagerAdapter adapter;

    public VipLayout2() {
        // Required empty public constructor
    }

    /**
     * The arguments are stored in a Bundle through setArguments, so onCreate can read them back,
     * including after the system recreates the fragment.
     */
    public static VipLayout2 newInstance(String param1, String param2) {
        VipLayout2 fragment = new VipLayout2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initData() {
        load();
    }

    private void load() {
        presenter.getData();
    }

    @Override
    protected void initView(View root) {
        titlename.setText(getResources().getString(R.string.vip));
        // Clearing first keeps both lists at exactly two entries if the view is built again, and
        // it keeps each title at the same index as its fragment.
        fragments.clear();
        title.clear();
        fragments.add(PointExchangeFragment.newInstance("", ""));
        fragments.add(ShopExchangeFragment.newInstance("", ""));
        title.add(getResources().getString(R.string.gold_exchange));
        title.add(getResources().getString(R.string.shop_exchange));
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new BasePagerAdapter(getChildFragmentManager(), fragments, title);
        // The tabs are linked before the adapter is set, and the TabLayout then builds its tabs
        // from the adapter's page titles when setAdapter is called.
        tablayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);

    }

    @Override
    public void setPresenter(IVipContact.Presenter presenter) {
        if (presenter == null) {
            // A new VipPresenter bound to this fragment is created only when the argument is null.
            this.presenter = new VipPresenter(this);
        }
    }

    @Override
    public void getDataResult(BaseBean<VipExchangeBean> bean) {

    }


    @Override
    public void getPoint(BaseBean<UserInfoBean> bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_layout2;
    }
}
