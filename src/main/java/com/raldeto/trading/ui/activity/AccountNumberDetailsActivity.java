/*
 * Shows one listed game account and runs the claim and purchase flows for it. initView reads the
 * account id and game name from the intent, prepares the screenshot and recommendation lists, and
 * asks the presenter for details. The success callback stores the result in details and fills
 * every section through initData. The handlers for extra welfare and free claim return early until
 * details is loaded, and they send users who are not logged in to LoginActivity. A
 * "refresh_details" event triggers a server call that marks the description as read, and its
 * success reloads the details.
 */
package com.raldeto.trading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.baserx.RxManager;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.StringUtil;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.AccountNumberDetailsBean;
import com.raldeto.trading.bean.AllUserAccountsBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.contract.AccountNumberDetailsContract;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.listener.OnPositionCallBackListener;
import com.raldeto.trading.presenter.AccountNumberDetailsPresenter;
import com.raldeto.trading.ui.adapter.AccountNumberDetailsAdapter;
import com.raldeto.trading.ui.adapter.GameScreenshotAdapter;
import com.raldeto.trading.ui.dialog.BuyAccountNumberPop;
import com.raldeto.trading.ui.dialog.ChooseAccountNumberPop;
import com.raldeto.trading.ui.dialog.PublicTipsBottomPop;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.raldeto.trading.ui.dialog.ReceiveCouponPop;
import com.raldeto.trading.ui.dialog.TransactionInstructionsPop;
import com.raldeto.trading.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import ezy.ui.layout.LoadingLayout;

/**
 * 账号详情
 **/

