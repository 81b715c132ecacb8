package com.alrolio.dalibao.interfaces;

import android.view.View;

/**
 * Click callback for list items, passing position, the item view and an id.
 */
public interface AdapterClickListener {
    void onAdapterClick(int pos, View itemView,int id);
}
