/*
 * Keeps the user's addresses in list and shows them through AddressAdapter. The list is refilled
 * from the presenter on each onResume and again after each delete. Row taps are told apart by the
 * child view's id: the address row returns the chosen address in picker mode, edit opens
 * EditAddressActivity with the row's bean, and delete asks the presenter to remove the address by
 * id. The add button opens EditAddressActivity with no address.
 */
package com.alrolio.dalibao.module.person.address;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.AddressAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.AllAddressBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.address.IAllAddressContact;
import com.alrolio.dalibao.presenter.address.AllAddressPresenter;
import com.alrolio.dalibao.utils.ContextUitls;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: lists the user's addresses, deletes or edits one and adds a new one. Started with "num"
 * equal to "1" it is a picker: a tapped address goes back with RESULT_OK.
 */
public class AllAddressActivity extends BaseActivity<IAllAddressContact.Presenter> implements IAllAddressContact.View {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Built in initView; the click listener and getAllAddress both use it.
     */
    private AddressAdapter adapter;
    /**
     * Shared by the adapter and the click handler. The position the adapter reports is used to
     * index this list, so the list must hold the same rows in the same order.
     */
    private List<AllAddressBean.DataBean> list = new ArrayList<>();
    /**
     * Read from the "num" extra and null when the screen starts without it; "1".equals handles
     * null without throwing.
     */
    private String num;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_address;
    }

    @Override
    protected void initView() {
        num = getIntent().getStringExtra("num");
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.address));
        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
        adapter = new AddressAdapter(R.layout.item_address);
        recycleview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the switch, so every child click uses the row at position in list,
                // including clicks the switch ignores.
                AllAddressBean.DataBean b = list.get(position);
                switch (view.getId()) {
                    case R.id.ll_address:
                        // Outside picker mode, a tap on the address row does nothing.
                        if ("1".equals(num)) {
                            // The extras that ConfigOrderActivity reads for its address.
                            Intent intent = new Intent();
                            intent.putExtra("addressname", b.getName());
                            intent.putExtra("addressphone", b.getMobile());
                            // Joins area and street with one space, so area "A" and address "B 1"
                            // give "A B 1".
                            intent.putExtra("address", b.getArea() + " " + b.getAddress());
                            // The id is sent as text, whatever its type in the bean.
                            intent.putExtra("shipId", b.getId() + "");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case R.id.tv_edit:
                    case R.id.iv_edit:
                        // Passes the bean itself as the "info" extra, which the putExtra overloads
                        // allow only for Serializable or Parcelable values.
                        startActivity(new Intent(ContextUitls.getContext(), EditAddressActivity.class).putExtra("info", b));
                        break;
                    case R.id.tv_delete:
                        // The list is not changed here; delete reloads it once the presenter
                        // answers.
                        presenter.deleteAddress(b.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void setPresenter(IAllAddressContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new AllAddressPresenter(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(ContextUitls.getContext(), EditAddressActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also shows what EditAddressActivity saved.
        presenter.getData();
    }

    @Override
    public void getAllAddress(BaseBean<AllAddressBean> baseBean) {
        // Clearing and then refilling keeps the same list object the click handler indexes, so
        // positions stay in step with what the adapter shows.
        list.clear();
        // A null inner list here makes addAll throw NullPointerException.
        list.addAll(baseBean.getData().getData());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delete(BaseBean baseBean) {
        // Reloads whatever the delete result was, so the screen always shows the server's current
        // list afterwards.
        presenter.getData();
    }
}
