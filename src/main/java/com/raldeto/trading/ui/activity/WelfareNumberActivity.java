/*
 * Shows a paged list of welfare-number accounts with pull-to-refresh and load-more. initView sets
 * up the title, list and listeners, creates the pagination and asks the presenter for the first
 * page through requestData. The presenter answers through requestMenuListSuccess or
 * requestMenuListFail. The pagination object is the state these paths share: the listeners change
 * its page before each request, and the callbacks read it to decide whether to replace or append
 * the list and which indicator to stop, and on failure they step it back.
 */
package com.raldeto.trading.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.AccountListCommentContract;
import com.raldeto.trading.presenter.AccountListCommentPresenter;
import com.raldeto.trading.ui.adapter.WelfareNumberAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Function：福利号
 */
public class WelfareNumberActivity extends BaseActivity<AccountListCommentPresenter> implements AccountListCommentContract.View {

    /**
     * Bound by WelfareNumberActivity_ViewBinding, as is rv below.
     */
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public WelfareNumberAdapter adapter;
    /**
     * Page cursor read by both the listeners and the callbacks: page 1 means the list is replaced,
     * any higher page means items are appended.
     */
    public Pagination pagination;
    /**
     * Inflated once in initTitle and attached as the list footer only when the server reports no
     * further pages.
     */
    public View footerView;

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // Created after initRefresh sets the listeners, which is fine because they read it only on
        // a user gesture; it must exist before requestData runs below.
        pagination = new Pagination(1, 10);
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_number;
    }


    private void initTitle() {
        showTitle("福利号", v -> finish());
        showRightImageView(R.mipmap.ic_search_grey, v -> startActivity(SearchGameActivity.class));
        // Inflated with no parent, because the adapter attaches it later as a footer.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);

        adapter = new WelfareNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Each click calls DataUtil.maiDian with this event key and the item's game name
            // before opening the detail screen.
            DataUtil.maiDian(mContext, "ClickTheGameOfBenefitAccountsIcon", "", "", adapter.getData().get(position).getGameName());
            Bundle bundle = new Bundle();
            // The detail screen receives the item's id and game name under the keys "id" and
            // "gameName".
            bundle.putString("id", adapter.getData().get(position).getId());
            bundle.putString("gameName", adapter.getData().get(position).getGameName());
            startActivity(AccountNumberDetailsActivity.class, bundle);
        });
    }

    private void initRefresh() {

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 so the success callback replaces the list instead
                // of appending to it.
                pagination.page = 1;
                loadData(WelfareNumberActivity.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if the request fails,
                // requestMenuListFail lowers it again.
                pagination.page++;
                loadData(WelfareNumberActivity.this);
            }
        });
    }

    private void requestData() {
        // Every request, whether first load, refresh or load-more, sends the same fixed arguments;
        // only the pagination's page differs.
        mPresenter.requestMenuList("3", "", "new", pagination);
    }

    //加载数据
    public static void loadData(final WelfareNumberActivity welfareNumberActivity) {
        welfareNumberActivity.requestData();
    }

    @Override
    public void requestMenuListSuccess(AccountListCommentBean bean) {
        // A more value of 1 turns load-more back on and removes the end footer; any other value
        // marks the list as complete and shows footerView.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);

        }
        // Example: after two load-mores the page is 3, so the new items are appended and the
        // load-more indicator stops; after a refresh the page is 1, the list is replaced and the
        // refresh indicator stops.
        if (1 == pagination.getPage()) {
            adapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    /**
     * Finishes the refresh or load more indicator already started, and puts back a page counter
     * already increased.
     */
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
}
