/*
 * Lets the user rate and review one order by showing the good from the order passed in the
 * launching intent and collecting a star rating, text and up to five images. Each batch of picked
 * images is added to the grid at once and uploaded one image at a time. Each successful upload
 * appends its returned URL to UrlList. On submit, the order id, text, rating and comma-joined URLs
 * go to presenter.getData, and the addcomment callback closes the screen. Removing an image
 * deletes the same position from both list and UrlList.
 */
package com.alrolio.dalibao.module.person.order;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.photo.ImageDeleteAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.PictureBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.contact.order.TalkOrderContact;
import com.alrolio.dalibao.interfaces.AdapterClickListener;
import com.alrolio.dalibao.presenter.Order.TalkOrderPresent;
import com.alrolio.dalibao.utils.GlideEngine;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TalkOrderActivity extends BaseActivity<TalkOrderContact.Presenter> implements TalkOrderContact.View, AdapterClickListener {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_shop_img)
    RoundImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_manyidu)
    TextView tvManyidu;
    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The order under review, read from the launching intent in initView; getId and the header
     * views depend on it.
     */
    private Allorderbean.DataBean data;
    /**
     * Last value reported by the rating bar; it stays 0.0 if the user never touches the bar.
     */
    private float starnum;
    private ImageDeleteAdapter adapter;
    /**
     * Grid limit; the picker is asked for at most this number minus the images already chosen.
     */
    private int maxImgCount = 5;
    /**
     * Local picks in grid order, shared with the adapter.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private List<File> files = new ArrayList<>();

    ArrayList<String> PicUrlList = new ArrayList<>();
    /**
     * URLs returned by successful uploads, in the order the replies arrive; joined with commas on
     * submit.
     */
    ArrayList<String> UrlList = new ArrayList<>();

    @Override
    protected void initView() {
        // The launching intent must carry the order under the key data, as every header line below
        // reads from it.
        data = (Allorderbean.DataBean) getIntent().getSerializableExtra("data");
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.order_details));
        tvType.setText("待评价");
        tvShopName.setText(data.getGood_name());
        // Price is shown with a currency sign in front of the raw value.
        tvShopPrice.setText("￥" + data.getS_price());
        // The adapter is built on the same list, so additions and removals made here show after
        // notifyDataSetChanged.
        adapter = new ImageDeleteAdapter(this, list, maxImgCount);
        // Three images per row.
        recycleview.setLayoutManager(new GridLayoutManager(this, 3));
        recycleview.setHasFixedSize(true);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        UiUtils.setImageUseGlide(data.getGood_img(), ivShopImg);
        ratingbar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                starnum = rating;
            }
        });

    }

    @Override
    protected void initLisenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter(TalkOrderContact.Presenter presenter) {
        // Builds its own TalkOrderPresent when given null.
        if (presenter == null) {
            this.presenter = new TalkOrderPresent(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk_order;
    }


    @OnClick({R.id.ll_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_submit:
                // The id and rating go as strings: id 42 with 4.5 stars becomes "42" and "4.5",
                // and an untouched bar sends "0.0".
                presenter.getData("" + getId(), etContent.getText().toString(), "" + starnum, ArrayList2String(UrlList));
                break;
        }
    }

    public Integer getId() {
        return data.getId();
    }

    @Override
    public void onAdapterClick(int position, View view, int type) {
        // type 2 is the "add" cell; any other type deletes the image at position
        if (type == 2) {
            // The request code must match the case in onActivityResult.
            if (position == -1) {
                // Asks only for the room left: with 2 images already picked, at most 5 - 2 = 3
                // more. Compressed results come back to onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .maxSelectNum(maxImgCount - list.size())
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        } else {
            // The image's uploaded URL, at the same position in UrlList, goes with it.
            list.remove(position);
            // UrlList can be shorter than list while uploads are pending or after one failed, so a
            // URL is removed only when one exists at that position.
            if (position < UrlList.size()) {
                UrlList.remove(position);
            }
            adapter.setImages(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        // New picks go after the existing ones, so the grid keeps its order.
                        list.addAll(selectList);
                        adapter.setImages(list);
                        adapter.notifyDataSetChanged();
                    }

                    // Only the images just picked are uploaded; the earlier ones already were.
                    if (selectList != null && selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            // One upload request per image; each success adds a URL in
                            // uploadPictureResult.
                            presenter.addpicture(selectList.get(i));
                        }
                        Log.i("Path", "" + selectList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the picker's cached image files before the activity is torn down.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
        super.onDestroy();
    }

    @Override
    public void uploadPictureResult(BaseBean<PictureBean> bean) {
        // Only a 200 reply records the URL; any other code is dropped without a message, leaving
        // UrlList shorter than list.
        if (200 == bean.getCode()) {
            ToastUtil.showShortToast("添加成功");
            UrlList.add(bean.getData().getData());
        }
    }

    @Override
    public void addcomment(BaseBean<String> bean) {
        // The reply code is not checked; the toast shows and the screen closes on any reply.
        ToastUtil.showShortToast("评价成功");
        finish();
    }

    /**
     * Joins the URLs with commas: ["a","b"] becomes "a,b," and then "a,b" once the last comma is
     * cut. A null or empty list gives "".
     */
    public String ArrayList2String(ArrayList<String> imagelist) {
        String result = "";
        if (imagelist != null && imagelist.size() > 0) {
            for (String string : imagelist) {
                result += string + ",";
            }
            //去除最后一个逗号,
            result = result.substring(0, result.length() - 1);
            // The joined string is also printed to standard output.
            System.out.println("xiangcejihe++++" + result);
        }
        return result;
    }
}
