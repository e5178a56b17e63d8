/*
 * Binds game coupon offers. Each row shows the game name, tags, Android package size, coupon
 * amount and a count such as 共3张券, and loads the icon with 15dp corners. A row of colored welfare
 * tags is built from the game description. The tag row is rebuilt on every bind and the type
 * label's light-blue background is applied again each time, so a row's look comes from its own
 * item.
 */
package com.raldeto.trading.ui.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.FreeCouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GetFreeCouponGameOffersAdapter extends BaseQuickAdapter<FreeCouponBean.ItemsBean, BaseViewHolder> {

    public GetFreeCouponGameOffersAdapter(List<FreeCouponBean.ItemsBean> list) {
        super(R.layout.item_get_free_coupon_game_offers, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull FreeCouponBean.ItemsBean item) {
        helper
                .setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags())
                .setText(R.id.tv_size, item.getSize().getAndroidSize())
                .setText(R.id.tv_amountMoney, item.getAmount())
                .setText(R.id.tv_couponNum, "共" + item.getTotal() + "张券");

        ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        // A recycled row still holds the previous item's tags, so they are removed first.
        LinearLayout ll_walfare = helper.getView(R.id.ll_walfare);
        ll_walfare.removeAllViews();
        // The description is split on single spaces, giving one TextView per word. For example, "A
        // B C D E" gives five tags.
        String[] stringList = item.getGameDesc().split(" ");
        for (int i = 0; i < stringList.length; i++) {
            TextView textView = new TextView(getContext());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Padding of 3dp at the sides and 1dp top and bottom, plus the 2dp right margin above,
            // spaces the tags apart horizontally.
            textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));

            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
            textView.setLayoutParams(layoutParams);
            textView.setSingleLine(true);
            // The size is given in raw pixels via COMPLEX_UNIT_PX, so converting 12dp with dip2px
            // keeps the text at 12dp on any density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));

            textView.setText(stringList[i]);
            // Colors go by position: each of the first three tags gets its own color, and every
            // tag from the fourth on shares the last one.
            if (i == 0) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_ffa21c));
            } else if (i == 1) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_ff5e00));
            } else if (i == 2) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_2e71f7));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_32deaf));
            }

            ll_walfare.addView(textView);
        }

        // The rounded rectangle background with 2dp corners is built in code with ShapeBuilder and
        // applied to the type label.
        ShapeTextView shapeTextView_gameType = helper.getView(R.id.tv_gameType);
        ShapeBuilder builder_gameType = new ShapeBuilder();
        builder_gameType.setShapeType(ShapeType.RECTANGLE);
        builder_gameType.setShapeCornersRadius(DisplayUtil.dip2px(2));
        builder_gameType.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder_gameType.into(shapeTextView_gameType);
    }
}
