/*
 * Bottom sheet that lists coupon items in a vertical RecyclerView through ReceiveCouponAdapter,
 * with a footer view after the rows. A tap on a row's tv_receive either opens
 * ReceiveCouponFirstTimePop or hands the position and item to the OnPositionCallBackListener,
 * depending on a notice flag in the account details. Those details come from setData, not the
 * constructor, so setData must be called before the user can tap a row. After the notice is shown
 * the flag is cleared on that shared bean and a "refresh_details" event is posted through
 * EventBus.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountNumberDetailsBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.listener.OnPositionCallBackListener;
import com.raldeto.trading.ui.adapter.ReceiveCouponAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

//领券弹窗
public class ReceiveCouponPop extends BottomPopupView implements View.OnClickListener {
    public Context mContext;
    public ReceiveCouponAdapter adapterReceiveCoupon;
    public ImageView img_dismiss;
    public RecyclerView rv;
    public List<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean> mList;
    public OnPositionCallBackListener onPositionCallBackListener;
    public AccountNumberDetailsBean accountDetails;

    public ReceiveCouponPop(@NonNull Context mContext, List<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean> mList, OnPositionCallBackListener onPositionCallBackListener) {
        super(mContext);
        this.mContext = mContext;
        this.mList = mList;
        this.onPositionCallBackListener = onPositionCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_receive_coupon;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
        // setList runs after initView because it needs rv to be found first.
        setList();
    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
    }

    private void initView() {
        img_dismiss = findViewById(R.id.img_dismiss);
        rv = findViewById(R.id.rv);
    }

    private void setList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        adapterReceiveCoupon = new ReceiveCouponAdapter(mList);
        // The footer is added no matter how many items the list has, so it always follows the
        // rows.
        View nodataView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        adapterReceiveCoupon.addFooterView(nodataView);
        rv.setAdapter(adapterReceiveCoupon);
        // BaseQuickAdapter only reports child clicks for ids registered this way, so without this
        // line taps on tv_receive would reach no listener.
        adapterReceiveCoupon.addChildClickViewIds(R.id.tv_receive);
        adapterReceiveCoupon.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_receive) {
                    // Example: with the flag true, the first tap shows the notice, clears the flag
                    // and posts the event, but claims nothing; the next tap, with the flag now
                    // false, claims the item if it is not yet received. An item already marked
                    // received does nothing.
                    if (accountDetails.getGameInfo().isIsAlertReceiveNotice()) {
                        new XPopup.Builder(mContext)
                                .hasShadowBg(true) // 弹窗背景是否有阴影
                                .moveUpToKeyboard(true) // 是否移动到软键盘上面
                                .asCustom(new ReceiveCouponFirstTimePop(
                                        mContext
                                        , "温馨提示"
                                        , getResources().getString(R.string.receive_coupon_first_time)
                                        , getResources().getString(R.string.collar_number_description)
                                        , "确定", new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object o) {
                                    }
                                }))
                                .show();
                        // The flag is cleared on the same bean this popup reads, so later taps in
                        // this popup take the claim path even before any refresh arrives.
                        accountDetails.getGameInfo().setIsAlertReceiveNotice(false);
                        // The payload is an empty string; only subscribers registered under the
                        // "refresh_details" tag receive it.
                        EventBus.getDefault().post("", "refresh_details");
                    } else if (!adapterReceiveCoupon.getData().get(position).isIsReceived()) {
                        // The position indexes adapterReceiveCoupon.getData(), and the listener
                        // receives both that index and the item at it.
                        onPositionCallBackListener.callBack(position, adapterReceiveCoupon.getData().get(position));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dismiss:
                dismiss();
                break;
        }
    }

    /**
     * Stores the reference only; the click handler reads it each time, so later changes to the
     * bean are seen on the next tap.
     */
    public void setData(AccountNumberDetailsBean accountDetails) {
        this.accountDetails = accountDetails;
    }
}
