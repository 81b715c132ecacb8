/*
 * Inflates a full-width list popup, fills it with the given areas and shows it below the anchor
 * from within the constructor, so the caller receives a window already showing. The listener is
 * only read at tap or dismiss time, so setting it after construction still works. A tap calls next
 * and then dismiss, whose listener calls info. Choosing an area therefore gives next followed by
 * info, while closing without a choice gives only info.
 */
package com.alrolio.dalibao.view.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.RvAreaAdapter;
import com.alrolio.dalibao.bean.address.CityInfoBean;

import java.util.List;

/**
 * Lists one level of areas below the anchor; it shows itself when made. Tapping an area reports
 * it through next and closes the popup; every close is reported through info.
 */
public class AreaPopupWindow extends PopupWindow {
    private IResultLisenter resultLisenter;

    public AreaPopupWindow(Activity activity, View anchor, List<CityInfoBean.DataBean> areas) {
        // The last argument makes the popup focusable, so the Back key closes it, which also
        // reaches the dismiss listener.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_area, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = getContentView().findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RvAreaAdapter adapter = new RvAreaAdapter(R.layout.item_pop_area);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(areas);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The row is looked up in the constructor's areas list, so that list must not change
            // while the popup is showing.
            CityInfoBean.DataBean area = areas.get(position);
            if (resultLisenter != null) {
                resultLisenter.next(area.getId(), area.getName(), area.getLevel());
            }
            dismiss();
        });
        setOnDismissListener(() -> {
            if (resultLisenter != null) {
                resultLisenter.info();
            }
        });
        showAsDropDown(anchor);
    }

    public void setResultLisenter(IResultLisenter resultLisenter) {
        this.resultLisenter = resultLisenter;
    }

    public interface IResultLisenter {
        void next(String id, String name, String level);

        void info();
    }
}
