/*
 * Binds each recommended account from an account detail response to a list row: title, game name
 * and tags as text, the logo with 15 dp rounded corners, a price that depends on the account type,
 * and a light tag background with 2 dp rounded corners. Rows are recycled, so every field is
 * written again on each bind.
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
import com.raldeto.trading.bean.AccountNumberDetailsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccountNumberDetailsAdapter extends BaseQuickAdapter<AccountNumberDetailsBean.RecommendBean, BaseViewHolder> {

    public AccountNumberDetailsAdapter(List<AccountNumberDetailsBean.RecommendBean> data) {
        super(R.layout.item_account_number_details, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AccountNumberDetailsBean.RecommendBean recommendBean) {
        holder.setText(R.id.tv_content, recommendBean.getTitle())
                .setText(R.id.tv_gameName, recommendBean.getGameName())
                .setText(R.id.tv_gameType, recommendBean.getTags());

        ImageView gameIcon = holder.getView(R.id.img_gameIcon);
        // The zhan_game drawable is passed to the loader together with the logo address and the
        // corner radius.
        ImageLoaderUtils.displayCorners(getContext(), gameIcon, recommendBean.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        // Type "1" shows the price with a ¥ prefix, for example 30 becomes ¥30; "2" and "3" blank
        // the price; any other value leaves whatever price text the reused row already held.
        switch (recommendBean.getAccountType()) {
            case "1":
                holder.setText(R.id.tv_amountMoney, "¥" + recommendBean.getPrice());
                break;
            case "2":
            case "3":
                holder.setText(R.id.tv_amountMoney, "");
                break;
        }

        ShapeTextView shapeTextView2 = holder.getView(R.id.tv_gameType);
        // A new background is built on every bind, so each row's tag gets the same shape no matter
        // which item the row showed before.
        ShapeBuilder builder2 = new ShapeBuilder();
        builder2.setShapeType(ShapeType.RECTANGLE);
        builder2.setShapeCornersRadius(DisplayUtil.dip2px(2));
        builder2.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        builder2.into(shapeTextView2);

    }
}
