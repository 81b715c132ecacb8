package com.alrolio.dalibao.module.person.order;

/**
 * Placeholder until its screen is written.
 */
public class SendshopLayout extends androidx.fragment.app.Fragment {
    androidx.recyclerview.widget.RecyclerView recycleview;
    com.scwang.smart.refresh.layout.SmartRefreshLayout swip;
}
