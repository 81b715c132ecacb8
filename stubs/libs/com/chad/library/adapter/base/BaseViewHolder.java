// Stand-in for BaseRecyclerViewAdapterHelper 2.x, which no registry serves: only the members this
// app calls, written from its callers.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The view holder of a {@link BaseQuickAdapter} row, with chained setters on the row's child
 * views. The child views named by {@link #addOnClickListener} report their clicks to the adapter's
 * OnItemChildClickListener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter that made this data row; null for header and footer rows.
     */
    BaseQuickAdapter adapter;

    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Shows the view, or hides it while keeping its space (INVISIBLE).
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        childClickViewIds.add(viewId);
        // A view id that is not in the row throws here, while the library's 2.x holder skips such
        // an id.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                if (listener != null) {
                    listener.onItemChildClick(adapter, v, getLayoutPosition() - adapter.getHeaderLayoutCount());
                }
            }
        });
        return this;
    }

    /**
     * The ids named with {@link #addOnClickListener}, in the order they were named.
     */
    public Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
