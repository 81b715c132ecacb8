package com.alrolio.dalibao.module.home;

/**
 * Placeholder until its screen is written.
 */
public class HomeLayout extends androidx.fragment.app.Fragment {

}
