/*
 * Shows the account screen: the logged-in user's avatar, mobile number and voucher count, the
 * cache size with a clear action, and rows that open other screens. showDate redraws the user
 * block from DataUtil's stored user on first view and whenever the EventBus tags login_success,
 * login_out or modify_successfully arrive. When the fragment becomes visible again, it recomputes
 * the cache size and, for a logged-in user, asks DataRequestUtil for fresh member info that
 * updates only the voucher badge. Rows that need an account send a logged-out user to
 * LoginActivity instead.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.AboutActivity;
import com.raldeto.trading.ui.activity.AccountSafeActivity;
import com.raldeto.trading.ui.activity.CloseAnAccountActivity;
import com.raldeto.trading.ui.activity.HopeCenterActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.MyGameActivity;
import com.raldeto.trading.ui.activity.MyVoucherActivity;
import com.raldeto.trading.ui.activity.WebViewActivity;
import com.raldeto.trading.ui.widget.CircleImageView;
import com.raldeto.trading.util.DataClearManager;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.Subscriber;

/**
 * Uses BaseFragment without a presenter type; its data comes from DataUtil, DataRequestUtil and
 * DataClearManager.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.view_statusBar)
    public View view_statusBar;
    @BindView(R.id.cache_text)
    public TextView cacheText;
    @BindView(R.id.clear_cache_parent)
    public LinearLayout clearCacheParent;
    @BindView(R.id.ll_user_agreement)
    public LinearLayout llUserAgreement;
    @BindView(R.id.ll_user_privacy)
    public LinearLayout llUserPrivacy;
    @BindView(R.id.ll_about)
    public LinearLayout llAbout;
    /**
     * ll_candan and tv_fenge keep their layout visibility unless initView finds the sp_key_kaiguan
     * preference true.
     */
    @BindView(R.id.ll_candan)
    public LinearLayout ll_candan;
    @BindView(R.id.tv_fenge)
    public TextView tv_fenge;
    @BindView(R.id.ll_account_management)
    public LinearLayout ll_account_management;
    @BindView(R.id.tv_phone_text)
    public TextView tvPhoneText;
    @BindView(R.id.avatar_image)
    public CircleImageView avatarImage;
    @BindView(R.id.account_parent)
    public RelativeLayout accountParent;
    @BindView(R.id.ll_my_game)
    public LinearLayout llMyGame;
    @BindView(R.id.ll_my_hope)
    public LinearLayout llMyHope;
    @BindView(R.id.ll_my_djj)
    public LinearLayout llMyDjj;
    @BindView(R.id.djj_num)
    public TextView djj_num;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    /**
     * All three subscribers redraw from DataUtil's stored user rather than from the event payload,
     * so the stored user must already be updated when the event is posted.
     */
    @Subscriber(tag = "login_success")
    public void refreshUserInfo(Object o) {
        UserBean userBean = (UserBean) o;
        showDate();
    }

    @Subscriber(tag = "login_out")
    public void loginOut(Object o) {
        showDate();
    }

    @Subscriber(tag = "modify_successfully")
    public void modify_successfully(Object o) {
        showDate();
    }

    /**
     * Reads whatever BaseActivity.STATUS_BAR_HEIGHT holds when initView runs, so that value must
     * be set before this fragment's view is created.
     */
    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);
    }

    /**
     * For a logged-in user with a stored user, it loads the avatar with avatar_default passed
     * along, shows the mobile number, and shows the voucher badge only for a nonzero count: 3
     * shows "3" and 0 hides it. If the user is logged in but no user is stored, the views stay
     * unchanged. Logged out resets the text, avatar and badge.
     */
    private void showDate() {
        try {
            if (DataUtil.isLogin(mContext)) {
                if (DataUtil.getUserBean(mContext) != null) {
                    ImageLoaderUtils.displayRound(mContext, avatarImage, DataUtil.getUserBean(mContext).getAvatar(), R.mipmap.avatar_default);
                    tvPhoneText.setText(DataUtil.getUserBean(mContext).getMobile());
                    if (DataUtil.getUserBean(mContext).getVoucherNum() != 0) {
                        djj_num.setVisibility(View.VISIBLE);
                        djj_num.setText(DataUtil.getUserBean(mContext).getVoucherNum() + "");
                    } else {
                        djj_num.setVisibility(View.GONE);
                    }
                }
            } else {
                tvPhoneText.setText("未登录");
                avatarImage.setImageResource(R.mipmap.avatar_default);
                djj_num.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while updating the views is logged, and the screen can keep showing
            // the previous state.
            e.printStackTrace();
        }
    }

    /**
     * Runs showDate before reading the cache size, so a cache-size failure, which is caught and
     * only logged, cannot keep the user block from being drawn.
     */
    @Override
    public void initView() {
        initStatusBar();
        showDate();
        try {
            cacheText.setText(DataClearManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preference defaults to true when absent, so the ll_candan row and its divider appear
        // unless sp_key_kaiguan was stored as false.
        if (SPUtils.getSharedBooleanData(mContext, "sp_key_kaiguan", true)) {
            ll_candan.setVisibility(View.VISIBLE);
            tv_fenge.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Four of these rows check DataUtil.isLogin and open LoginActivity instead when logged out;
     * the hope centre, about and the two web pages open without a login.
     */
    @OnClick({R.id.account_parent, R.id.ll_my_game, R.id.clear_cache_parent, R.id.ll_about, R.id.ll_user_privacy, R.id.ll_user_agreement, R.id.ll_my_hope, R.id.ll_my_djj, R.id.ll_account_management})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_parent:
                if (DataUtil.isLogin(mContext)) {
                    startActivity(AccountSafeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_my_game:
                if (DataUtil.isLogin(mContext)) {
                    startActivity(MyGameActivity.class);
                } else {
                    //跳入登录界面
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_my_djj:
                if (DataUtil.isLogin(mContext)) {
                    startActivity(MyVoucherActivity.class);
                } else {
                    //跳入登录界面
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_my_hope:
                startActivity(HopeCenterActivity.class);
                break;
            case R.id.clear_cache_parent:
                // Clears first and then reads the size again, so the label shows the size left
                // after clearing; a failed read is logged and leaves the old label.
                DataClearManager.clearAllCache(mContext);
                try {
                    cacheText.setText(DataClearManager.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_account_management:
                if (DataUtil.isLogin(mContext)) {
                    startActivity(CloseAnAccountActivity.class);
                } else {
                    //跳入登录界面
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_user_privacy:
                // Privacy and agreement both open WebViewActivity with an empty second argument
                // and differ only in the last one: "2" for privacy, "1" for agreement.
                WebViewActivity.startAction(mContext, "", "2");
                break;
            case R.id.ll_user_agreement:
                WebViewActivity.startAction(mContext, "", "1");
                break;
        }
    }


    /**
     * Only the cache label and the voucher badge change here; avatar and phone text are left to
     * showDate. The try block covers callBack's body only if getMemberInfo calls it before
     * returning.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                cacheText.setText(DataClearManager.getTotalCacheSize(mContext));
                if (DataUtil.isLogin(mContext)) {
                    DataRequestUtil.getInstance(mContext).getMemberInfo(new OnCallBackListener() {
                        @Override
                        public void callBack(Object obj) {
                            // The callback result is cast to UserBean; a count of 5 shows "5" and
                            // 0 hides the badge, the same rule that showDate applies.
                            UserBean userBean = (UserBean) obj;
                            if (userBean.getVoucherNum() != 0) {
                                djj_num.setVisibility(View.VISIBLE);
                                djj_num.setText(userBean.getVoucherNum() + "");
                            } else {
                                djj_num.setVisibility(View.GONE);
                            }
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
