/*
 * Binds welfare-account items to item_welfare_number rows with the same field mapping as
 * SpecialAdapter. The game name goes in tv_content and the title in tv_gameName, along with tags,
 * a logo with radius dip2px(15), and rounded badge and tag backgrounds. Unlike SpecialAdapter, it
 * ignores the account type and sets no price. It always fills the badge with color_ff7b52, the
 * color SpecialAdapter uses for accountType "3".
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 福利号
 */
public class WelfareNumberAdapter extends BaseQuickAdapter<AccountListCommentBean.ItemsBean, BaseViewHolder> {
    /**
     * items becomes the adapter's data list from the start.
     */
    public WelfareNumberAdapter(List<AccountListCommentBean.ItemsBean> items) {
        super(R.layout.item_welfare_number, items);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountListCommentBean.ItemsBean item) {
        helper.setText(R.id.tv_content, item.getGameName())
                .setText(R.id.tv_gameName, item.getTitle())
                .setText(R.id.tv_gameType, item.getTags());
        ImageView imgGameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imgGameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeTextView tvAccountNumberType = helper.getView(R.id.tv_accountNumberType);
        // The fill is the same for every row, so recycling never leaves a different badge color
        // behind.
        ShapeBuilder builder = new ShapeBuilder()
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeCornersRadius(DisplayUtil.dip2px(3))
                .setShapeSolidColor(getContext().getResources().getColor(R.color.color_ff7b52));
        builder.into(tvAccountNumberType);

        ShapeTextView tvGameType = helper.getView(R.id.tv_gameType);
        // The tag background matches the other adapters: radius dip2px(2) and fill color_eaf1fe.
        ShapeBuilder builder2 = new ShapeBuilder()
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeCornersRadius(DisplayUtil.dip2px(2))
                .setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder2.into(tvGameType);
    }
}
