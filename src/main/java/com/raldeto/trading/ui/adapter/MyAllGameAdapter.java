/*
 * Binds the user's games with their stored login details. Each row shows the icon with 15dp
 * corners, the alias in the type label, the title and game name, device and server name on one
 * line, and labeled account and password lines.
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGameBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyAllGameAdapter extends BaseQuickAdapter<MyGameBean.ItemsBean, BaseViewHolder> {

    public MyAllGameAdapter(List<MyGameBean.ItemsBean> list) {
        super(R.layout.item_my_all_game, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MyGameBean.ItemsBean item) {
        ImageView img_logo = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), img_logo, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));
        // Device and server are joined by two spaces, e.g. "Android" and "S1" give "Android  S1".
        // The account and password get the 账号： and 密码： prefixes.
        helper.setText(R.id.tv_gameType, item.getAlias())
                .setText(R.id.tv_gameName, item.getTitle())
                .setText(R.id.tv_content, item.getGameName())
                .setText(R.id.tv_game_intro, item.getDevice() + "  " + item.getServerName())
                .setText(R.id.tv_account, "账号：" + item.getGameUsername())
                .setText(R.id.tv_password, "密码：" + item.getGamePassword());
    }
}
