/*
 * Shows a paged list of items fetched through the presenter's requestMenuList inside a
 * pull-to-refresh layout, with four tabs that choose the sort order. Pull-to-refresh and the sort
 * tabs set pagination.page to 1, load-more raises it, and every path ends in requestData, which
 * sends keyword, sortType and the shared pagination. The presenter answers through
 * requestMenuListSuccess or requestMenuListFail, which read that same page to decide between
 * replacing and appending and which indicator to finish. Tapping a row opens
 * AccountNumberDetailsActivity with the row's id and gameName.
 */
package com.raldeto.trading.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.AccountListCommentContract;
import com.raldeto.trading.presenter.AccountListCommentPresenter;
import com.raldeto.trading.ui.adapter.KryptonGoldNumberAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class KryptonGoldNumberActivity extends BaseActivity<AccountListCommentPresenter> implements AccountListCommentContract.View {

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.tv_newest)
    public TextView tv_newest;
    @BindView(R.id.tv_costPerformance)
    public TextView tv_costPerformance;
    @BindView(R.id.tv_priceAse)
    public TextView tv_priceAse;
    @BindView(R.id.tv_priceDesc)
    public TextView tv_priceDesc;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public KryptonGoldNumberAdapter listAdapter;

    /**
     * Shared page state that every request carries; the success and fail handlers read its page,
     * so it must still hold the page of the request being answered when they run.
     */
    public Pagination pagination;
    public LinearLayoutManager layoutManager;
    public View footerView;

    /**
     * Sent with every request; it starts empty and nothing in this class assigns it.
     */
    public String keyword = "";
    /**
     * 分类  new,ratio,priceAsc,priceDesc
     */
    public String sortType = "new";

    @Override
    public int getLayoutId() {
        return R.layout.activity_krypton_gold;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        pagination = new Pagination(1, 10);
        // The first reply arrives while pagination reports page 1, so requestMenuListSuccess takes
        // its replace branch and scrolls to the top.
        requestData();
    }

    /**
     * Forwards to requestData on the given instance; the listeners and tabs all reload through
     * here, so each request uses the current sortType and pagination.
     */
    public static void reloadData(KryptonGoldNumberActivity context) {
        context.requestData();
    }

    /**
     * Sets all four tab labels to color_666666, so that after onClick colors one tab with
     * color_main only that tab stands out.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the reply replaces the list instead of being appended to it.
                pagination.page = 1;
                reloadData(KryptonGoldNumberActivity.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out, so requestData always asks for
                // the next page. requestMenuListFail rolls it back, so a failed page is asked for
                // again.
                pagination.page++;
                reloadData(KryptonGoldNumberActivity.this);
            }
        });
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        listAdapter = new KryptonGoldNumberAdapter(new ArrayList<AccountListCommentBean.ItemsBean>());
        rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row at position from the adapter's current data; the same lookup feeds
                // the bundle below.
                DataUtil.maiDian(mContext, "ClickTheGameOfPaidAccountsIcon", "", "", listAdapter.getData().get(position).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("id", listAdapter.getData().get(position).getId());
                bundle.putString("gameName",listAdapter.getData().get(position).getGameName());

                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void requestData() {
        // Passes the shared pagination object itself, so the request carries whatever page the
        // caller set just before.
        mPresenter.requestMenuList("1", keyword, sortType, pagination);
    }


    private void initTitle() {
        showTitle("氪金号", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        showRightImageView(R.mipmap.ic_search_grey, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchGameActivity.class);
            }
        });
        // Inflated once and reused; requestMenuListSuccess attaches it when there is no more data
        // and removes it otherwise.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View view) {
        // Each branch repeats the same steps: clear all tab colors, highlight the tapped tab,
        // reset to page 1, set sortType, reload. For example, tapping tv_priceDesc while page 3 is
        // loaded sets page to 1 and sortType to "priceDesc", so the reply replaces the list rather
        // than adding to it.
        switch (view.getId()) {
            case R.id.tv_newest:
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "new";
                reloadData(this);
                break;
            case R.id.tv_costPerformance:
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "ratio";
                reloadData(this);
                break;
            case R.id.tv_priceAse:
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceAsc";
                reloadData(this);
                break;
            case R.id.tv_priceDesc:
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceDesc";
                reloadData(this);
                break;
        }
    }

    @Override
    public void requestMenuListSuccess(AccountListCommentBean accountListCommentBean) {
        // A getMore() of 1 re-enables load-more and removes the footer; any other value stops
        // load-more and shows footerView at the end of the list.
        if (1 == accountListCommentBean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            listAdapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            listAdapter.setFooterView(footerView);
        }

        // On page 1 the list is scrolled to the top and replaced, then the refresh indicator
        // finishes; on a later page, say 2 after one load-more, the items are appended and the
        // load-more indicator finishes instead.
        if (1 == pagination.getPage()) {
            layoutManager.scrollToPosition(0);
            listAdapter.setList(accountListCommentBean.getItems());
            srl.finishRefresh();
        } else {
            listAdapter.addData(accountListCommentBean.getItems());
            srl.finishLoadMore();
        }

    }

    /**
     * Finishes the refresh or load-more indicator that the failed request started.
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
