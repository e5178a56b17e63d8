/*
 * Shows the home screen, a pull-to-refresh page with an auto-scrolling banner and a vertical list
 * of sections, filled from one home-data request made by the presenter. initView wires the refresh
 * listener and then starts a refresh, so the first load runs through the same onRefresh path as a
 * manual pull. The presenter answers through requestHomeDataSuccess or requestHomeDataFail. On
 * success the banner and the section list are rebuilt from the returned HomeBean, with bannerList
 * shared so that banner taps index the same list the banner was built from. ListBinder draws each
 * section, and the top shortcut icons all go through onClick.
 */
package com.raldeto.trading.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.HomeBean;
import com.raldeto.trading.bean.NewsDetailsBean;
import com.raldeto.trading.contract.HomeContract;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.presenter.HomePresenter;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.DiscountNumberActivity;
import com.raldeto.trading.ui.activity.GetFreeCouponActivity;
import com.raldeto.trading.ui.activity.KryptonGoldNumberActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.NewsWebViewActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.activity.SpecialActivity;
import com.raldeto.trading.ui.activity.WelfareNumberActivity;
import com.raldeto.trading.ui.adapter.HomeBannerHolder;
import com.raldeto.trading.ui.adapter.HomeBannerrAdapter;
import com.raldeto.trading.ui.adapter.HomeListChildAdapter;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.view_statusBar)
    public View view_statusBar;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.ll_getFreeCoupon)
    public LinearLayout ll_getFreeCoupon;
    @BindView(R.id.ll_topS)
    public LinearLayout ll_topS;

    /**
     * Set by casting the host activity in initView; the customer service click uses it to switch
     * tabs, so a host other than MainActivity would make that cast throw ClassCastException.
     */
    public MainActivity mainActivity;

    //banner
    public BannerViewPager<HomeBean.BannerListBean, HomeBannerHolder> bannerView;
    /**
     * Replaced as a whole on each successful load; initBanner hands it to the banner and
     * bannerPageClick reads taps back from it by position.
     */
    public List<HomeBean.BannerListBean> bannerList = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height held by BaseActivity, so the content
        // below it starts under the bar.
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {
        initStatusBar();
        initRefresh();
        mainActivity = (MainActivity) getActivity();
        // Must come after initRefresh: the automatic refresh fires the listener registered there,
        // and that listener is what issues the first home-data request.
        srl.autoRefresh();
        ll_getFreeCoupon.setVisibility(View.VISIBLE);
        ll_topS.setVisibility(View.VISIBLE);
    }

    public class ThemeBinder extends QuickItemBinder<HomeBean.ListBean> {

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.ListBean listBean) {

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_theme;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.ListBean listBean, int i) {

        }
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull and the initial automatic refresh ask for the full home data; the
                // result comes back through requestHomeDataSuccess or requestHomeDataFail.
                mPresenter.requestHomeData();
            }
        });
        // The page only reloads as a whole, so the layout is marked as having no more data.
        srl.setNoMoreData(true);
    }

    @Override
    public void requestHomeDataFail() {
        // On failure the loading layout switches to its error state and the refresh ends.
        loading.showError();
        srl.finishRefresh();
    }

    @Override
    public void requestHomeDataSuccess(HomeBean result) {
        srl.finishRefresh();
        srl.setNoMoreData(true);
        loading.showContent();
        // The list must be replaced before initBanner runs, because create reads bannerList.
        bannerList = result.getBannerList();
        initBanner();
        initList(result.getList());
    }

    //初始化banner
    private void initBanner() {
        // The banner is looked up from the fragment's root view on every successful load, so
        // getView must still return the view when the result arrives; each call sets the banner up
        // again and creates it with the newest list.
        bannerView = getView().findViewById(R.id.banner);
        // The lifecycle link ties auto-play to the fragment. The 10dp page margin and 15dp reveal
        // width let neighbouring pages show at the edges, pages advance every 3000 ms, and the
        // indicator is hidden.
        bannerView.setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(position -> bannerPageClick(position))
                .setAdapter(new HomeBannerrAdapter(DisplayUtil.dip2px(15)))
                .setPageMargin(DisplayUtil.dip2px(10))
                .setRevealWidth(DisplayUtil.dip2px(15))
                .setPageStyle(8)
                .setIndicatorVisibility(View.GONE)
                .setInterval(3000)
                .create(bannerList);
    }

    /**
     * A tap on a partly shown neighbour page first scrolls it into the centre, but the tap still
     * logs and navigates in the same call.
     */
    private void bannerPageClick(int position) {
        if (position != bannerView.getCurrentItem()) {
            bannerView.setCurrentItem(position, true);
        }
        HomeBean.BannerListBean banner = bannerList.get(position);
        //打点
        DataUtil.maiDian(mContext, "ClickHomeFeaturedBanner", bannerList.get(position).getTitle(), bannerList.get(position).getType(), "");
        Bundle bundle = new Bundle();
        // "info" opens account details and "special" opens the special page, both with the
        // banner's linkId as the id. "news" first fetches the article, and any other type only
        // logs the tap.
        switch (bannerList.get(position).getType()) {
            case "info":
                bundle.putString("id", banner.getLinkId());
                bundle.putString("gameName", banner.getTitle());
                startActivity(AccountNumberDetailsActivity.class, bundle);
                break;
            case "special":
                bundle.putString("specialName", banner.getTitle());
                bundle.putString("specialID", banner.getLinkId());
                startActivity(SpecialActivity.class, bundle);
                break;
            case "news":
                // Navigation waits for the article fetch to finish; the callback fills the bundle
                // captured from this method with the banner title and the fetched content, then
                // starts the web view.
                DataRequestUtil.getInstance(getActivity()).requsetNewsDetail(banner.getLinkId(), new OnCallBackListener() {
                    @Override
                    public void callBack(Object result) {
                        // The callback result is cast to NewsDetailsBean, so a result of another
                        // type would throw ClassCastException here.
                        NewsDetailsBean newsBean = (NewsDetailsBean) result;
                        bundle.putString("title", banner.getTitle());
                        bundle.putString("content", newsBean.getContent());
                        startActivity(NewsWebViewActivity.class, bundle);
                    }
                });
                break;
        }

    }

    /**
     * Every load builds a fresh adapter with ListBinder registered for ListBean rows and attaches
     * it with a vertical layout manager, so rows from the previous load are dropped and not
     * merged.
     */
    private void initList(List<HomeBean.ListBean> list) {
        final BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(HomeBean.ListBean.class, new ListBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);

        List<HomeBean.ListBean> homeListShow = new ArrayList<>();
        // The sections are copied into a new ArrayList, and that copy is what the adapter
        // receives.
        for (HomeBean.ListBean bean : list) {
            homeListShow.add(bean);
        }
        adapter.setList(homeListShow);
    }

    /**
     * The customer service icon sends a user who is not logged in to LoginActivity; otherwise it
     * switches MainActivity to tab index 2 instead of opening a new screen. The other icons log an
     * event and open their own activity, except search, which opens without logging.
     */
    @OnClick({R.id.img_customerService, R.id.ll_getFreeCoupon, R.id.ll_walfare, R.id.ll_discount, R.id.ll_kryptonGold, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_customerService:
                if (!DataUtil.isLogin(getActivity())) {
                    startActivity(LoginActivity.class);
                } else {
                    mainActivity.setTabSelection(2);
                }
                break;
            case R.id.ll_getFreeCoupon://领取优惠券
                DataUtil.maiDian(mContext, "ClickReceiveFreeCouponsIcon", "", "", "");
                startActivity(GetFreeCouponActivity.class);
                break;
            case R.id.ll_walfare://福利账号
                DataUtil.maiDian(mContext, "ClickBenefitAccountsIcon", "", "", "");
                startActivity(WelfareNumberActivity.class);
                break;
            case R.id.ll_discount://折扣号
                DataUtil.maiDian(mContext, "ClickDiscountAccountsIcon", "", "", "");
                startActivity(DiscountNumberActivity.class);
                break;
            case R.id.ll_kryptonGold://氪金号
                DataUtil.maiDian(mContext, "ClickPaidAccountsIcon", "", "", "");
                startActivity(KryptonGoldNumberActivity.class);
                break;
            case R.id.ll_search://游戏搜索
                startActivity(SearchGameActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Draws one home section according to its type. A "list" section shows a nested vertical list
     * of accounts and hides the more label and the cover. A "special" section shows its cover and
     * the more label, and the whole row opens SpecialActivity. Any other type only gets its title,
     * and the visibility is left as the reused holder had it. The constructor is private, so only
     * HomeFragment creates binders.
     */
    public class ListBinder extends QuickItemBinder<HomeBean.ListBean> {

        private ListBinder() {}

        @Override
        public int getLayoutId() {
            return R.layout.item_home_list;
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, HomeBean.ListBean listBean, int i) {

        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, HomeBean.ListBean listBean) {
            baseViewHolder.setText(R.id.tv_theme, listBean.getTitle());
            if ("list".equals(listBean.getType())) {
                baseViewHolder.setVisible(R.id.rv_list, true);
                baseViewHolder.setVisible(R.id.tv_more, false);
                baseViewHolder.setVisible(R.id.img_theme, false);
                // A holder reused from a special section keeps no click listener of that section.
                baseViewHolder.itemView.setOnClickListener(null);
                // A new layout manager and child adapter are made on every bind, because a holder
                // can be reused for a different section with different items.
                RecyclerView rv_list = baseViewHolder.getView(R.id.rv_list);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_list.setLayoutManager(linearLayoutManager);
                HomeListChildAdapter childAdapter = new HomeListChildAdapter(listBean.getItems());
                rv_list.setAdapter(childAdapter);
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        //打点
                        DataUtil.maiDian(mContext, "ClickTheCommodityInTheTopic", listBean.getTitle(), childAdapter.getData().get(i).getAccountType(), childAdapter.getData().get(i).getGameName());
                        Bundle bundle = new Bundle();
                        bundle.putString("id", childAdapter.getData().get(i).getId());
                        bundle.putString("gameName", childAdapter.getData().get(i).getGameName());
                        startActivity(AccountNumberDetailsActivity.class, bundle);
                    }
                });
            } else if ("special".equals(listBean.getType())) {
                baseViewHolder.setVisible(R.id.rv_list, false);
                baseViewHolder.setVisible(R.id.tv_more, true);
                baseViewHolder.setVisible(R.id.img_theme, true);
                ImageView img_theme = baseViewHolder.getView(R.id.img_theme);
                // The cover loads with 13dp rounded corners and shows the zhan_banner image until
                // it arrives.
                ImageLoaderUtils.displayCorners(getActivity(), img_theme, listBean.getCover(), R.mipmap.zhan_banner, DisplayUtil.dip2px(13));
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("specialName", listBean.getTitle());
                        // The special page gets this section's projectId, unlike the banner path,
                        // which sends linkId.
                        bundle.putString("specialID", listBean.getProjectId());
                        startActivity(SpecialActivity.class, bundle);
                    }
                });
            }
        }
    }
}
