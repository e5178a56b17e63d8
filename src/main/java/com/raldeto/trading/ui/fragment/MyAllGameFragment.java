/*
 * Shows a paged, pull-to-refresh list of game accounts, loaded through MyGamePresenter with the
 * argument "0". initView builds the list and a footer for "no more data", and it wires up the copy
 * and open-details handlers. It then requests page 1 and registers the refresh and load-more
 * listeners. Both listeners adjust the shared pagination and call requestData. The presenter
 * answers through MyGameSuccess or MyGameFail, which read the same page number to decide between
 * replacing and appending rows. The page therefore has to stay unchanged while a request is in
 * flight.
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

public class MyAllGameFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View{
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * The inner layout of the footer. It is visible only when the last answer reported no further
     * pages.
     */
    public LinearLayout llBottom;
    public MyAllGameAdapter adapter;
    /**
     * This object is passed with every request. Its page field is the page being fetched, and the
     * callbacks read it to choose between replacing and appending.
     */
    public Pagination pagination;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无游戏账号~");
        loading.setEmptyImage(R.mipmap.game_empty);
        // The list starts on page 1 with 10 items per page, so the first request covers items 1 to
        // 10.
        pagination = new Pagination(1, 10);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyAllGameAdapter(new ArrayList<MyGameBean.ItemsBean>());
        // The footer is inflated without a parent and then added to the adapter, so it sits after
        // the last row.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        llBottom = footView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(footView);
        recyclerView.setAdapter(adapter);
        // Only views registered here reach the child-click listener. tv_fuzhi1 passes the row's
        // game username to StringUtil.copyContent, and tv_fuzhi2 passes the row's password.
        adapter.addChildClickViewIds(R.id.tv_fuzhi1,R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_fuzhi1:
                        // The data is read through the fragment's adapter field, because the
                        // listener's parameter of the same name hides that field.
                        StringUtil.copyContent(mContext,MyAllGameFragment.this.adapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(mContext,MyAllGameFragment.this.adapter.getData().get(position).getGamePassword());
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens AccountNumberDetailsActivity for the tapped row, passing its account id
                // under "id" and its game name under "gameName".
                Bundle bundle = new Bundle();
                bundle.putString("id", MyAllGameFragment.this.adapter.getData().get(position).getAccountId());
                bundle.putString("gameName", MyAllGameFragment.this.adapter.getData().get(position).getGameName());

                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
        // The first page is requested before the refresh listeners are registered. Its answer
        // still arrives through MyGameSuccess or MyGameFail.
        requestData();
        initRefresh();
    }


    /**
     * Lets the anonymous listeners trigger a load. It only calls requestData with whatever
     * pagination currently holds.
     */
    public static void reloadData(MyAllGameFragment fragment) {
        fragment.requestData();
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the answer replace the list instead of appending to
                // it.
                pagination.page = 1;
                reloadData(MyAllGameFragment.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so with the default size page 2 fetches
                // items 11–20. A failed load rolls the page back.
                pagination.page++;
                reloadData(MyAllGameFragment.this);
            }
        });
    }

    /**
     * Sends the request with the argument "0" and the shared pagination. The result comes back
     * through one of the two callbacks below.
     */
    private void requestData() {
        mPresenter.getMyGameAccountList("0",pagination);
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
    public void MyGameSuccess(MyGameBean myGameBean) {
        // A more flag of exactly 1 re-enables load-more and hides the footer. Any other value
        // turns load-more off and shows the footer. For example, if page 3 arrives with more set
        // to 0, its rows are appended and the footer appears.
        if (1==myGameBean.getPaginated().getMore()){
            srl.setNoMoreData(false);
            llBottom.setVisibility(View.GONE);
        }else {
            srl.setNoMoreData(true);
            llBottom.setVisibility(View.VISIBLE);
        }
        // Page 1 comes from the first load or from a pull-to-refresh. It replaces all rows, and it
        // shows the content view only if at least one item came back; otherwise it shows the empty
        // state. Later pages are appended.
        if (1 == pagination.getPage()) {
            if (myGameBean.getItems()!=null&& myGameBean.getItems().size()>0){
                loading.showContent();
            }else {
                loading.showEmpty();
            }
            adapter.setList(myGameBean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(myGameBean.getItems());
            srl.finishLoadMore();
        }
    }


}
