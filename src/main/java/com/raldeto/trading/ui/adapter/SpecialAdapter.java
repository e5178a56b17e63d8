/*
 * Binds topic list items to item_special rows: text fields, tags, a rounded logo and rounded
 * backgrounds for the badge and tag. The account badge takes its fill, its text and the price from
 * accountType. The bottom divider is hidden only on the last row. The list is handed to the base
 * adapter at construction.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.SpecialBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 专题
 */
public class SpecialAdapter extends BaseQuickAdapter<SpecialBean.ItemsBean, BaseViewHolder> {
    public SpecialAdapter(List<SpecialBean.ItemsBean> list) {
        super(R.layout.item_special, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull SpecialBean.ItemsBean item) {
        // tv_content receives the game name and tv_gameName the title, which is the reverse of
        // SearchGameResultAdapter.
        helper.setText(R.id.tv_content, item.getGameName())
                .setText(R.id.tv_gameName, item.getTitle())
                .setText(R.id.tv_gameType, item.getTags());
        ImageView imgGameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imgGameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeTextView tvAccountNumberType = helper.getView(R.id.tv_accountNumberType);
        ShapeBuilder builder = new ShapeBuilder()
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeCornersRadius(DisplayUtil.dip2px(3));
        // Switching on a String throws a NullPointerException when accountType is null. Only "1"
        // shows the price, while "2" and "3" blank it so a recycled row does not keep an old
        // price. Any other value matches no case: the badge gets no fill, and neither the badge
        // text nor the price is set by this bind.
        switch (item.getAccountType()) {
            case "1"://氪金号
                builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
                tvAccountNumberType.setText("氪金号");
                helper.setText(R.id.tv_amountMoney, item.getPrice());
                break;
            case "2"://折扣号
                builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffb412));
                tvAccountNumberType.setText("折扣号");
                helper.setText(R.id.tv_amountMoney, "");
                break;
            case "3"://福利号
                builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ff7b52));
                tvAccountNumberType.setText("福利号");
                helper.setText(R.id.tv_amountMoney, "");
                break;
        }
        // This runs after the switch so that the fill chosen there is part of the shape that gets
        // applied.
        builder.into(tvAccountNumberType);

        ShapeTextView tvGameType = helper.getView(R.id.tv_gameType);
        ShapeBuilder builder2 = new ShapeBuilder()
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeCornersRadius(DisplayUtil.dip2px(2))
                .setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder2.into(tvGameType);
        // Compares the layout position with the last index: with 5 items, only position 4 hides
        // the line. The else branch restores the line, because rows are recycled and a hidden line
        // would otherwise carry over.
        if (helper.getLayoutPosition() == getData().size() - 1){
            helper.getView(R.id.v_bottomLine).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.v_bottomLine).setVisibility(View.VISIBLE);
        }
    }
}
