/*
 * Binds message rows that carry game account details: title, time, game name, username, password,
 * server and content. Whether the game download link is visible depends on showLink, which all
 * rows share.
 */
package com.raldeto.trading.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MessageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.ItemsBean, BaseViewHolder> {
    public int showLink;

    public MessageAdapter(List<MessageBean.ItemsBean> list) {
        super(R.layout.item_message, list);
    }

    /**
     * Only the field changes here. Rows already bound keep their link state until they are bound
     * again, so set this before data arrives or refresh afterwards.
     */
    public void setIsShowlink(int showLink) {
        this.showLink = showLink;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MessageBean.ItemsBean item) {
        // The content gets four leading spaces as an indent. The recovery flag makes exactly one
        // of iv_sx and tv_fuzhi2 visible.
        helper.setText(R.id.tv_tetle, item.getTitle())

                .setText(R.id.tv_time, item.getTime())

                .setText(R.id.tv_gameName, item.getGameName())

                .setText(R.id.tv_user, item.getGameUsername())

                .setText(R.id.tv_password, item.getGamePassword())

                .setText(R.id.tv_qufu, item.getServer())
                .setText(R.id.tv_conter, "    " + item.getContent())

                .setGone(R.id.iv_sx, !item.isRecovery())
                .setGone(R.id.tv_fuzhi2, item.isRecovery());
        if (showLink == 0) {
            helper.setGone(R.id.tv_gameDownLink, true);
        } else {
            helper.setGone(R.id.tv_gameDownLink, false);

        }

    }
}
