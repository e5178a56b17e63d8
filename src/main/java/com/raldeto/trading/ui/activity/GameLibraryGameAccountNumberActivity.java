/*
 * Lists the accounts of one game, paged and sorted by a chosen tab. initView reads gameID and
 * gameName, builds the list and the refresh listeners, then creates pagination at page 1 and
 * loads. Pull-to-refresh resets the page to 1, load-more increments it, and each sort tab sets
 * sortType and resets the page. All of these go through requestData with the one shared pagination
 * object. The success callback uses the current page to decide between replacing and appending the
 * list, and the failure callback undoes a load-more increment.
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
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryGameAccountNumberContract;
import com.raldeto.trading.presenter.GameLibraryGameAccountNumberPresenter;
import com.raldeto.trading.ui.adapter.GameLibraryGameAccountNumberAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * The accounts of one game from the game library, with the four sort tabs.
 */
public class GameLibraryGameAccountNumberActivity extends BaseActivity<GameLibraryGameAccountNumberPresenter> implements GameLibraryGameAccountNumberContract.View {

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

    public GameLibraryGameAccountNumberAdapter listAdapter;

    /**
     * Mutated by the gestures and tabs before each request. The result callbacks read its page, so
     * it must still hold the value the request was made with.
     */
    public Pagination pagination;
    public LinearLayoutManager layoutManager;
    /**
     * Footer shown under the list once the server reports no more pages.
     */
    public View footerView;

    public String gameId;
    public String gameName;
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
        gameId = getIntent().getStringExtra("gameID");
        gameName = getIntent().getStringExtra("gameName");
        initTitle();
        initList();
        initRefresh();
        // Created after the listeners are registered but before the first request, which reads it.
        // It starts at page 1, with 10 as the second argument.
        pagination = new Pagination(1, 10);
        requestData(true);
    }

    /**
     * Forwards to requestData. Tab taps pass true to show a dialog, and pull gestures pass false.
     */
    public static void reloadData(GameLibraryGameAccountNumberActivity context, boolean isShowDialog) {
        context.requestData(isShowDialog);
    }

    /**
     * Greys all four tabs so the caller can highlight only the chosen one.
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
                // Going back to page 1 makes the success callback replace the list and scroll to
                // the top.
                pagination.page = 1;
                reloadData(GameLibraryGameAccountNumberActivity.this, false);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 3 has loaded, this asks for page 4, and a success
                // appends its items.
                pagination.page++;
                reloadData(GameLibraryGameAccountNumberActivity.this, false);
            }
        });
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        listAdapter = new GameLibraryGameAccountNumberAdapter(new ArrayList<GameLibraryGameAccountNumberBean.ItemsBean>());
        rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listAdapter.getData().get(position).getId());
                bundle.putString("gameName", listAdapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void requestData(boolean isShowDialog) {
        mPresenter.requestGameLibraryGameAccountNumber(gameId, sortType, pagination, isShowDialog);
    }

    private void initTitle() {
        showTitle(gameName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Inflated once without a parent and reused each time the list reaches its end.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_newest:
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                // Each tab resets to page 1 before changing the sort, so the new order replaces
                // the old list instead of being appended to it.
                pagination.page = 1;
                sortType = "new";
                reloadData(this, true);
                break;
            case R.id.tv_costPerformance:
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "ratio";
                reloadData(this, true);
                break;
            case R.id.tv_priceAse:
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceAsc";
                reloadData(this, true);
                break;
            case R.id.tv_priceDesc:
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceDesc";
                reloadData(this, true);
                break;
        }
    }

    @Override
    public void requestGameLibraryGameAccountNumberSuccess(GameLibraryGameAccountNumberBean bean) {
        // A more flag of 1 re-enables load-more and removes the footer. Any other value stops
        // load-more and shows the footer.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            listAdapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            listAdapter.setFooterView(footerView);
        }

        // Page 1 scrolls to the top and replaces the list. For example, page 2 appends its items
        // after the existing ones.
        if (1 == pagination.getPage()) {
            layoutManager.scrollToPosition(0);
            listAdapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            listAdapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestGameLibraryGameAccountNumberFail() {
        // A failed later page is asked for again on the next load-more.
        if (1 == pagination.getPage()) {
            // A failed first page leaves the current list as it is and only stops the refresh
            // animation.
            srl.finishRefresh();
        } else {
            // For example, a load-more that moved the page from 2 to 3 returns it to 2 when it
            // fails.
            pagination.page--;
            srl.finishLoadMore();
        }
    }
}
