/*
 * Binds the coupons offered with an account's details: amount, title, use date, minimum-spend
 * condition and game restriction. The background turns grey once the coupon has been received.
 */
package com.raldeto.trading.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.StringUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountNumberDetailsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReceiveCouponAdapter extends BaseQuickAdapter<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean, BaseViewHolder> {


    public ReceiveCouponAdapter(List<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean> list) {
        super(R.layout.item_receive_coupon, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountNumberDetailsBean.VoucherInfoBean.ItemsBean item) {

        helper.setText(R.id.tv_money, item.getAmount()).setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_time, item.getUseDate());
        // Only "0", "0.0" and "0.00" count as no minimum; any other value is shown as the spend
        // threshold.
        if (item.getMeetAmount().equals("0") || item.getMeetAmount().equals("0.0") || item.getMeetAmount().equals("0.00")) {
            helper.setText(R.id.tv_fullMoney, "任意金额");
        } else {
            helper.setText(R.id.tv_fullMoney, "满" + item.getMeetAmount() + "元可用");
        }

        // An empty game name marks a general coupon (通用). Otherwise the text limits it to that
        // game's top-ups.
        if (StringUtil.isEmpty(item.getGameName())) {
            helper.setText(R.id.tv_game, "通用");
        } else {
            helper.setText(R.id.tv_game, "仅限" + item.getGameName() + "充值使用");
        }

        // Both branches set the background, so a recycled row never keeps the other state.
        if (item.isIsReceived()) {
            helper.setBackgroundResource(R.id.itemView, R.mipmap.bg_receive_coupon_grey);
        } else {
            helper.setBackgroundResource(R.id.itemView, R.mipmap.bg_receive_coupon);

        }
    }
}
