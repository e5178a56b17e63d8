/*
 * Shows a paged list of messages from MessagePresenter in a pull-to-refresh list, along with QQ
 * and WeChat contact values that the user can copy. initView sets up the adapter, the footer and
 * the copy buttons in each row, requests the first page, and then installs the refresh and
 * load-more listeners. Every request goes through requestData with the one shared pagination
 * object, and the presenter answers through MessageSuccess or MessageFail. Both callbacks read
 * pagination.page to decide whether to replace or append rows, so the page must still hold the
 * requested value when the answer arrives.
 */
package com.raldeto.trading.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.StringUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MessageContract;
import com.raldeto.trading.presenter.MessagePresenter;
import com.raldeto.trading.ui.activity.HopeCenterActivity;
import com.raldeto.trading.ui.adapter.MessageAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class MessageFragment extends BaseFragment<MessagePresenter> implements View.OnClickListener, MessageContract.View {
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.tv_goBack)
    public TextView tv_goBack;
    @BindView(R.id.im_wenda)
    public ImageView imWenda;
    @BindView(R.id.tv_qq)
    public TextView tvQq;
    @BindView(R.id.ll_xsrw)
    public ShapeLinearLayout llXsrw;
    @BindView(R.id.tv_weixin)
    public TextView tvWeixin;
    @BindView(R.id.ll_mrrw)
    public ShapeLinearLayout llMrrw;
    /**
     * Shared by every request and both callbacks. Refresh and onHiddenChanged set page to 1,
     * load-more adds one, and MessageFail takes one back after a failed later page.
     */
    public Pagination pagination;
    public MessageAdapter adapter;
    public LinearLayout footerLayout;
    /**
     * Read only in initView, so it must be set before the view is created for the back text to
     * appear; when it is false the text keeps its layout visibility.
     */
    public boolean canGoBack = false;
    /**
     * wx and qq are null until the first MessageSuccess, so a tap on a contact row before then
     * hands null to StringUtil.
     */
    public String wx;
    public String qq;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_message;
    }

    /**
     * ButterKnife sends clicks on these four ids here. ll_xsrw copies qq, ll_mrrw copies wx, the
     * question icon opens HopeCenterActivity, and the back text finishes the host activity.
     */
    @OnClick({R.id.ll_xsrw, R.id.ll_mrrw, R.id.im_wenda, R.id.tv_goBack})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xsrw:
                StringUtil.copyContents(mContext, qq, getString(R.string.gyqqfzjtb));
                try {
                    String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq; //uin是发送过去的qq号码
                } catch (Exception e) {

                }
                break;
            case R.id.ll_mrrw:
                // When DataUtil reports WeChat as unavailable, nothing is copied and no toast
                // appears.
                if (DataUtil.isWeixinAvilible(mContext)) {
                    StringUtil.copyContents(mContext, wx, getString(R.string.gywxfzjtb));
                    Toast.makeText(mContext, "已复制微信号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.im_wenda:
                startActivity(HopeCenterActivity.class);
                break;
            case R.id.tv_goBack:
                getActivity().finish();
                break;
        }
    }

    /**
     * The adapter and footer must exist before requestData, because MessageSuccess fills the
     * adapter and toggles footerLayout. The refresh listeners are attached only after the first
     * request has started.
     */
    @Override
    public void initView() {
        if (canGoBack) {
            tv_goBack.setVisibility(View.VISIBLE);
        }
        loading.setEmptyText("暂无消息~");
        loading.setEmptyImage(R.mipmap.message_empty);
        // Starts the shared paging state as Pagination(1, 10); page 1 is what MessageSuccess
        // treats as a fresh list.
        pagination = new Pagination(1, 10);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new MessageAdapter(new ArrayList<>());
        // Inflated with no parent; only its ll_bottom child is kept, and MessageSuccess shows it
        // as the end-of-list footer when the server reports no further page.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        footerLayout = view.findViewById(R.id.ll_bottom);
        adapter.addFooterView(view);
        recyclerView.setAdapter(adapter);
        // Registers the four copy buttons in each row. The listener below copies the matching
        // field of the item at position; for example, tv_fuzhi2 in row 3 copies that item's
        // getGamePassword().
        adapter.addChildClickViewIds(R.id.tv_gameDownLink, R.id.tv_fuzhi1, R.id.tv_fuzhi2, R.id.tv_fuzhi3);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gameDownLink:
                        // Reads through the fragment's adapter field rather than the listener's
                        // parameter; both refer to the same adapter here. getGameDownLink() must
                        // be non-null, or calling getAndroid() throws.
                        StringUtil.copyContent(getActivity(), MessageFragment.this.adapter.getData().get(position).getGameDownLink().getAndroid());
                        break;
                    case R.id.tv_fuzhi1:
                        StringUtil.copyContent(getActivity(), MessageFragment.this.adapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(getActivity(), MessageFragment.this.adapter.getData().get(position).getGamePassword());
                        break;
                    case R.id.tv_fuzhi3:
                        StringUtil.copyContent(getActivity(), MessageFragment.this.adapter.getData().get(position).getServer());
                        break;
                }
            }
        });
        requestData();
        initRefresh();
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes MessageSuccess replace the list and finish the refresh
                // instead of appending.
                pagination.page = 1;
                reloadData(MessageFragment.this);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request is sent. If the request fails,
                // MessageFail rolls it back, so the next load more asks for that page again.
                pagination.page++;
                reloadData(MessageFragment.this);
            }
        });
    }

    /**
     * Static wrapper that only calls requestData on the given fragment; both listeners pass
     * MessageFragment.this.
     */
    public static void reloadData(MessageFragment fragment) {
        fragment.requestData();
    }

    /**
     * Each time the fragment becomes visible again it reloads from page 1 and replaces the list;
     * becoming hidden does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pagination.page = 1;
            requestData();
        }
    }

    private void requestData() {
        // The presenter receives the shared object itself, so the request asks for whatever page
        // holds at this moment.
        mPresenter.getMessageCenterData(pagination);
    }


    /**
     * Updates the contact values on every page, including later ones, before handling the rows.
     */
    @Override
    public void MessageSuccess(MessageBean messageBean) {
        adapter.setIsShowlink(messageBean.getIsShowlink());
        qq = messageBean.getInfo().getQq();
        wx = messageBean.getInfo().getWechat();
        tvQq.setText(messageBean.getInfo().getQq());
        tvWeixin.setText(wx);
        // A more value of 1 keeps load-more enabled and hides the footer; any other value, such as
        // 0, disables load-more and shows the footer.
        if (messageBean.getPaginated().getMore() == 1) {
            srl.setNoMoreData(false);
            footerLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            footerLayout.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces the list and picks content or empty state: null or 0 items shows the
        // empty view, 3 items shows content. Later pages append and only stop the load-more
        // spinner.
        if (pagination.getPage() == 1) {
            if (messageBean.getItems() != null && messageBean.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            adapter.setList(messageBean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(messageBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void MessageFail() {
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


}
