/*
 * Shows a paged, pull-to-refresh list of game accounts, loaded through MyGamePresenter with the
 * argument "1" and using the same list layout and adapter as the "0" list. initView sets up the
 * list, its footer and the copy handlers. It then requests page 1 and registers the refresh
 * listeners, and only after that the item-click handler. The refresh and load-more listeners
 * change the shared pagination before calling requestData. The result callbacks read that same
 * page number to decide whether to replace or append rows.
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

public class MyChargeMoneyFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View{
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * The footer's inner layout, shown only after an answer whose more flag is not 1.
     */
    public LinearLayout llBottom;
    public MyAllGameAdapter adapter;
    /**
     * This object is passed to every request. Its page is the one being fetched, and the callbacks
     * compare it with 1.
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
        // Page size 10, so a load-more from page 1 asks for page 2, which covers items 11 to 20.
        pagination = new Pagination(1, 10);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyAllGameAdapter(new ArrayList<MyGameBean.ItemsBean>());
        // Added as the adapter's footer, so it always follows the last row.
        View noMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        llBottom = noMoreView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(noMoreView);
        recyclerView.setAdapter(adapter);
        // Child clicks fire only for these registered ids. The handler copies the row's game
        // username or its password, depending on which view was tapped.
        adapter.addChildClickViewIds(R.id.tv_fuzhi1,R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_fuzhi1:
                        // Reads from the fragment's adapter field, because the listener parameter
                        // has the same name and hides it.
                        StringUtil.copyContent(mContext,MyChargeMoneyFragment.this.adapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(mContext,MyChargeMoneyFragment.this.adapter.getData().get(position).getGamePassword());
                        break;
                }
            }
        });
        // Both calls run before the item-click handler is set. A tap on a row that arrives before
        // this method returns opens nothing.
        requestData();
        initRefresh();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the row's account id as "id" and its game name as "gameName" to
                // AccountNumberDetailsActivity.
                Bundle bundle = new Bundle();
                bundle.putString("id", MyChargeMoneyFragment.this.adapter.getData().get(position).getAccountId());
                bundle.putString("gameName", MyChargeMoneyFragment.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }


    /**
     * A static wrapper that the listeners call. It requests whatever page pagination currently
     * holds.
     */
    public static void reloadData(MyChargeMoneyFragment fragment) {
        fragment.requestData();
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes MyGameSuccess replace the rows instead of appending to
                // them.
                pagination.page = 1;
                reloadData(MyChargeMoneyFragment.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request and restored if it fails.
                pagination.page++;
                reloadData(MyChargeMoneyFragment.this);
            }
        });
    }

    /**
     * Sends the request with the argument "1" and the shared pagination. The answer comes back
     * through MyGameSuccess or MyGameFail.
     */
    private void requestData() {
        mPresenter.getMyGameAccountList("1",pagination);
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
        // Only a more flag equal to 1 keeps load-more enabled with the footer hidden. For example,
        // a page arriving with more set to 0 turns load-more off and shows the footer.
        if (1==myGameBean.getPaginated().getMore()){
            srl.setNoMoreData(false);
            llBottom.setVisibility(View.GONE);
        }else {
            srl.setNoMoreData(true);
            llBottom.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces all rows, and its content or empty state depends on whether the item
        // list is non-null and non-empty. Any later page appends its items and ends the load-more
        // animation.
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
