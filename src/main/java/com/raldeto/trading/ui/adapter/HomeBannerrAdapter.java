/*
 * Supplies pages to the banner view. getLayoutId names the page layout, createViewHolder wraps the
 * inflated view in a HomeBannerHolder, and onBind hands each entry to that holder's bindData.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raldeto.trading.R;
import com.raldeto.trading.bean.HomeBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jetbrains.annotations.NotNull;

public class HomeBannerrAdapter extends BaseBannerAdapter<HomeBean.BannerListBean, HomeBannerHolder> {
    /**
     * Set from the constructor argument and passed to every holder created.
     */
    public int roundCorner;

    public HomeBannerrAdapter(int type) {
        roundCorner = type;
    }

    @Override
    public void onBind(HomeBannerHolder holder, HomeBean.BannerListBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HomeBannerHolder createViewHolder(@NotNull ViewGroup parent, View itemView, int viewType) {
        return new HomeBannerHolder(itemView, roundCorner);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_banner;
    }
}
