/*
 * Single-choice list of a user's accounts. Each row shows the alias joined to the game username,
 * the game name and a logo. The field num holds the position of the selected row; clicking a row
 * stores its position there and redraws every row, so only that row shows the check mark and
 * border.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AllUserAccountsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChooseAccountNumberAdapter extends BaseQuickAdapter<AllUserAccountsBean.ItemsBean, BaseViewHolder> {


    public ChooseAccountNumberAdapter(List<AllUserAccountsBean.ItemsBean> data) {
        super(R.layout.item_choose_account_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AllUserAccountsBean.ItemsBean itemsBean) {
        // Alias and game username are joined with no separator; for example, alias "A" and
        // username "u1" show as "Au1".
        holder.setText(R.id.tv_accountNumber, itemsBean.getAlias() + itemsBean.getGameUsername()).setText(R.id.tv_gameName, itemsBean.getGameName());

        ImageView gameIcon = holder.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), gameIcon, itemsBean.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeRelativeLayout shapeRelativeLayout = holder.getView(R.id.rl_bg);
        ImageView imgCheck = holder.getView(R.id.img_check);


        ShapeBuilder builder = new ShapeBuilder();
        builder.setShapeType(ShapeType.RECTANGLE);
        builder.setShapeCornersRadius(DisplayUtil.dip2px(8));
        // Only the row at num gets the main-color 1 dp border and a visible check mark; while num
        // is -1, no row matches.
        if (num == holder.getAdapterPosition()) {
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_f6f6f6));
            builder.setShapeStrokeColor(getContext().getResources().getColor(R.color.color_main));
            builder.setShapeStrokeWidth(DisplayUtil.dip2px(1));
            builder.into(shapeRelativeLayout);
            imgCheck.setVisibility(View.VISIBLE);
        } else {
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_f6f6f6));
            builder.into(shapeRelativeLayout);
            imgCheck.setVisibility(View.GONE);
        }

        // The listener is set again on each bind and reads the holder's adapter position at click
        // time, so it stays correct after rows move.
        shapeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num =holder.getAdapterPosition();
                // A full refresh is used because both the old and the new selected rows must be
                // redrawn.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Starts at -1, meaning nothing is selected; it is public, so the current choice can be read
     * from outside the adapter.
     */
    public int num = -1;//用于存储被选中的item

}
