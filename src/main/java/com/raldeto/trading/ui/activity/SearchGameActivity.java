/*
 * Searches games by keyword as the user types or presses the search key, showing paged results
 * that open a result screen when tapped. Each text change or search action stores the trimmed
 * keyword, resets the shared pagination to page 1 and calls requestData. Refresh and load-more
 * move the page and request again. For an empty keyword, requestData clears the list without a
 * request; otherwise it asks the presenter. searchSuccess and searchFail then read the current
 * keyword and page to decide whether to drop, replace or append.
 */
package com.raldeto.trading.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchGameBean;
import com.raldeto.trading.contract.SearchGameContract;
import com.raldeto.trading.presenter.SearchGamePresenter;
import com.raldeto.trading.ui.adapter.SearchGameAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 搜索游戏
 **/

public class SearchGameActivity extends BaseActivity<SearchGamePresenter> implements SearchGameContract.View {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public SearchGameAdapter adapter;
    public Pagination pagination;
    public View footerView;

    /**
     * Starts empty, so the list is blank until something is typed. searchSuccess reads it again
     * when a reply arrives.
     */
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_game;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // Ten results per page. It is created before initSearch, so any text event that fires
        // later finds it set.
        pagination = new Pagination(1, 10);
        initSearch();
    }

    private void initTitle() {
        showTitle("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new SearchGameAdapter();
        // The adapter is given the keyword here, and again on every reply and whenever the list is
        // cleared.
        adapter.setKeyword(keyword);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the adapter's current data, and the tapped row's game id and
                // name are passed to the result screen.
                SearchGameBean.ItemsBean item = adapter.getData().get(i);
                SearchGameResultActivity.startAction(SearchGameActivity.this, item.getGameid(), item.getGameName());
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                // Goes through the static reloadData, which only calls requestData on the given
                // activity.
                reloadData(SearchGameActivity.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page 1 becomes 2 before the request is sent.
                pagination.page++;
                reloadData(SearchGameActivity.this);
            }
        });
    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every edit, so each keystroke sends a new request from page 1.
                startSearch();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key runs the same search. Returning true marks the editor action as
                // handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void startSearch() {
        // Trimmed, so a box holding only spaces counts as empty and clears the list.
        keyword = etSearch.getText().toString().trim();
        pagination.page = 1;
        reloadData(this);
    }

    public static void reloadData(SearchGameActivity searchGameActivity) {
        searchGameActivity.requestData();
    }

    private void requestData() {
        // No request for an empty keyword. The footer is removed, the list emptied, load-more
        // disabled, and both refresh states finished so no spinner is left running.
        if (TextUtils.isEmpty(keyword)) {
            adapter.removeAllFooterView();
            adapter.setKeyword(keyword);
            adapter.setList(new ArrayList<SearchGameBean.ItemsBean>());
            srl.setNoMoreData(true);
            srl.finishRefresh();
            srl.finishLoadMore();
            return;
        }
        // The presenter searches with the keyword and page as they stand at this moment.
        mPresenter.search(keyword, pagination);
    }

    @Override
    public void searchSuccess(SearchGameBean bean) {
        // An answer arriving after the box was cleared is dropped.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // more == 1 keeps load-more on and removes the end footer. Any other value shows the
        // footer and stops load-more.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // The adapter's keyword is updated before the new rows are set or added.
        adapter.setKeyword(keyword);
        // Page 1 (a new keyword or a pull-down) replaces the results; later pages append.
        if (1 == pagination.getPage()) {
            adapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void searchFail() {
        // A failed later page is asked for again on the next load-more.
        if (1 == pagination.getPage()) {
            srl.finishRefresh();
        } else {
            pagination.page--;
            srl.finishLoadMore();
        }
    }
}
