/*
 * Binds the user's vouchers. Each row shows a background chosen by the list's type, the
 * minimum-spend condition, whether it works for all games or one game, the rounded amount, title,
 * use date and linked account details.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyVoucherBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyVoucherAdapter extends BaseQuickAdapter<MyVoucherBean.ItemsBean, BaseViewHolder> {
    /**
     * Type "1" selects the djj_wsy_icon background, and anything else, including this empty start
     * value, selects djj_ysy_icon. setType does not refresh rows.
     */
    public String type = "";

    public MyVoucherAdapter(List<MyVoucherBean.ItemsBean> list) {
        super(R.layout.item_voucher, list);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MyVoucherBean.ItemsBean item) {
        if ("1".equals(type)) {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.djj_wsy_icon);
        } else {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.djj_ysy_icon);

        }
        if (item.getMeetAmount().equals("0") || item.getMeetAmount().equals("0.0") || item.getMeetAmount().equals("0.00")) {
            helper.setText(R.id.tv_manjj, "任意金额");
        } else {

            helper.setText(R.id.tv_manjj, "满" + item.getMeetAmount() + "元可用");
        }
        // An empty game id means the voucher is platform-wide. Otherwise the game name is quoted
        // in the restriction text.
        if (TextUtils.isEmpty(item.getGameid())) {
            helper.setText(R.id.tv_gametype, "全平台游戏通用");

        } else {
            helper.setText(R.id.tv_gametype, "仅限《" + item.getGameName() + "》充值使用");

        }
        // The amount string is parsed and rounded to a whole number, e.g. "9.6" shows as 10 and
        // "9.4" as 9.
        float surplus = Float.parseFloat(item.getAmount());
        helper.setText(R.id.tv_jine, Math.round(surplus) + "")
                .setText(R.id.tv_game_name,item.getTitle())
                .setText(R.id.tv_time, item.getUseDate())
                .setText(R.id.tv_text,"账号：" +item.getGameUsername()+"    "+"密码："+item.getGamePassword());
    }
}
