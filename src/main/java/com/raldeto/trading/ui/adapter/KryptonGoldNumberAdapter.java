/*
 * Binds krypton-gold account listings. Each row shows the title, game name, tags and a price
 * prefixed with ¥, loads the icon with 15dp corners, and styles two rounded badges. Unlike the
 * home list, the account-type badge here always gets the green fill with 3dp corners. Its text is
 * never set in code, so it keeps whatever the layout gives it.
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

public class KryptonGoldNumberAdapter extends BaseQuickAdapter<AccountListCommentBean.ItemsBean, BaseViewHolder> {

    public KryptonGoldNumberAdapter(List<AccountListCommentBean.ItemsBean> list) {
        super(R.layout.item_krypton_gold_number, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountListCommentBean.ItemsBean item) {
        // The price is shown as given, with only the prefix added; e.g. "88" becomes ¥88.
        helper.setText(R.id.tv_content, item.getTitle()).setText(R.id.tv_gameName, item.getGameName()).setText(R.id.tv_gameType, item.getTags()).setText(R.id.tv_amountMoney, "¥" + item.getPrice());

        ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));
        ShapeTextView shapeTextView_payType = helper.getView(R.id.tv_accountNumberType);
        ShapeBuilder builder_payType = new ShapeBuilder();
        builder_payType.setShapeType(ShapeType.RECTANGLE);
        builder_payType.setShapeCornersRadius(DisplayUtil.dip2px(3));
        builder_payType.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
        builder_payType.into(shapeTextView_payType);

        // The tag label's background is rebuilt for each row with 2dp corners and the light-blue
        // fill.
        ShapeTextView shapeTextView_gameType = helper.getView(R.id.tv_gameType);
        ShapeBuilder builder_gameType = new ShapeBuilder();
        builder_gameType.setShapeType(ShapeType.RECTANGLE);
        builder_gameType.setShapeCornersRadius(DisplayUtil.dip2px(2));
        builder_gameType.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder_gameType.into(shapeTextView_gameType);
    }
}
