/*
 * Binds platform-wide vouchers from FreeCouponBean. Each row shows the voucher amount and a usage
 * condition built from its minimum spend.
 */
package com.raldeto.trading.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.FreeCouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GetFreeCouponCommonPlatformAdapter extends BaseQuickAdapter<FreeCouponBean.GeneralVoucherListBean, BaseViewHolder> {

    public GetFreeCouponCommonPlatformAdapter(List<FreeCouponBean.GeneralVoucherListBean> list) {
        super(R.layout.item_get_free_coupon_common_platform, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull FreeCouponBean.GeneralVoucherListBean item) {

        helper.setText(R.id.tv_amountMoney, item.getAmount());

        // Only the literal spellings "0", "0.0" and "0.00" count as no minimum and show 任意金额 (any
        // amount). Any other value, e.g. "50", becomes 满50元可用 (usable from 50 yuan).
        if (item.getMeetAmount().equals("0") || item.getMeetAmount().equals("0.0") || item.getMeetAmount().equals("0.00")) {
            helper.setText(R.id.tv_condition, "任意金额");
        } else {
            helper.setText(R.id.tv_condition, "满" + item.getMeetAmount() + "元可用");
        }
    }
}
