/*
 * Shows a paged list of game coupons and, on the first page only, a horizontal row of general
 * vouchers; a logged-in user can claim vouchers for one chosen game account. initView sets up both
 * lists and the refresh layout, then asks the presenter for page 1. Refresh resets the shared
 * pagination to page 1 and load-more advances it. The presenter answers through
 * getFreeCouponListSuccess or getFreeCouponListFail, which read that same page number to choose
 * between replacing and appending. The claim button fetches the user's accounts directly over the
 * API, shows a picker and passes the chosen game username to the presenter. A successful claim
 * reloads from page 1.
 */
package com.raldeto.trading.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.baserx.RxManager;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.AllUserAccountsBean;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GetFreeCouponContract;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.presenter.GetFreeCouponPresenter;
import com.raldeto.trading.ui.adapter.GetFreeCouponCommonPlatformAdapter;
import com.raldeto.trading.ui.adapter.GetFreeCouponGameOffersAdapter;
import com.raldeto.trading.ui.dialog.ChooseAccountNumberPop;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领取优惠券
 **/

public class GetFreeCouponActivity extends BaseActivity<GetFreeCouponPresenter> implements GetFreeCouponContract.View {

    @BindView(R.id.ll_commonPlatform)
    public LinearLayout ll_commonPlatform;
    @BindView(R.id.rv_commonPlatform)
    public RecyclerView rv_commonPlatform;
    @BindView(R.id.tv_oneClickCollection)
    public TextView tv_oneClickCollection;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public GetFreeCouponGameOffersAdapter adapter;
    public GetFreeCouponCommonPlatformAdapter commonPlatformAdapter;
    /**
     * Shared page cursor. The listeners change page before calling requestData, and the result
     * callbacks read page when the reply arrives, not as it was when the request was sent.
     */
    public Pagination pagination;
    /**
     * Inflated once in initTitle and reused as the end-of-list footer whenever a reply reports no
     * further page.
     */
    public View footerView;
    /**
     * Holds the account-list subscription made in chooseAccountNumber and is cleared in onDestroy.
     */
    public RxManager rxManager = new RxManager();

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_free_coupon;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // Ten items per page from page 1. It is created after initRefresh, which works because the
        // listeners only read it when they fire.
        pagination = new Pagination(1, 10);
        requestData();
    }

    private void initTitle() {
        showTitle("领取优惠券", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Inflated with a null parent, so it is attached nowhere until the adapter adds it as a
        // footer.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void initList() {
        LinearLayoutManager commonPlatformManager = new LinearLayoutManager(this);
        // The general-voucher row scrolls sideways, while the coupon list below scrolls
        // vertically.
        commonPlatformManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_commonPlatform.setLayoutManager(commonPlatformManager);
        commonPlatformAdapter = new GetFreeCouponCommonPlatformAdapter(new ArrayList<>());
        rv_commonPlatform.setAdapter(commonPlatformAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new GetFreeCouponGameOffersAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down always restarts at page 1, so the success callback replaces the list
                // instead of appending to it.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page before the request, for example from 1 to 2.
                // The success callback then appends, because page is no longer 1.
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        mPresenter.getFreeCouponList(pagination);
    }

    @OnClick({R.id.tv_oneClickCollection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_oneClickCollection:
                // Claiming needs a logged-in user. Otherwise the login screen opens and this tap
                // ends here, so the user must tap again after logging in.
                if (!DataUtil.isLogin(mContext)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                chooseAccountNumber();
                break;
        }
    }

    private void chooseAccountNumber() {
        // Up to 100 accounts are fetched in a single request, and the picker only sees this one
        // page.
        Pagination accountPagination = new Pagination(1, 100);
        JSONObject jsonObject = new JSONObject();
        try {
            // An empty accountId is sent next to the pagination object in the JSON body.
            jsonObject.put("accountId", "");
            jsonObject.put("pagination", accountPagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is posted as UTF-8 JSON text built from the object above.
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, jsonObject.toString());
        // Registered with rxManager, the same object that onDestroy clears.
        rxManager.addSubscription(Api.getDefault().getAllUserAccounts(body), new RxSubscriber<BaseResponse<AllUserAccountsBean>>(mContext, true) {
            @Override
            public void onSuccess(BaseResponse<AllUserAccountsBean> response) {
                // A missing data object and an empty item list are handled the same way: a toast
                // and no picker.
                List<AllUserAccountsBean.ItemsBean> accounts = response.data == null ? null : response.data.getItems();
                if (accounts == null || accounts.isEmpty()) {
                    ToastUitl.showShort("暂无游戏账号");
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new ChooseAccountNumberPop(mContext, true, accounts, new OnCallBackListener() {
                            @Override
                            public void callBack(Object o) {
                                // The picker reports the chosen row as an Integer index into
                                // accounts, for example 0 for the first row. That account's game
                                // username is what the claim is made for.
                                mPresenter.oneClickVoucherCollection(accounts.get((Integer) o).getGameUsername());
                            }
                        }))
                        .show();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    public void getFreeCouponListSuccess(FreeCouponBean bean) {
        // more == 1 means another page exists, so load-more stays on and the end footer is
        // removed. Any other value stops load-more and shows the footer.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // Page 1 (the first load, a refresh or the reload after a claim) replaces both lists.
        // Later pages only append coupons and leave the voucher row untouched.
        if (1 == pagination.getPage()) {
            // When page 1 brings no general vouchers the row is hidden, and its earlier contents
            // stay in the adapter because setList is skipped.
            if (bean.getGeneralVoucherList() == null || bean.getGeneralVoucherList().isEmpty()) {
                ll_commonPlatform.setVisibility(View.GONE);
            } else {
                ll_commonPlatform.setVisibility(View.VISIBLE);
                commonPlatformAdapter.setList(bean.getGeneralVoucherList());
            }
            adapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getFreeCouponListFail() {
        // A failed later page is asked for again on the next load-more.
        if (1 == pagination.getPage()) {
            srl.finishRefresh();
        } else {
            pagination.page--;
            srl.finishLoadMore();
        }
    }

    @Override
    public void oneClickVoucherCollectionSuccess(Object data) {
        ToastUitl.showShort("领取成功");
        // After a claim, the whole list is fetched again from the top and replaced.
        pagination.page = 1;
        requestData();
    }

    @Override
    public void oneClickVoucherCollectionFail() {

    }

    @Override
    protected void onDestroy() {
        // Clears what chooseAccountNumber registered before the base class tears down.
        rxManager.clear();
        super.onDestroy();
    }
}
