/*
 * Binds account search results to item_krypton_gold_number rows: title, game name, tags, and the
 * price prefixed with "¥". It also loads a logo with a rounded radius of dip2px(15) and gives the
 * badge and tag views rounded rectangle backgrounds. Both backgrounds are built anew on each bind.
 * The badge fill does not depend on the item, so every row gets color_7ebe12.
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
import com.raldeto.trading.bean.SearchResBean;

import org.jetbrains.annotations.NotNull;

public class SearchGameResultAdapter extends BaseQuickAdapter<SearchResBean.ItemsBean, BaseViewHolder> {
    public SearchGameResultAdapter() {
        super(R.layout.item_krypton_gold_number);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull SearchResBean.ItemsBean item) {
        // The calls can be chained because each setText returns the holder. The price gets no
        // formatting beyond the "¥" prefix.
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags())
                .setText(R.id.tv_amountMoney, "¥" + item.getPrice());
        ImageView imgGameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imgGameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeTextView tvAccountNumberType = helper.getView(R.id.tv_accountNumberType);
        // The badge background is a rectangle with corner radius dip2px(3) and fill color_7ebe12.
        // Calling into applies the finished shape to the ShapeTextView.
        ShapeBuilder builder = new ShapeBuilder()
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeCornersRadius(DisplayUtil.dip2px(3))
                .setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
        builder.into(tvAccountNumberType);

        ShapeTextView tvGameType = helper.getView(R.id.tv_gameType);
        // The tag view gets a smaller radius, dip2px(2) instead of dip2px(3), and the fill
        // color_eaf1fe.
        ShapeBuilder builder2 = new ShapeBuilder()
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeCornersRadius(DisplayUtil.dip2px(2))
                .setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder2.into(tvGameType);
    }
}
