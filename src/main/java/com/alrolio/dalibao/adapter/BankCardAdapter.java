/*
 * Binds bank-card records to list rows, showing the bank name and card number. It registers
 * delete, icon and whole-row clicks for the owning screen to handle.
 */
package com.alrolio.dalibao.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.bank.Addbankcardbean;
import com.alrolio.dalibao.utils.UiUtils;

public class BankCardAdapter extends BaseQuickAdapter<Addbankcardbean.DataBean, BaseViewHolder> {
    public BankCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Addbankcardbean.DataBean item) {
        helper.setText(R.id.tv_bankname,item.getBank_name())
                .setText(R.id.tv_banknum,item.getCard_number())
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_bank)
                .addOnClickListener(R.id.ll_item);
        // Every row loads the same local drawable into the bank icon, whatever bank the item
        // names. Setting it on each bind also overwrites any image a recycled row still holds.
        ImageView ivbank=helper.getView(R.id.iv_bank);
        UiUtils.setImageUseGlide(R.drawable.iv_yanlian,ivbank);
    }
}
