/*
 * Shows a paged voucher list fetched through MyVoucherPresenter.getMyVoucherList with the fixed
 * type argument "3", updating the view from getMyVoucherSuccess and getMyVoucherFail. initView
 * prepares the list, adapter and footer, sends the first request, then installs refresh and
 * load-more handlers that go through reloadData to requestData. A single Pagination object is
 * shared by every request and callback; its page number decides whether rows replace the list or
 * are appended. The list has no click handling.
 */
package com.raldeto.trading.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gznb.common.base.BaseFragment;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyVoucherContract;
import com.raldeto.trading.presenter.MyVoucherPresenter;
import com.raldeto.trading.ui.adapter.MyVoucherAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class MyVoucherExpiredFragment extends BaseFragment<MyVoucherPresenter> implements MyVoucherContract.View {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;

    /**
     * Holds the voucher rows; refresh replaces its contents and load-more adds to them.
     */
    public MyVoucherAdapter voucherAdapter;
    /**
     * Page cursor shared by requests and callbacks: refresh sets 1, load-more adds 1, and a failed
     * page above 1 is stepped back, so 2 loaded, 3 failed returns it to 2.
     */
    public Pagination pagination;
    /**
     * Inner layout of the footer, shown only when the response says there are no more rows.
     */
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    /**
     * The more flag is applied before the page check, so every response sets the no-more state. On
     * page 1 the list is replaced and the empty state is chosen when items are null or empty;
     * later pages only append.
     */
    @Override
    public void getMyVoucherSuccess(MyVoucherBean myVoucherBean) {
        if (1 == myVoucherBean.getPaginated().getMore()) {//还有更多数据
            srl.setNoMoreData(false);
            noMoreLayout.setVisibility(View.GONE);
        } else {//没有更多
            srl.setNoMoreData(true);
            noMoreLayout.setVisibility(View.VISIBLE);
        }

        if (1 == pagination.getPage()) {//下拉刷新
            if (myVoucherBean.getItems()!=null && myVoucherBean.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            voucherAdapter.setList(myVoucherBean.getItems());
            srl.finishRefresh();
        } else {//加载更多
            voucherAdapter.addData(myVoucherBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getMyVoucherFail() {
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
        loading.setEmptyText("暂无代金券~");
        loading.setEmptyImage(R.mipmap.djj_empty);

        pagination = new Pagination(1, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        voucherAdapter = new MyVoucherAdapter(new ArrayList<>());
        // Inflated without a parent so the adapter can add it as the list footer.
        View noMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = noMoreView.findViewById(R.id.ll_bottom);
        voucherAdapter.addFooterView(noMoreView);
        recyclerView.setAdapter(voucherAdapter);


        // Runs once with page 1 before the refresh listeners are attached.
        requestData();
        initRefresh();



    }


    /**
     * 初始化上拉加载，下拉刷新
     */
    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success callback replace the list rather than add to it.
                pagination.page = 1;
                reloadData(MyVoucherExpiredFragment.this);
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before the request; a failed load-more puts the page back.
                pagination.page++;
                reloadData(MyVoucherExpiredFragment.this);
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Passes the shared pagination object, so the page set by a listener just before is
        // requested.
        mPresenter.getMyVoucherList("3",pagination);
    }

    /**
     * Static helper that the listeners call with the enclosing fragment; it only runs requestData.
     */
    public static void reloadData(MyVoucherExpiredFragment fragment) {
        fragment.requestData();
    }
}
