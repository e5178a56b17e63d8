/*
 * Shows paged account listings for one game, with a header card filled from the response's first
 * entry and four sort tabs above the list. initView reads the game id and title from the intent,
 * builds the list and header, wires pull-to-refresh and load-more, then asks for page 1. Every
 * request goes through requestData with the current gameId, sortOrder and the shared pagination
 * object, and the presenter answers through searchResSuccess or searchResFail. Both callbacks read
 * pagination.page when the answer arrives to decide between replacing the list and appending to
 * it, so the page has to be set before each request is sent.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchResBean;
import com.raldeto.trading.contract.SearchGameResultContract;
import com.raldeto.trading.presenter.SearchGameResultPresenter;
import com.raldeto.trading.ui.adapter.SearchGameResultAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchGameResultActivity extends BaseActivity<SearchGameResultPresenter> implements SearchGameResultContract.View {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    /**
     * Read from the "gameid" extra and passed unchanged to every search request.
     */
    public String gameId;
    public String title;
    /**
     * The six header views from here down are looked up in initList from the inflated header and
     * stay null until it runs; searchResSuccess fills them.
     */
    public ImageView coverBanner;
    public ImageView gameIcon;
    public TextView  accountTypeText;
    public TextView  contentText;
    public TextView  gameNameText;
    public TextView  claimButton;
    public SearchGameResultAdapter adapter;
    /**
     * Created in initView with page 1 and size 10; the refresh, load-more and tab handlers change
     * only its page before asking again.
     */
    public Pagination              pagination;
    public SearchResBean           searchResult;
    public LinearLayoutManager     layoutManager;
    @BindView(R.id.tv_newest)
    public TextView                tv_newest;
    @BindView(R.id.tv_costPerformance)
    public TextView                tv_costPerformance;
    @BindView(R.id.tv_priceAse)
    public TextView                tv_priceAse;
    @BindView(R.id.tv_priceDesc)
    public TextView                tv_priceDesc;
    /**
     * Starts empty, so the first request carries no sort key; each tab click sets one of four keys
     * that later requests, including load-more pages, keep sending.
     */
    public String sortOrder = "";

    /**
     * Static entry point the anonymous refresh and load-more listeners use to reach the private
     * requestData.
     */
    public static void reloadData(SearchGameResultActivity searchGameResultActivity) {
        searchGameResultActivity.requestData();
    }

    /**
     * Greys out all four tabs so that, after a click sets its own colour, exactly one tab is
     * highlighted.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The header is inflated with no parent and then handed to the adapter, which places it
        // above the data items.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.menu_header_search_game_result, null);
        coverBanner = headerView.findViewById(R.id.iv_game_icon);
        gameIcon = headerView.findViewById(R.id.img_gameIcon);
        accountTypeText = headerView.findViewById(R.id.tv_accountNumberType);
        contentText = headerView.findViewById(R.id.tv_content);
        gameNameText = headerView.findViewById(R.id.tv_gameName);
        claimButton = headerView.findViewById(R.id.stv_linghao);

        adapter = new SearchGameResultAdapter();
        adapter.addHeaderView(headerView);
        rv.setAdapter(adapter);
        // The clicked item's id and gameName go to the details screen under the keys "id" and
        // "gameName", the same keys the header button uses in searchResSuccess.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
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
                // Going back to page 1 makes searchResSuccess replace the list and scroll to the
                // top instead of appending.
                pagination.page = 1;
                reloadData(SearchGameResultActivity.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Bumped before the request; searchResFail puts it back if the load fails.
                pagination.page += 1;
                reloadData(SearchGameResultActivity.this);
            }
        });
    }

    private void initTitle() {
        showTitle(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestData() {
        mPresenter.searchRes(gameId, sortOrder, pagination);
    }

    /**
     * The extra keys "gameid" and "gameName" must match the ones initView reads.
     */
    public static void startAction(Context context, String gameId, String gameName) {
        Intent intent = new Intent(context, SearchGameResultActivity.class);
        intent.putExtra("gameid", gameId);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        gameId = getIntent().getStringExtra("gameid");
        title = getIntent().getStringExtra("gameName");
        initTitle();
        initList();
        initRefresh();
        pagination = new Pagination(1, 10);
        requestData();
    }

    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
        public void onClick(View view) {
        // Each tab highlights itself, resets to page 1, stores its sort key and asks again, so the
        // answer replaces the list; tapping the tab already selected simply reloads it.
        switch (view.getId()) {
            case R.id.tv_newest:
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page=1;
                sortOrder = "new";
                requestData();
                break;
            case R.id.tv_costPerformance:
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page=1;
                sortOrder = "ratio";
                requestData();
                break;
            case R.id.tv_priceAse:
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page=1;
                sortOrder = "priceAsc";
                requestData();
                break;
            case R.id.tv_priceDesc:
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page=1;
                sortOrder = "priceDesc";
                requestData();
                break;
        }
    }

    /**
     * 搜索结果
     * @param searchRes
     */
    @Override
    public void searchResSuccess(SearchResBean searchRes) {
        // Kept so the more-data flag and items below are read from this response.
        searchResult = searchRes;
        // The header is rewritten from getFirst on every success, load-more pages included, so it
        // always reflects the latest response.
        ImageLoaderUtils.displayCorners(mContext, coverBanner, searchRes.getFirst().getCover(), R.mipmap.zhan_banner, DisplayUtil.dip2px(8));
        ImageLoaderUtils.displayCorners(mContext, gameIcon, searchRes.getFirst().getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(12));
        contentText.setText(searchRes.getFirst().getGameName());
        gameNameText.setText(searchRes.getFirst().getTitle());
        // Account type "1" gets the buy label, while "2" and "3" get the free-claim label; any
        // other value leaves the labels as they were.
        switch (searchRes.getFirst().getAccountType()) {
            case "1":
                accountTypeText.setText("氪金号");
                claimButton.setText("购买账号");
                break;
            case "2":
                accountTypeText.setText("折扣号");
                claimButton.setText("免费领号");
                break;
            case "3":
                accountTypeText.setText("福利号");
                claimButton.setText("免费领号");
                break;
        }
        // A new listener is set on each success and captures this response's searchRes, so the
        // button opens the details of the latest first entry.
        claimButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", searchRes.getFirst().getId());
                bundle.putString("gameName", searchRes.getFirst().getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
        // A more flag of 1 lets load-more run again; any other value, such as 0 on page 3, marks
        // the list as complete.
        if(1==searchResult.getPaginated().getMore()){
            srl.setNoMoreData(false);
        }else {
            srl.setNoMoreData(true);
        }
        // On page 1 the list is scrolled to the top and replaced, and the refresh finishes; on a
        // later page the items are appended, for example page 2 adds its 10 items after the first
        // 10, and the load-more finishes.
        if(1==pagination.getPage()){
            layoutManager.scrollToPosition(0);
            adapter.setList(searchResult.getItems());
            srl.finishRefresh();
        }else{
            adapter.addData(searchResult.getItems());
            srl.finishLoadMore();
        }

    }

    /**
     * Calls finishRefresh or finishLoadMore on srl for the failed request.
     */
    @Override
    public void searchResFail() {
        // A failed later page is asked for again on the next load-more.
        if (1 == pagination.getPage()) {
            // A failed first page leaves the current list in place and only stops the refresh
            // animation.
            srl.finishRefresh();
        } else {
            pagination.page--;
            srl.finishLoadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_krypton_gold;
    }


}
