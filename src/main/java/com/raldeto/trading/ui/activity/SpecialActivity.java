/*
 * Shows one topic page: a cover image, a description and a list of items, fetched once by the
 * topic id. initView first runs initTitle, which reads "specialID" and "specialName" from the
 * intent, sets the title and inflates the footer, and then asks the presenter for the topic.
 * requestSpecialSuccess stores the bean and initData builds the image, text, list and footer from
 * it in one pass. Clicking an item first passes the topic and item details to DataUtil.maiDian,
 * then opens the details screen.
 */
package com.raldeto.trading.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.SpecialBean;
import com.raldeto.trading.contract.SpecialContract;
import com.raldeto.trading.presenter.SpecialPresenter;
import com.raldeto.trading.ui.adapter.SpecialAdapter;
import com.raldeto.trading.util.DataUtil;

public class SpecialActivity extends BaseActivity<SpecialPresenter> implements SpecialContract.View {
    @BindView(R.id.img_special)
    public ImageView       img_special;
    @BindView(R.id.tv_specialContent)
    public TextView        tv_specialContent;
    @BindView(R.id.rv)
    public RecyclerView    rv;
    /**
     * The empty defaults are overwritten in initTitle with the intent extras before any request is
     * made.
     */
    public String          specialId="";
    public SpecialBean     specialBean;
    public SpecialAdapter  specialAdapter;
    public View            footerView;
    public String          specialName="";

    @Override
    public void requestSpecialSuccess(SpecialBean specialBean) {
        this.specialBean = specialBean;
        initData();
    }

    /**
     * Each call builds a new layout manager and adapter from the stored bean, so a repeated
     * success replaces the whole list rather than adding to it.
     */
    private void initData() {
        ImageLoaderUtils.displayNoCorners(this, img_special, specialBean.getCover(), R.mipmap.zhan_game);
        tv_specialContent.setText(specialBean.getDesc());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        specialAdapter = new SpecialAdapter(specialBean.getItems());
        rv.setAdapter(specialAdapter);

        specialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The DataUtil.maiDian call runs before navigation and passes the event name, the
                // topic name from the intent, and the clicked item's account type and game name.
                DataUtil.maiDian(mContext,"ClickTheCommodityInTheTopic",specialName,specialAdapter.getData().get(i).getAccountType(),specialAdapter.getData().get(i).getGameName());

                Bundle bundle=new Bundle();
                // Uses the same "id" and "gameName" keys as the search results screen when it
                // opens AccountNumberDetailsActivity.
                bundle.putString("id",specialAdapter.getData().get(i).getId());
                bundle.putString("gameName",specialAdapter.getData().get(i).getGameName());
                startActivity(AccountNumberDetailsActivity.class,bundle);
            }
        });
        // Attached after the adapter is created, so the footer shows below the items; footerView
        // was inflated earlier in initTitle.
        specialAdapter.setFooterView(footerView);
    }

    private void initTitle() {
        specialId = getIntent().getStringExtra("specialID");
        specialName = getIntent().getStringExtra("specialName");
        showTitle(specialName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Inflated with no parent here so that initData can attach it to the adapter once data
        // arrives.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }
    @Override
    public void initView() {
        initTitle();
        // Relies on initTitle having just set specialId from the intent.
        mPresenter.requestSpecial(specialId);
    }

    @Override
    public void requestSpecialFail() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }


}
