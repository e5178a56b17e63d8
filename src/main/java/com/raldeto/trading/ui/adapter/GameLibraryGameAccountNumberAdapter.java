/*
 * Binds game library account items to list rows. Each row shows the title, game name and tags, a
 * price, the logo with 15 dp rounded corners, and a light tags badge with 2 dp corners. An
 * account-type badge is also built, with its label, fill color and price display all picked by the
 * item's account type. Every field is written on each bind because rows are recycled.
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
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameLibraryGameAccountNumberAdapter extends BaseQuickAdapter<GameLibraryGameAccountNumberBean.ItemsBean, BaseViewHolder> {


    public GameLibraryGameAccountNumberAdapter(List<GameLibraryGameAccountNumberBean.ItemsBean> data) {
        super(R.layout.item_game_library_game_account_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull GameLibraryGameAccountNumberBean.ItemsBean itemsBean) {
        // The price is first written with a ¥ prefix; the switch below may overwrite it.
        holder.setText(R.id.tv_content, itemsBean.getTitle())
                .setText(R.id.tv_gameName, itemsBean.getGameName())
                .setText(R.id.tv_gameType, itemsBean.getTags())
                .setText(R.id.tv_amountMoney, "¥" + itemsBean.getPrice());

        ImageView gameIcon = holder.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), gameIcon, itemsBean.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeTextView tvAccountNumberType = holder.getView(R.id.tv_accountNumberType);
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setShapeType(ShapeType.RECTANGLE);
        shapeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(3));
        // Type "1" gives a color_7ebe12 badge labelled 氪金号 and the bare price without ¥; "2" gives
        // color_ffb412 and 折扣号, and "3" gives color_ff7b52 and 福利号, both with a blank price. Any
        // other value keeps the ¥ price and sets no fill.
        switch (itemsBean.getAccountType()) {
            case "1":
                shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
                tvAccountNumberType.setText("氪金号");
                holder.setText(R.id.tv_amountMoney, itemsBean.getPrice());
                break;
            case "2":
                shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffb412));
                tvAccountNumberType.setText("折扣号");
                holder.setText(R.id.tv_amountMoney, "");
                break;
            case "3":
                shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ff7b52));
                tvAccountNumberType.setText("福利号");
                holder.setText(R.id.tv_amountMoney, "");
                break;
        }
        // Applied after the switch so the color the switch chose is already in the builder; with
        // an unmatched type, only the shape and corner radius are applied.
        shapeBuilder.into(tvAccountNumberType);


        ShapeTextView shapeTextView2 = holder.getView(R.id.tv_gameType);
        // The tags badge is styled the same for every item, independent of account type.
        ShapeBuilder builder2 = new ShapeBuilder();
        builder2.setShapeType(ShapeType.RECTANGLE);
        builder2.setShapeCornersRadius(DisplayUtil.dip2px(2));
        builder2.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder2.into(shapeTextView2);

    }


}
