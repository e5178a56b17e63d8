/*
 * Shows a list of image address strings, loading each one into its row's image view without
 * rounded corners and passing the zhan_game drawable to the loader along with the address.
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BigPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BigPhotoAdapter(List<String> data) {
        // Every row uses the item_big_photo layout, which must contain a view with id img.
        super(R.layout.item_big_photo, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull String s) {
        ImageView imageView = holder.getView(R.id.img);
        ImageLoaderUtils.displayNoCorners(getContext(), imageView, s, R.mipmap.zhan_game);
    }
}
