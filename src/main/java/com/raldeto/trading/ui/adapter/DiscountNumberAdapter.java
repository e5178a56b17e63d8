/*
 * Binds discount account items to list rows. Each row gets its title, game name and tags as text,
 * and its logo with 15 dp rounded corners. Two badges are also styled: the account-type badge
 * always gets a color_ffb412 fill with 3 dp corners, and the tags badge gets a light fill with 2
 * dp corners. No price is bound, and no field depends on the account type.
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
 * Function：折扣号
 */
public class DiscountNumberAdapter extends BaseQuickAdapter<AccountListCommentBean.ItemsBean, BaseViewHolder> {

    public DiscountNumberAdapter(List<AccountListCommentBean.ItemsBean> data) {
        super(R.layout.item_discount_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AccountListCommentBean.ItemsBean itemsBean) {
        holder.setText(R.id.tv_content, itemsBean.getTitle())
                .setText(R.id.tv_gameName, itemsBean.getGameName())
                .setText(R.id.tv_gameType, itemsBean.getTags());

        ImageView gameIcon = holder.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), gameIcon, itemsBean.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        // This badge gets the same style for every item, and its text is not set here, so it keeps
        // whatever the row layout holds.
        ShapeTextView shapeTextView1 = holder.getView(R.id.tv_accountNumberType);
        ShapeBuilder builder1 = new ShapeBuilder();
        builder1.setShapeType(ShapeType.RECTANGLE);
        builder1.setShapeCornersRadius(DisplayUtil.dip2px(3));
        builder1.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffb412));
        builder1.into(shapeTextView1);

        ShapeTextView shapeTextView2 = holder.getView(R.id.tv_gameType);
        // Both builders are created fresh on each bind, so reused rows never carry another item's
        // background.
        ShapeBuilder builder2 = new ShapeBuilder();
        builder2.setShapeType(ShapeType.RECTANGLE);
        builder2.setShapeCornersRadius(DisplayUtil.dip2px(2));
        builder2.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder2.into(shapeTextView2);


    }
}
