// Stand-in for BaseRecyclerViewAdapterHelper 2.x, which no registry serves: only the members this
// app calls, written from its callers.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A touch listener for a RecyclerView with a {@link BaseQuickAdapter}: a single tap on one of the
 * child views that the row named with {@link BaseViewHolder#addOnClickListener} calls
 * {@link #onSimpleItemChildClick} with that view and the row's data position (headers not
 * counted). When named views overlap, the first one named wins.
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Unlike the library's listener, this stub never marks the tapped child view as pressed during
     * the touch.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull final RecyclerView rv, @NonNull MotionEvent e) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent tap) {
                    onTap(rv, tap);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    private void onTap(RecyclerView rv, MotionEvent tap) {
        View row = rv.findChildViewUnder(tap.getX(), tap.getY());
        if (row == null) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(row);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child.isShown()) {
                Rect bounds = new Rect(0, 0, child.getWidth(), child.getHeight());
                rv.offsetDescendantRectToMyCoords(child, bounds);
                if (bounds.contains((int) tap.getX(), (int) tap.getY())) {
                    onSimpleItemChildClick(adapter, child, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
                    return;
                }
            }
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
