/*
 * Shows a paged list of discount accounts fetched through AccountListCommentPresenter. Pagination
 * starts at page 1 with 10 items. Pull-to-refresh resets it to page 1 and load-more moves it
 * forward; both fetch through requestData. The presenter answers with requestMenuListSuccess,
 * which replaces the list for page 1 or appends to it otherwise, and shows or hides the footer
 * based on the response's more flag. On failure it calls requestMenuListFail, which stops the
 * spinner. Tapping an item logs an event and opens AccountNumberDetailsActivity with that item's
 * id and game name.
 */
package com.raldeto.trading.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.AccountListCommentContract;
import com.raldeto.trading.presenter.AccountListCommentPresenter;
import com.raldeto.trading.ui.adapter.DiscountNumberAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 折扣号
 **/

public class DiscountNumberActivity extends BaseActivity<AccountListCommentPresenter> implements AccountListCommentContract.View {

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * The only adapter the presenter callbacks fill, whether they replace or append.
     */
    public DiscountNumberAdapter adapter;
    public Pagination pagination;
    /**
     * A "bottom" footer inflated once and reused whenever the last page is reached.
     */
    public View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_number;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // pagination must exist before requestData. It is created after the listeners are set,
        // which is fine because they read it only when they fire.
        pagination = new Pagination(1, 10);
        requestData();
    }

    private void initTitle() {
        showTitle("折扣号", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        showRightImageView(R.mipmap.ic_search_grey, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchGameActivity.class);
            }
        });
        // Inflated with no parent so it can later be attached as the adapter's footer.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        //设置适配器
        adapter = new DiscountNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Uses the activity's adapter field rather than the callback parameter that hides
                // it; i indexes that adapter's current data.
                DataUtil.maiDian(mContext, "ClickTheGameOfDiscountAccountsIcon", "", "", DiscountNumberActivity.this.adapter.getData().get(i).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("id", DiscountNumberActivity.this.adapter.getData().get(i).getId());
                bundle.putString("gameName", DiscountNumberActivity.this.adapter.getData().get(i).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        //设置监听器
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so the success callback replaces the list
                // instead of appending.
                pagination.page = 1;
                reloadData(DiscountNumberActivity.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; requestMenuListFail moves it back.
                pagination.page++;
                reloadData(DiscountNumberActivity.this);
            }
        });
    }

    /**
     * A static forwarder; the refresh listeners pass in this activity, and it calls requestData on
     * it.
     */
    public static void reloadData(DiscountNumberActivity discountNumberActivity){
        discountNumberActivity.requestData();
    }

    private void requestData() {
        mPresenter.requestMenuList("2", "", "new", pagination);
    }

    @Override
    public void requestMenuListSuccess(AccountListCommentBean bean) {
        // Only a more value of 1 means another page exists; any other value is treated as the last
        // page. For example, more 0 turns on "no more data" and shows the footer.
        if (1 == bean.getPaginated().getMore()) {
            //存在下一页
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // This checks the page that was requested: page 1, from the first load or a refresh,
        // replaces the list, while page 3 appends its items.
        if (1 == pagination.getPage()) {
            //第一页
            adapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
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
}
