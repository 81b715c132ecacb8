package com.alrolio.dalibao.interfaces;

import android.view.View;

/**
 * Click callback for list items, passing position, the clicked view and the type of click.
 */
public interface AdapterClickListener {
    void onAdapterClick(int pos, View view,int type);
}
