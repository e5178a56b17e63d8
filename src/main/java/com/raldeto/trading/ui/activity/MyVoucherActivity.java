/*
 * Shows three voucher lists (usable, used and expired) in a pager under three text tabs and keeps
 * the blue tab matched to the page, whether the user taps a tab or swipes. A right-hand toolbar
 * icon opens a popup with usage instructions. Tab positions 0 to 2 follow the order in which
 * fragments are added, and both onClick and onPageSelected depend on that order. The tabs reuse
 * the ids of the first three tabs in the game screen.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.gznb.common.commonwidget.ViewPagerFixed;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.adapter.FragmentAdapter;
import com.raldeto.trading.ui.dialog.PublicLiftTipsPop;
import com.raldeto.trading.ui.fragment.MyVoucherExpiredFragment;
import com.raldeto.trading.ui.fragment.MyVoucherHaveBeenUsedFragment;
import com.raldeto.trading.ui.fragment.MyVoucherUsableFragment;

import java.util.ArrayList;
import java.util.List;

public class MyVoucherActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_is_all)
    public TextView tvIsAll;
    @BindView(R.id.game_type_text)
    public TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    public TextView gameRankText;
    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;

    /**
     * Exactly one flag is true on every call. For example, page 1 passes (false, true, false), so
     * only gameTypeText turns blue and the other two turn color_666666.
     */
    private void showSelectView(boolean showAll, boolean showType, boolean showRank) {
        if (showAll) {
            tvIsAll.setTextColor(getResources().getColor(R.color.blue));
        } else {
            tvIsAll.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (showType) {
            gameTypeText.setTextColor(getResources().getColor(R.color.blue));
        } else {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (showRank) {
            gameRankText.setTextColor(getResources().getColor(R.color.blue));
        } else {
            gameRankText.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public void initView() {
        showTitle("我的代金券", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Tapping the icon builds a new popup each time. The popup has a dimmed background and
        // moves up with the keyboard. It shows a title, a three-step instruction text split by
        // newlines, and a confirm label.
        showRightImageView(R.mipmap.djj_tishi_icon, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new XPopup.Builder(MyVoucherActivity.this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .asCustom(new PublicLiftTipsPop(MyVoucherActivity.this, "使用说明", "1.使用该账号登录游戏；\n" +
                                "2.在游戏内购买道具；\n" +
                                "3.在支付页面选择可用的优惠券，完成支付。", "确定", new OnCallBackListener() {
                            // The callback is empty, so pressing the confirm button does nothing
                            // beyond what PublicLiftTipsPop does itself.
                            @Override
                            public void callBack(Object type) {

                            }
                        })).show();
            }
        });

        List<Fragment> fragmentList = new ArrayList<>();

        MyVoucherUsableFragment usableFragment = new MyVoucherUsableFragment();
        MyVoucherHaveBeenUsedFragment haveUsedFragment = new MyVoucherHaveBeenUsedFragment();
        MyVoucherExpiredFragment expiredFragment = new MyVoucherExpiredFragment();

        // Index 0 is usable, 1 is already used and 2 is expired; these indices must match the tab
        // cases below.
        fragmentList.add(usableFragment);
        fragmentList.add(haveUsedFragment);
        fragmentList.add(expiredFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPage.setAdapter(adapter);
        // This single listener keeps the tab colours in step when the user swipes. Until the first
        // selection, the tabs keep their layout colours.
        viewPage.setOnPageChangeListener(this);
    }

    @OnClick({R.id.tv_is_all, R.id.game_type_text, R.id.game_rank_text})
    public void onClick(View view) {

        // When the page changes, setCurrentItem also fires onPageSelected, which applies the same
        // colours, so recolouring here is repeated but harmless.
        switch (view.getId()) {
            case R.id.tv_is_all:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false);
                break;
            case R.id.game_type_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(2);
                showSelectView(false, false, true);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_voucher;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Every index other than 0 and 1 reaches the last branch. With three pages that is only
        // index 2, which highlights gameRankText.
        if (i == 0) {
            showSelectView(true, false, false);
        } else if (i == 1) {
            showSelectView(false, true, false);
        } else {
            showSelectView(false, false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
