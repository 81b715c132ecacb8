package com.alrolio.dalibao.module.person.order;

/**
 * Placeholder until its screen is written.
 */
public class RefundLayout extends androidx.fragment.app.Fragment {
    public RefundLayout(int type) {
    }
}
