/*
 * Shows a paged, sortable list of accounts that AccountListCommentPresenter loads with the fixed
 * category argument "1". initView sets up the list and refresh listeners, creates a Pagination
 * starting at page 1 and makes the first request. Sort tabs, pull-to-refresh and load-more all
 * change the shared pagination.page, and the sort tabs also change sortType, before calling
 * requestData. requestMenuListSuccess then replaces the list when the page is 1 and appends it
 * otherwise, and it shows or hides the end footer according to the server's "more" flag.
 */
package com.raldeto.trading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.AccountListCommentContract;
import com.raldeto.trading.presenter.AccountListCommentPresenter;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.adapter.KryptonGoldNumberAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class KryptonGoldNumberFragment extends BaseFragment<AccountListCommentPresenter> implements AccountListCommentContract.View {

    @BindView(R.id.iv_sousuo)
    public ImageView iv_sousuo;
    @BindView(R.id.tv_newest)
    public TextView tv_newest;
    @BindView(R.id.tv_costPerformance)
    public TextView tv_costPerformance;
    @BindView(R.id.tv_priceAse)
    public TextView tv_priceAse;
    @BindView(R.id.tv_priceDesc)
    public TextView tv_priceDesc;

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Kept as a field so a page-1 result can scroll back to the top.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Shared by every request path; its page value decides whether a result replaces or extends
     * the list.
     */
    public Pagination pagination;
    public KryptonGoldNumberAdapter adapter;
    public String keyword = "";
    /**
     * Sent with every request; the sort tabs set it to "new", "ratio", "priceAsc" or "priceDesc".
     */
    public String sortType = "new";

    /**
     * Inflated once and reused as the adapter footer whenever the server reports no more pages.
     */
    public View footerView;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_krypton_golds;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // Created only after initRefresh, which is safe because the listeners read pagination only
        // when they fire.
        pagination = new Pagination(1, 10);
        requestData();
    }

    @OnClick({R.id.iv_sousuo, R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View view) {
        // Each sort tab resets all tab colours, highlights itself and goes back to page 1, so the
        // result replaces the list instead of being appended to the old order.
        switch (view.getId()) {
            case R.id.iv_sousuo://搜索游戏
                startActivity(SearchGameActivity.class);
                break;
            case R.id.tv_newest://最新上架
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "new";
                requestData();
                break;
            case R.id.tv_costPerformance://性价比最高
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "ratio";
                requestData();
                break;
            case R.id.tv_priceAse://价格正序
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceAsc";
                requestData();
                break;
            case R.id.tv_priceDesc://价格逆序
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceDesc";
                requestData();
                break;
        }
    }

    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }

    private void requestData() {
        // The same Pagination object is passed on each request, so the page value sent is whatever
        // the last click or listener set.
        mPresenter.requestMenuList("1", keyword, sortType, pagination);
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new KryptonGoldNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //打点
                DataUtil.maiDian(mContext, "ClickTheGameOfPaidAccountsIcon", "", "", adapter.getData().get(i).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getData().get(i).getId());
                bundle.putString("gameName", adapter.getData().get(i).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                reload();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, with pages 1 and 2 shown,
                // pulling up sends page 3, and because 3 is not 1 the success handler appends the
                // result.
                pagination.page++;
                reload();
            }
        });
    }

    private void initTitle() {
        // The search icon is made visible only when the stored flag is true; with the default of
        // false it stays as the layout sets it.
        if (SPUtils.getSharedBooleanData(mContext, "sp_key_kaiguan", false)) {
            iv_sousuo.setVisibility(View.VISIBLE);
        }
        // Inflated with no parent so it can later be attached as the adapter footer.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    @Override
    public void requestMenuListFail() {
        // A failed later page is asked for again on the next load-more.
        if (1 == pagination.getPage()) {
            srl.finishRefresh();
        } else {
            pagination.page--;
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestMenuListSuccess(AccountListCommentBean result) {
        // A "more" value of 1 keeps load-more on and removes the end footer; any other value stops
        // load-more and shows the footer.
        if (1 == result.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // Page 1 scrolls to the top, replaces the data and ends the refresh animation; later pages
        // append their items and end the load-more animation.
        if (1 == pagination.getPage()) {
            layoutManager.scrollToPosition(0);
            adapter.setList(result.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(result.getItems());
            srl.finishLoadMore();
        }
    }

    private void reload() {
        requestData();
    }
}
