/*
 * Binds home-page account listings. Each row shows the title, game name and tags, loads the icon
 * with 15dp corners, and styles two rounded badges. The account-type badge takes its label, fill
 * color and price visibility from the item's account type. The tag badge always gets the same
 * light-blue fill.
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
import com.raldeto.trading.bean.HomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeListChildAdapter extends BaseQuickAdapter<HomeBean.ListBean.ItemsBean, BaseViewHolder> {

    public HomeListChildAdapter(List<HomeBean.ListBean.ItemsBean> list) {
        super(R.layout.item_home_list_child, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeBean.ListBean.ItemsBean item) {

        // A null item leaves the row exactly as the recycled view held it.
        if (item != null){
            helper
                    .setText(R.id.tv_content, item.getGameName())
                    .setText(R.id.tv_gameName, item.getTitle())
                    .setText(R.id.tv_gameType,item.getTags());

            ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
            ImageLoaderUtils.displayCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

            ShapeTextView shapeTextView_payType = helper.getView(R.id.tv_accountNumberType);
            ShapeBuilder builder_payType = new ShapeBuilder();
            builder_payType.setShapeType(ShapeType.RECTANGLE);
            builder_payType.setShapeCornersRadius(DisplayUtil.dip2px(3));
            // Type "1" gets a green badge and shows the price. Types "2" and "3" get other colors
            // and clear the price, so a recycled row never keeps an earlier price. Any other value
            // skips every branch and leaves the badge text, fill and price untouched.
            switch (item.getAccountType()) {
                case "1":
                    builder_payType.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
                    shapeTextView_payType.setText("氪金号");
                    helper.setText(R.id.tv_amountMoney, item.getPrice());
                    break;
                case "2":
                    builder_payType.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffb412));
                    shapeTextView_payType.setText("折扣号");
                    helper.setText(R.id.tv_amountMoney, "");
                    break;
                case "3":
                    builder_payType.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ff7b52));
                    shapeTextView_payType.setText("福利号");
                    helper.setText(R.id.tv_amountMoney, "");
                    break;
            }
            // into applies the collected shape to the badge. It runs even when no case matched,
            // and then only the rectangle and 3dp corners are set.
            builder_payType.into(shapeTextView_payType);

            ShapeTextView shapeTextView_gameType = helper.getView(R.id.tv_gameType);
            ShapeBuilder builder_gameType = new ShapeBuilder();
            builder_gameType.setShapeType(ShapeType.RECTANGLE);
            builder_gameType.setShapeCornersRadius(DisplayUtil.dip2px(2));
            builder_gameType.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
            builder_gameType.into(shapeTextView_gameType);
        }
    }
}
