/*
 * Shows four game-list fragments in a pager under four text tabs and keeps the highlighted tab
 * matched to the visible page. Tapping a tab moves the pager and recolours the tabs. Swiping
 * reaches onPageSelected, which recolours them the same way. Both paths assume that tab positions
 * 0 to 3 follow the order in which initView adds the fragments, so reordering one without the
 * other shows the wrong page under a tab.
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
import com.raldeto.trading.R;
import com.raldeto.trading.ui.adapter.FragmentAdapter;
import com.raldeto.trading.ui.fragment.MyAllGameFragment;
import com.raldeto.trading.ui.fragment.MyChargeMoneyFragment;
import com.raldeto.trading.ui.fragment.MyDiscountFragment;
import com.raldeto.trading.ui.fragment.MyFuliGameFragment;

import java.util.ArrayList;
import java.util.List;

public class MyGameActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_is_all)
    public TextView tvIsAll;
    @BindView(R.id.game_type_text)
    public TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    public TextView gameRankText;
    @BindView(R.id.game_kejin_text)
    public TextView gameKejinText;
    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;

    /**
     * Turns the tab whose flag is true blue and the others color_666666. Every caller passes
     * exactly one true flag. For example, page 2 passes (false, false, true, false), so only
     * gameRankText turns blue.
     */
    private void showSelectView(boolean showAll, boolean showType, boolean showRank, boolean showKejin) {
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
        if (showKejin) {
            gameKejinText.setTextColor(getResources().getColor(R.color.blue));
        } else {
            gameKejinText.setTextColor(getResources().getColor(R.color.color_666666));
        }

    }

    @Override
    public void initView() {
        // The title bar's back action just closes this screen.
        showTitle("我的游戏", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        List<Fragment> fragmentList = new ArrayList<>();

        MyAllGameFragment allGameFragment = new MyAllGameFragment();
        MyFuliGameFragment fuliGameFragment = new MyFuliGameFragment();
        MyDiscountFragment discountFragment = new MyDiscountFragment();
        MyChargeMoneyFragment chargeMoneyFragment = new MyChargeMoneyFragment();

        // Insertion order sets the page indices: MyAllGameFragment is 0, MyFuliGameFragment 1,
        // MyDiscountFragment 2 and MyChargeMoneyFragment 3. These must match the cases in onClick
        // and onPageSelected.
        fragmentList.add(allGameFragment);
        fragmentList.add(fuliGameFragment);
        fragmentList.add(discountFragment);
        fragmentList.add(chargeMoneyFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPage.setAdapter(adapter);
        // Registers this activity so that swipes update the tab colours; setOnPageChangeListener
        // holds one listener and replaces any set earlier. Nothing is recoloured here, so the tabs
        // show their layout colours until the first selection.
        viewPage.setOnPageChangeListener(this);
    }

    @OnClick({R.id.tv_is_all, R.id.game_type_text, R.id.game_rank_text, R.id.game_kejin_text})
    public void onClick(View view) {

        // Each case moves the pager and then recolours. When the page actually changes,
        // setCurrentItem also fires onPageSelected, which applies the same colours again, so the
        // repeat is harmless.
        switch (view.getId()) {
            case R.id.tv_is_all:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false);
                break;
            case R.id.game_type_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(2);
                showSelectView(false, false, true, false);
                break;
            case R.id.game_kejin_text:
                viewPage.setCurrentItem(3);
                showSelectView(false, false, false, true);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_game;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Any index other than 0, 1 or 2 falls to the last branch. With four pages, only index 3
        // reaches it and highlights gameKejinText.
        if (i == 0) {
            showSelectView(true, false, false, false);
        } else if (i == 1) {
            showSelectView(false, true, false, false);
        } else if (i == 2) {
            showSelectView(false, false, true, false);
        } else {
            showSelectView(false, false, false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
