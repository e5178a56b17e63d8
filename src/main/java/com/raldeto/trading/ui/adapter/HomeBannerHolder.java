/*
 * Page holder for the home banner. It binds one banner entry by loading its cover into R.id.img
 * with 8dp rounded corners and the banner placeholder.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.HomeBean;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerHolder extends BaseViewHolder<HomeBean.BannerListBean> {

    public HomeBannerHolder(@NonNull View itemView, int type) {
        super(itemView);
    }

    @Override
    public void bindData(HomeBean.BannerListBean data, int position, int pageSize) {

        // findView looks the image up inside this page's itemView.
        ImageView img = findView(R.id.img);
        ImageLoaderUtils.displayCorners(itemView.getContext(), img, data.getCover(), R.mipmap.zhan_banner, DisplayUtil.dip2px(8));
    }
}
