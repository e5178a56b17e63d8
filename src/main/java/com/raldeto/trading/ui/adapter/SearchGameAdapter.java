/*
 * Binds game search results to item_history_game rows. Each row shows the logo with rounded
 * corners and the game name, with every match of the current keyword colored blue. It also shows
 * the voucher count and total voucher amount, each only when non-zero, and the trimmed tags. The
 * keyword is shared state set through setKeyword and read on every bind, so set it before rows are
 * bound and refresh the list after changing it.
 */
package com.raldeto.trading.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.SearchGameBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SearchGameAdapter extends BaseQuickAdapter<SearchGameBean.ItemsBean, BaseViewHolder> {
    /**
     * Read by convert for every row. It must be non-null whenever an item has a game name, because
     * String.contains(null) throws a NullPointerException.
     */
    public String keyword;
    public SearchGameAdapter() {
        super(R.layout.item_history_game);

    }

    public void setKeyword(String keyWord) {
        this.keyword=keyWord;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull SearchGameBean.ItemsBean item) {
        ImageView imgGame = helper.getView(R.id.iv_game_icon);
        ImageLoaderUtils.displayCorners(getContext(), imgGame, item.getLogo(), R.mipmap.zhan_game);
        if (item.getGameName() != null && item.getGameName().contains(keyword)) {
            SpannableString spannableString = new SpannableString(item.getGameName());
            // the keyword is matched literally, as in the contains() check above
            Pattern p = Pattern.compile(Pattern.quote(keyword));
            Matcher m = p.matcher(spannableString);
            // Each match gets its own span. For the name "Dragon Dragon" and the keyword "Dragon",
            // the loop colors characters 0 to 6 and 7 to 13.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().
                        getColor(R.color.blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_gameName, spannableString);
        }else {
            // Null names and names without the keyword are shown as plain text with no spans.
            helper.setText(R.id.tv_gameName, item.getGameName());
        }
        // Zero hides the view, and any other count shows it. Hiding in the else branch matters
        // because row views are recycled and would otherwise keep an earlier row's text.
        if (item.getVoucherNum() != 0) {
            helper.setText(R.id.tv_vouNum, "共" + item.getVoucherNum() + "张代金券");
            helper.setGone(R.id.tv_vouNum,false);
        } else {
            helper.setGone(R.id.tv_vouNum,true);
        }

        if (item.getVoucherAmountTotal() != 0) {
            helper.setText(R.id.tv_jiazhi, "¥" + item.getVoucherAmountTotal());
            helper.setGone(R.id.tv_jiazhi,false);
        }else {
            helper.setGone(R.id.tv_jiazhi,true);
        }
        // getTags must not return null here, since trim is called on it directly.
        helper.setText(R.id.tv_gameType, item.getTags().trim());
    }
}