public class AccountNumberDetailsActivity extends BaseActivity<AccountNumberDetailsPresenter> implements AccountNumberDetailsContract.View {

    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.img_gamePic)
    public ImageView img_gamePic;
    @BindView(R.id.tv_accountNumberType)
    public ShapeTextView tv_accountNumberType;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_amountMoney)
    public TextView tv_amountMoney;
    @BindView(R.id.tv_releaseTime)
    public TextView tv_releaseTime;
    @BindView(R.id.ll_receiveExtraWelfare)
    public LinearLayout ll_receiveExtraWelfare;
    @BindView(R.id.rl_receiveExtraWelfare)
    public RelativeLayout rl_receiveExtraWelfare;
    @BindView(R.id.tv_givePrice)
    public TextView tv_givePrice;
    @BindView(R.id.tv_gameName)
    public TextView tv_gameName;
    @BindView(R.id.tv_gamePlatform)
    public TextView tv_gamePlatform;
    @BindView(R.id.tv_gameType)
    public TextView tv_gameType;
    @BindView(R.id.tv_gameArea)
    public TextView tv_gameArea;
    @BindView(R.id.tv_cumulativeRecharge)
    public TextView tv_cumulativeRecharge;
    @BindView(R.id.rl_cumulativeRecharge)
    public RelativeLayout rl_cumulativeRecharge;
    @BindView(R.id.tv_technologicalProcess)
    public TextView tv_technologicalProcess;
    @BindView(R.id.ll_walfare)
    public LinearLayout ll_walfare;
    @BindView(R.id.ll_customerService)
    public LinearLayout ll_customerService;
    @BindView(R.id.tv_welfareContent)
    public TextView tv_welfareContent;
    @BindView(R.id.ll_moreWelfare)
    public LinearLayout ll_moreWelfare;
    @BindView(R.id.tv_moreWelfare)
    public TextView tv_moreWelfare;
    @BindView(R.id.img_moreWelfare)
    public ImageView img_moreWelfare;
    @BindView(R.id.ll_gameScreenshot)
    public LinearLayout ll_gameScreenshot;
    @BindView(R.id.v_gameScreenshot)
    public View v_gameScreenshot;
    @BindView(R.id.rv_gameScreenshot)
    public RecyclerView rv_gameScreenshot;
    @BindView(R.id.ll_lookAgain)
    public LinearLayout ll_lookAgain;
    @BindView(R.id.rv_lookAgain)
    public RecyclerView rv_lookAgain;
    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;
    @BindView(R.id.tv_freeGetAccountNumber)
    public TextView tv_freeGetAccountNumber;

    /**
     * Account id taken from the intent extra "id". It is sent with every presenter request and
     * with the account-list lookup in chooseAccountNumber.
     */
    public String id = "";
    public String gameName = "";
    /**
     * Null until the first details response arrives. The click guards in onClick and every later
     * callback that reads voucher items depend on it being set.
     */
    public AccountNumberDetailsBean details;
    public GameScreenshotAdapter screenshotAdapter;
    public AccountNumberDetailsAdapter lookAgainAdapter;
    /**
     * Kept after showReceiveCoupon so that receiveOneFreeCouponSuccess can mark the claimed row in
     * the popup's adapter.
     */
    public ReceiveCouponPop receiveCouponPop;
    /**
     * Toggled only by ll_moreWelfare and applied by showWelfare. It is not reset by initData, so a
     * reload keeps the current expanded or collapsed state.
     */
    public boolean welfareExpanded = false;
    /**
     * Separate from the presenter's manager. It holds the account-list request made in
     * chooseAccountNumber and is cleared in onDestroy.
     */
    public RxManager rxManager = new RxManager();

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_number_details;
    }

    @Override
    public void initView() {
        // If an extra is missing, getStringExtra yields null and replaces the "" defaults, so id
        // can be null when it is sent to the presenter.
        id = getIntent().getStringExtra("id");
        gameName = getIntent().getStringExtra("gameName");
        showTitle(gameName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapters must exist before the details response arrives, because initData writes
        // into them.
        initList();
        mPresenter.requestAccountNumberDetails(id);
    }

    private void initList() {
        LinearLayoutManager screenshotManager = new LinearLayoutManager(this);
        // A horizontal strip of screenshots. The adapter starts empty and is filled by initData.
        screenshotManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_gameScreenshot.setLayoutManager(screenshotManager);
        screenshotAdapter = new GameScreenshotAdapter(new ArrayList<>());
        rv_gameScreenshot.setAdapter(screenshotAdapter);
        screenshotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", i);
                // The tapped index and a copy of all screenshot entries are passed, so
                // BigPhotoActivity can open at that picture and page through the rest.
                bundle.putStringArrayList("pics", new ArrayList<>(screenshotAdapter.getData()));
                startActivity(BigPhotoActivity.class, bundle);
            }
        });

        LinearLayoutManager lookAgainManager = new LinearLayoutManager(this);
        lookAgainManager.setOrientation(RecyclerView.VERTICAL);
        rv_lookAgain.setLayoutManager(lookAgainManager);
        lookAgainAdapter = new AccountNumberDetailsAdapter(new ArrayList<>());
        rv_lookAgain.setAdapter(lookAgainAdapter);
        lookAgainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("id", lookAgainAdapter.getData().get(i).getId());
                bundle.putString("gameName", lookAgainAdapter.getData().get(i).getGameName());
                // Opens a new instance of this activity for the recommended account, stacking a
                // new page instead of reloading this one.
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.ll_customerService, R.id.ll_moreWelfare, R.id.ll_introduce, R.id.tv_receiveExtraWelfare, R.id.ll_freeGetAccountNumber})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_customerService:
                startActivity(ContactCustomerServiceActivity.class);
                break;
            case R.id.ll_moreWelfare:
                // Flips the flag and re-renders. For example, a collapsed block of 3 lines becomes
                // unlimited, and the label switches to 收起.
                welfareExpanded = !welfareExpanded;
                showWelfare();
                break;
            case R.id.ll_introduce:
                new XPopup.Builder(this)
                        .asCustom(new PublicTipsBottomPop(this, "领号说明", getResources().getString(R.string.collar_number_description), new OnCallBackListener() {
                            @Override
                            public void callBack(Object o) {
                            }
                        }))
                        .show();
                break;
            case R.id.tv_receiveExtraWelfare:
                // Ignores the tap until details has loaded, because showReceiveCoupon reads the
                // voucher items from it.
                if (details == null) {
                    return;
                }
                if (!DataUtil.isLogin(mContext)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                showReceiveCoupon();
                break;
            case R.id.ll_freeGetAccountNumber:
                if (details == null) {
                    return;
                }
                if (!DataUtil.isLogin(mContext)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Type "1" (labelled 氪金号 / 购买账号 in initData) first checks the account status, and
                // then requestAccountStatusSuccess shows the instructions and purchase popups. Any
                // other type is claimed directly, and the result is shown by
                // receiveAccountNumberSuccess.
                if ("1".equals(details.getAccountType())) {
                    mPresenter.requestAccountStatus(id);
                } else {
                    mPresenter.receiveAccountNumber(id);
                }
                break;
        }
    }

    private void showWelfare() {
        if (welfareExpanded) {
            // Integer.MAX_VALUE removes the line limit. The collapsed state below caps the text at
            // 3 lines and turns the arrow back to 0 degrees.
            tv_welfareContent.setMaxLines(Integer.MAX_VALUE);
            tv_moreWelfare.setText("收起");
            img_moreWelfare.setRotation(180);
        } else {
            tv_welfareContent.setMaxLines(3);
            tv_moreWelfare.setText("展开");
            img_moreWelfare.setRotation(0);
        }
    }

    private void showReceiveCoupon() {
        // The popup lists the voucher items of the loaded details. Tapping a row returns its
        // position and item, and callBack casts the item to ItemsBean to get the voucher id.
        receiveCouponPop = new ReceiveCouponPop(this, details.getVoucherInfo().getItems(), new OnPositionCallBackListener() {
            @Override
            public void callBack(int position, Object o) {
                AccountNumberDetailsBean.VoucherInfoBean.ItemsBean item = (AccountNumberDetailsBean.VoucherInfoBean.ItemsBean) o;
                chooseAccountNumber(position, item.getId());
            }
        });
        receiveCouponPop.setData(details);
        new XPopup.Builder(this)
                .asCustom(receiveCouponPop)
                .show();
    }

    private void chooseAccountNumber(int position, String voucherId) {
        // Requests page 1 only, with 100 as the second pagination argument, so the chooser lists
        // what that one page returns.
        Pagination pagination = new Pagination(1, 100);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", id);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getAllUserAccounts(body), new RxSubscriber<BaseResponse<AllUserAccountsBean>>(mContext, true) {
            @Override
            public void onSuccess(BaseResponse<AllUserAccountsBean> response) {
                // A null data object and an empty list are treated the same: the voucher is
                // claimed at once with an empty game username, and no chooser is shown.
                List<AllUserAccountsBean.ItemsBean> accounts = response.data == null ? null : response.data.getItems();
                if (accounts == null || accounts.isEmpty()) {
                    mPresenter.receiveOneFreeCoupon(position, voucherId, id, "");
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new ChooseAccountNumberPop(mContext, false, accounts, new OnCallBackListener() {
                            @Override
                            public void callBack(Object o) {
                                // o is the index of the chosen account as an Integer, and that
                                // account's game username becomes the claim target.
                                mPresenter.receiveOneFreeCoupon(position, voucherId, id, accounts.get((Integer) o).getGameUsername());
                            }
                        }))
                        .show();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Event-bus handler for the tag "refresh_details". It only marks the description as read. The
     * details reload happens in collarNumberDescriptionReadSuccess, so it runs only after that
     * call succeeds.
     */
    @Subscriber(tag = "refresh_details")
    public void refreshDetails(Object o) {
        mPresenter.collarNumberDescriptionRead();
    }

    @Override
    public void collarNumberDescriptionReadSuccess() {
        mPresenter.requestAccountNumberDetails(id);
    }

    @Override
    public void requestAccountNumberDetailsSuccess(AccountNumberDetailsBean accountNumberDetailsBean) {
        // Stored before initData runs, because initData reads every section from this field.
        // Storing it also lifts the null guards in onClick.
        details = accountNumberDetailsBean;
        loading.showContent();
        initData();
    }

    private void initData() {
        // An empty video URL hides the video container and loads the cover image instead, with
        // zhan_banner as the placeholder.
        if (StringUtil.isEmpty(details.getVideo())) {
            rl_video.setVisibility(View.GONE);
            img_gamePic.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayNoCorners(this, img_gamePic, details.getCover(), R.mipmap.zhan_banner);
        } else {
            rl_video.setVisibility(View.VISIBLE);
            img_gamePic.setVisibility(View.GONE);
            // The URL is set and playback started only when it differs from the player's current
            // URL. Reloading the same details, for example after refresh_details, therefore does
            // not restart the video.
            if (!details.getVideo().equals(videoView.getUrl())) {
                videoView.setUrl(details.getVideo());
                videoView.start();
            }
        }

        ShapeBuilder builder = new ShapeBuilder()
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeCornersRadius(DisplayUtil.dip2px(3));
        // Sets badge colour, badge text and button text by type. "1" gets green with 氪金号 and 购买账号,
        // "2" gets 折扣号, and any other value, including null, gets 福利号. The last two both show
        // 免费领号.
        if ("1".equals(details.getAccountType())) {
            builder.setShapeSolidColor(getResources().getColor(R.color.color_7ebe12));
            tv_accountNumberType.setText("氪金号");
            tv_freeGetAccountNumber.setText("购买账号");
        } else if ("2".equals(details.getAccountType())) {
            builder.setShapeSolidColor(getResources().getColor(R.color.color_ffb412));
            tv_accountNumberType.setText("折扣号");
            tv_freeGetAccountNumber.setText("免费领号");
        } else {
            builder.setShapeSolidColor(getResources().getColor(R.color.color_ff7b52));
            tv_accountNumberType.setText("福利号");
            tv_freeGetAccountNumber.setText("免费领号");
        }
        // Applied only after the colour has been chosen, since the builder carries the solid
        // colour.
        builder.into(tv_accountNumberType);

        tv_content.setText(details.getTitle());
        tv_amountMoney.setText("¥" + details.getPrice());
        tv_releaseTime.setText("上架时间：" + details.getReleaseTime());

        // isEmptyValue hides the row for both an empty value and "0". For example, "0" hides it,
        // and "5" shows "¥5".
        if (isEmptyValue(details.getGivePrice())) {
            rl_receiveExtraWelfare.setVisibility(View.GONE);
        } else {
            rl_receiveExtraWelfare.setVisibility(View.VISIBLE);
            tv_givePrice.setText("¥" + details.getGivePrice());
        }
        // The extra-welfare entry is shown only when there is at least one voucher item, which is
        // the list showReceiveCoupon will display.
        if (details.getVoucherInfo() == null || details.getVoucherInfo().getItems() == null || details.getVoucherInfo().getItems().isEmpty()) {
            ll_receiveExtraWelfare.setVisibility(View.GONE);
        } else {
            ll_receiveExtraWelfare.setVisibility(View.VISIBLE);
        }

        AccountNumberDetailsBean.GameInfoBean gameInfo = details.getGameInfo();
        // When gameInfo is null, the four game fields keep whatever text they had before.
        if (gameInfo != null) {
            tv_gameName.setText(gameInfo.getGameName());
            tv_gamePlatform.setText(gameInfo.getPlatform());
            tv_gameType.setText(gameInfo.getTags());
            tv_gameArea.setText(gameInfo.getArea());
        }
        if (isEmptyValue(details.getCumulativeRecharge())) {
            rl_cumulativeRecharge.setVisibility(View.GONE);
        } else {
            rl_cumulativeRecharge.setVisibility(View.VISIBLE);
            tv_cumulativeRecharge.setText("¥" + details.getCumulativeRecharge());
        }
        tv_technologicalProcess.setText(details.getTechnologicalProcess());

        if (StringUtil.isEmpty(details.getWelfareContent())) {
            ll_walfare.setVisibility(View.GONE);
        } else {
            ll_walfare.setVisibility(View.VISIBLE);
            tv_welfareContent.setText(details.getWelfareContent());
            // Re-applies the current expanded state, so new text follows the flag instead of the
            // layout default.
            showWelfare();
        }

        if (details.getScreenshots() == null || details.getScreenshots().isEmpty()) {
            ll_gameScreenshot.setVisibility(View.GONE);
        } else {
            ll_gameScreenshot.setVisibility(View.VISIBLE);
            // setList replaces the adapter's contents, so a reload does not duplicate screenshots.
            screenshotAdapter.setList(details.getScreenshots());
        }

        if (details.getRecommend() == null || details.getRecommend().isEmpty()) {
            ll_lookAgain.setVisibility(View.GONE);
        } else {
            ll_lookAgain.setVisibility(View.VISIBLE);
            lookAgainAdapter.setList(details.getRecommend());
        }
    }

    /**
     * Only the exact string "0" counts as zero. A value such as "0.00" is not empty and is shown.
     */
    private boolean isEmptyValue(String value) {
        return StringUtil.isEmpty(value) || "0".equals(value);
    }

    @Override
    public void requestAccountNumberDetailsFail() {
        // Switches the loading layout to its error state. The content stays hidden until a later
        // success.
        loading.showError();
    }

    @Override
    public void requestAccountStatusSuccess() {
        // Two steps: the instructions popup comes first, and its callback opens
        // BuyAccountNumberPop with the buy URL from the loaded details.
        new XPopup.Builder(this)
                .asCustom(new TransactionInstructionsPop(this, new OnCallBackListener() {
                    @Override
                    public void callBack(Object o) {
                        new XPopup.Builder(mContext)
                                .asCustom(new BuyAccountNumberPop(mContext, details.getBuyUrl(), new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object o) {
                                    }
                                }))
                                .show();
                    }
                }))
                .show();
    }

    @Override
    public void receiveAccountNumberSuccess(ReceiveAccountNumberBean receiveAccountNumberBean) {
        showReceiveSuccess(receiveAccountNumberBean);
    }

    @Override
    public void receiveAccountNumberFail() {

    }

    @Override
    public void receiveOneFreeCouponSuccess(int position, ReceiveAccountNumberBean receiveAccountNumberBean) {
        // Marks the voucher as received in details, so a popup built later from details shows it
        // as claimed. The size check skips positions outside the list.
        if (position < details.getVoucherInfo().getItems().size()) {
            details.getVoucherInfo().getItems().get(position).setIsReceived(true);
        }
        if (receiveCouponPop != null && receiveCouponPop.adapterReceiveCoupon != null) {
            // Also updates the open popup's row and redraws only that position, so the change
            // shows without rebuilding the popup.
            receiveCouponPop.adapterReceiveCoupon.getData().get(position).setIsReceived(true);
            receiveCouponPop.adapterReceiveCoupon.notifyItemChanged(position);
        }
        showReceiveSuccess(receiveAccountNumberBean);
    }

    @Override
    public void receiveOneFreeCouponFail() {

    }

    /**
     * Shared by the direct claim and the voucher claim to show the claimed account in a popup.
     */
    private void showReceiveSuccess(ReceiveAccountNumberBean receiveAccountNumberBean) {
        new XPopup.Builder(this)
                .asCustom(new ReceiveAccountNumberSuccessPop(this, receiveAccountNumberBean, new OnCallBackListener() {
                    @Override
                    public void callBack(Object o) {
                    }
                }))
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only when the video is playing.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and the subscriptions are cleared before super.onDestroy runs.
        videoView.release();
        rxManager.clear();
        super.onDestroy();
    }
}
