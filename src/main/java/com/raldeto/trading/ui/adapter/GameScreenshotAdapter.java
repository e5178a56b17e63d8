/*
 * Shows game screenshots from a list of image URLs, one per row. Each image is loaded with 8dp
 * rounded corners and R.mipmap.zhan_game passed as the placeholder.
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameScreenshotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GameScreenshotAdapter(List<String> list) {
        super(R.layout.item_game_screenshot, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        ImageView img = helper.getView(R.id.img);
        // dip2px converts 8dp to pixels, so the corner radius scales with screen density.
        ImageLoaderUtils.displayCorners(getContext(), img, item, R.mipmap.zhan_game, DisplayUtil.dip2px(8));
    }
}
