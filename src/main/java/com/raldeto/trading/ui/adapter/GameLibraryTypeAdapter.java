/*
 * Renders game-library categories as a single-choice list. One row, picked by index, gets a check
 * mark, a white background and main-color text, and every other row is grey. The index starts from
 * the constructor argument and changes through updateCheck, which rebinds all rows so the old row
 * loses its highlight.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameLibraryTypeAdapter extends BaseQuickAdapter<GameLibraryTypeBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row. Each holder's layout position is compared against
     * it during binding.
     */
    public int selectedPosition = 0;

    public GameLibraryTypeAdapter(List<GameLibraryTypeBean> list, int position) {
        super(R.layout.item_game_library_type, list);
        selectedPosition = position;
    }

    public void updateCheck(int position) {
        selectedPosition = position;

        // A full refresh is needed because two rows change at once. For example, moving from 0 to
        // 3 must redraw row 0 grey and row 3 checked.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GameLibraryTypeBean item) {
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.getView(R.id.img_check).setVisibility(View.VISIBLE);
            helper.setBackgroundColor(R.id.itemView, this.getContext().getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.tv_type, this.getContext().getResources().getColor(R.color.color_main));
        } else {
            helper.getView(R.id.img_check).setVisibility(View.GONE);
            helper.setBackgroundColor(R.id.itemView, this.getContext().getResources().getColor(R.color.color_f5f5f5));
            helper.setTextColor(R.id.tv_type, this.getContext().getResources().getColor(R.color.color_999999));
        }

        helper.setText(R.id.tv_type, item.getTagName());
    }
}
