/*
 * Binds game library entries to list rows. Each row shows the game name and tags, and loads the
 * logo with no rounded corners, unlike the account adapters, which use 15 dp corners. The tags
 * view also gets a light background with 2 dp rounded corners, rebuilt on every bind.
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
import com.raldeto.trading.bean.GameLibraryListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameLibraryGameAdapter extends BaseQuickAdapter<GameLibraryListBean.ItemsBean, BaseViewHolder> {

    public GameLibraryGameAdapter(List<GameLibraryListBean.ItemsBean> data) {
        super(R.layout.item_game_library_game, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull GameLibraryListBean.ItemsBean itemsBean) {
        holder.setText(R.id.tv_gameName,itemsBean.getGameName()).setText(R.id.tv_gameType,itemsBean.getTags());

        ImageView gameIcon = holder.getView(R.id.img_gameIcon);

        // The zhan_game drawable is passed to the loader along with the logo address.
        ImageLoaderUtils.displayNoCorners(getContext(), gameIcon, itemsBean.getLogo(), R.mipmap.zhan_game);

        ShapeTextView shapeTextView2 = holder.getView(R.id.tv_gameType);
        // A new builder is made per bind, so every reused row's tags badge is restyled the same
        // way no matter which item it showed before.
        ShapeBuilder builder2 = new ShapeBuilder();
        builder2.setShapeType(ShapeType.RECTANGLE);
        builder2.setShapeCornersRadius(DisplayUtil.dip2px(2));
        builder2.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder2.into(shapeTextView2);
    }
}
