/*
 * Binds saved-address records to list rows, showing the recipient's name, phone and a two-line
 * address. It registers four views as child click targets, so the list's owner decides what
 * delete, edit or tapping the row does.
 */
package com.alrolio.dalibao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.AllAddressBean;

public class AddressAdapter extends BaseQuickAdapter<AllAddressBean.DataBean, BaseViewHolder> {
    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAddressBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_tell,item.getMobile())
                .setText(R.id.tv_address,item.getArea()+"\n"+item.getAddress())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.ll_address);
    }
}
