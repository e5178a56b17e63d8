/*
 * Lets the user browse games by type in two lists: the type list loads first, and its success
 * selects the first type and asks for page 1 of that type's games. Pull-to-refresh resets the page
 * to 1, load-more raises it, and a type click resets it and reloads. selectedTypeId and pagination
 * are the shared state every request reads. A success replaces the list on page 1 and appends
 * otherwise. The server's more flag switches no-more-data and the footer. A failed later page
 * rolls the page number back.
 */
package com.raldeto.trading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gznb.common.base.BaseFragment;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryContract;
import com.raldeto.trading.presenter.GameLibraryPresenter;
import com.raldeto.trading.ui.activity.GameLibraryGameAccountNumberActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.adapter.GameLibraryGameAdapter;
import com.raldeto.trading.ui.adapter.GameLibraryTypeAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏库
 */

public class GameLibraryFragment extends BaseFragment<GameLibraryPresenter> implements GameLibraryContract.View {

    //type
    @BindView(R.id.rv_type)
    public RecyclerView rv_type;
    public GameLibraryTypeAdapter typeAdapter;
    /**
     * Empty until the type list arrives.
     */
    public String selectedTypeId = "";

    //game
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv_game)
    public RecyclerView rv_game;
    public GameLibraryGameAdapter gameAdapter;

    /**
     * The result handlers read the current page when the answer arrives, not the page that was
     * asked for, so they decide between replacing and appending from that value.
     */
    public Pagination pagination;
    //statusBar
    @BindView(R.id.view_statusBar)
    public View view_statusBar;

    /**
     * Inflated once and reused as the footer each time the server reports no more pages.
     */
    public View bottomView;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_game_library;
    }

    @Override
    public void initView() {
        initStatusBar();
        initList();
        initRefresh();
        // Created before the type request, because the type success handler calls requestData with
        // it.
        pagination = new Pagination(1,10);
        mPresenter.requestGameLibraryType();
    }

    @OnClick(R.id.img_search)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_search://搜索
                startActivity(SearchGameActivity.class);
                break;
        }
    }

    private void initList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_game.setLayoutManager(linearLayoutManager);
        gameAdapter = new GameLibraryGameAdapter(new ArrayList<GameLibraryListBean.ItemsBean>());
        rv_game.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reports the click with the game's tags and name through DataUtil.maiDian before
                // opening the game.
                DataUtil.maiDian(mContext,"ClickGameOfGameLibrary","",gameAdapter.getData().get(position).getTags(),gameAdapter.getData().get(position).getGameName());

                Bundle bundle = new Bundle();
                // The next activity reads the keys gameID and gameName.
                bundle.putString("gameID",gameAdapter.getData().get(position).getId());
                bundle.putString("gameName",gameAdapter.getData().get(position).getGameName());
                startActivity(GameLibraryGameAccountNumberActivity.class,bundle);
            }
        });

    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is raised before the request; the failure handler lowers it again.
                pagination.page++;
                requestData();
            }
        });

        // The adapter shows this view while its list is empty, for example when a type has no
        // games.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout._loading_layout_empty, null);

        ImageView  iv_empty = emptyView.findViewById(R.id.empty_image);
        TextView   tv_emptyText = emptyView.findViewById(R.id.empty_text);

        iv_empty.setImageResource(R.mipmap.yxk_empty);
        tv_emptyText.setText("此类游戏已经被抢完啦");
        gameAdapter.setEmptyView(emptyView);


    }

    //动态设置状态栏高度
    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        // Makes the spacer view as tall as the status bar.
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);

        bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom,null);
    }

    @Override
    public void requestGameLibraryListFail() {
        // A failed later page is asked for again on the next load-more.
        if (1 == pagination.getPage()) {
            srl.finishRefresh();
        } else {
            // Example: loading page 3 fails, the page drops back to 2, and the next load-more asks
            // for 3 again.
            pagination.page--;
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestGameLibraryListSuccess(GameLibraryListBean gameLibraryListBean) {

        // A more value of 1 means the server has further pages; any other value ends loading and
        // adds the footer.
        if (1 == gameLibraryListBean.getPaginated().getMore()){
            srl.setNoMoreData(false);
            gameAdapter.removeAllFooterView();
        }else {
            srl.setNoMoreData(true);
            gameAdapter.setFooterView(bottomView);
        }

        if (1 == pagination.getPage()){
            // Page 1 replaces the whole list, so a refresh or a type change drops the old items.
            gameAdapter.setList(gameLibraryListBean.getItems());
            srl.finishRefresh();
        }else {
            gameAdapter.addData(gameLibraryListBean.getItems());
            srl.finishLoadMore();
        }


    }

    @Override
    public void requestGameLibraryTypeSuccess(final List<GameLibraryTypeBean> typeBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_type.setLayoutManager(linearLayoutManager);
        // Index 0 is passed here, and the type at index 0 is the one selected below.
        typeAdapter = new GameLibraryTypeAdapter(typeBeans,0);
        rv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {



                // A type click resets to page 1 and reloads; updateCheck moves the adapter's mark
                // to the clicked row.
                selectedTypeId = typeBeans.get(position).getId();
                pagination.page = 1;
                requestData();

                DataUtil.maiDian(mContext,"ClickGameTypeOfGameLibrary","",typeAdapter.getData().get(position).getTagName(),"");


                typeAdapter.updateCheck(position);
            }
        });

        // An empty type list throws here, so no game request is made.
        selectedTypeId = typeBeans.get(0).getId();

        requestData();


    }

    private void requestData(){
        mPresenter.requestGameLibraryList(selectedTypeId,pagination);
    }

    @Override
    public void requestGameLibraryTypeFail() {

    }

}
