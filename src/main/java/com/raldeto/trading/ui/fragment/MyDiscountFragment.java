/*
 * Shows a paged list of game account entries fetched through MyGamePresenter.getMyGameAccountList
 * with the fixed type argument "2", and receives the presenter's MyGameSuccess and MyGameFail
 * callbacks. initView builds the list, adapter and footer, sends the first request, then wires
 * pull-to-refresh and load-more, both of which go through reloadData into requestData. All
 * requests share one Pagination object, and its page number decides whether returned rows replace
 * the list or are appended. Row taps open AccountNumberDetailsActivity, and the two registered
 * child views pass a field of their row to StringUtil.copyContent.
 */
package com.raldeto.trading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.StringUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyGameContract;
import com.raldeto.trading.presenter.MyGamePresenter;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.adapter.MyAllGameAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class MyDiscountFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;

    /**
     * Holds the displayed rows; the click handlers look entries up in its data by adapter
     * position.
     */
    public MyAllGameAdapter gameAdapter;
    /**
     * Shared page cursor. Refresh resets it to 1, load-more raises it before requesting, and
     * MyGameFail lowers it for pages above 1: page 2 is loaded, load-more asks for 3, that fails,
     * the cursor returns to 2 and the next load-more asks for 3 again.
     */
    public Pagination pagination;
    /**
     * Inner layout of the footer view; the footer stays attached and only this layout is shown or
     * hidden to mark the list's end.
     */
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    /**
     * Applies the more flag before branching, so the no-more state follows every response. Only
     * the page-1 path chooses between content and empty states; a later page with no items changes
     * nothing visible.
     */
    @Override
    public void MyGameSuccess(MyGameBean myGameBean) {
        if (1 == myGameBean.getPaginated().getMore()) {//还有更多数据
            srl.setNoMoreData(false);
            noMoreLayout.setVisibility(View.GONE);
        } else {//没有更多
            srl.setNoMoreData(true);
            noMoreLayout.setVisibility(View.VISIBLE);
        }

        if (1 == pagination.getPage()) {//下拉刷新
            if (myGameBean.getItems()!=null && myGameBean.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            gameAdapter.setList(myGameBean.getItems());
            srl.finishRefresh();
        } else {//加载更多
            gameAdapter.addData(myGameBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void MyGameFail() {
        // Page 1 shows the empty state; a failed later page keeps the rows and is asked for again
        // on the next load-more.
        if (1 == pagination.getPage()) {
            loading.showEmpty();
            srl.finishRefresh();
        } else {
            pagination.page--;
            srl.finishLoadMore();
        }
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无游戏账号~");
        loading.setEmptyImage(R.mipmap.game_empty);

        pagination = new Pagination(1, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        gameAdapter = new MyAllGameAdapter(new ArrayList<>());
        // Inflated without a parent so the adapter can place it as a footer below the last row.
        View noMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = noMoreView.findViewById(R.id.ll_bottom);
        gameAdapter.addFooterView(noMoreView);
        recyclerView.setAdapter(gameAdapter);

        // Only the views registered here reach the child-click listener below.
        gameAdapter.addChildClickViewIds(R.id.tv_fuzhi1, R.id.tv_fuzhi2);
        gameAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_fuzhi1:
                        StringUtil.copyContent(mContext, gameAdapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(mContext, gameAdapter.getData().get(position).getGamePassword());
                        break;
                }
            }
        });


        // The first request goes out with page 1 before the refresh and load-more listeners exist.
        requestData();
        initRefresh();

        //条目点击
        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Both values come from the tapped row and are passed under the keys "id" and
                // "gameName", which the opened screen has to read.
                bundle.putString("id",gameAdapter.getData().get(position).getAccountId());
                bundle.putString("gameName",gameAdapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class,bundle);
            }
        });



    }


    /**
     * 初始化上拉加载，下拉刷新
     */
    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the list instead of appending
                // to it.
                pagination.page = 1;
                reloadData(MyDiscountFragment.this);
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request, so the page number is already advanced when the
                // response comes back; on failure it is put back.
                pagination.page++;
                reloadData(MyDiscountFragment.this);
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Passes the shared pagination object, so the page set by a listener just before this call
        // is the one requested.
        mPresenter.getMyGameAccountList("2",pagination);
    }

    /**
     * Static entry the listeners call with the enclosing fragment; it only forwards to
     * requestData.
     */
    public static void reloadData(MyDiscountFragment fragment) {
        fragment.requestData();
    }
}
