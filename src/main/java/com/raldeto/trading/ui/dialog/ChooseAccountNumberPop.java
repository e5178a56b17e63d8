/*
 * Shows the given user accounts in a RecyclerView inside a centered popup and reports the user's
 * choice. onCreate looks up the views, optionally shows the one-click description and builds a
 * ChooseAccountNumberAdapter over accountList. The confirm button then reads the adapter's num,
 * passes it to the callback and dismisses the popup. The close icon only dismisses, without
 * calling the callback.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.baserx.RxManager;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.AllUserAccountsBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.adapter.ChooseAccountNumberAdapter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAccountNumberPop extends CenterPopupView implements View.OnClickListener {
    public String accountId = "";
    public Context context;
    public List<AllUserAccountsBean.ItemsBean> accountList;
    /**
     * When true, initView makes tv_oneClickCollectionDesc visible. When false, the view keeps
     * whatever visibility the layout gives it.
     */
    public boolean showOneClickDesc = false;
    /**
     * Static, so one field is shared by every instance of the popup, and onDismiss sets it to
     * null.
     */
    public static RxManager rxManager;
    public TextView tv_oneClickCollectionDesc;
    public ImageView img_dismiss;
    public RecyclerView rv;
    public ShapeTextView tv_receive;
    public OnCallBackListener onCallBackListener;
    public ChooseAccountNumberAdapter adapterChoose;
    /**
     * Only stores the arguments. accountList reaches the adapter in onCreate, and the listener is
     * called later from chooseAccountNumber.
     */
    public ChooseAccountNumberPop(@NonNull Context context, boolean showOneClickDesc, List<AllUserAccountsBean.ItemsBean> accountList, OnCallBackListener callBackListener) {
        super(context);
        this.context = context;
        this.accountList = accountList;
        this.showOneClickDesc = showOneClickDesc;
        this.onCallBackListener = callBackListener;
    }


    /**
     * Any negative num counts as no selection: a toast is shown and the popup stays open.
     * Otherwise the listener receives num as it is. The callback runs before dismiss, so the
     * listener handles the choice while the popup is still showing.
     */
    private void chooseAccountNumber(){
        int num = adapterChoose.num;
        if (num < 0){
            ToastUitl.showShort("请选择账号");
            return;
        }
        // onCallBackListener must be non-null here, because the constructor stores whatever was
        // passed in.
        onCallBackListener.callBack(num);
        dismiss();

    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
        tv_receive.setOnClickListener(this);

    }

    private void initView() {
        tv_oneClickCollectionDesc = findViewById(R.id.tv_oneClickCollectionDesc);
        img_dismiss = findViewById(R.id.img_dismiss);
        rv = findViewById(R.id.rv);
        tv_receive = findViewById(R.id.tv_receive);

        // The check only ever turns the description on and never hides it.
        if (showOneClickDesc){
            tv_oneClickCollectionDesc.setVisibility(VISIBLE);
        }
        setList(accountList);

    }

    private void requestData() {
        rxManager = new RxManager();
        Pagination pagination = new Pagination(1, 100);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
            jsonObject.put("pagination",pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody  body = RequestBody.create(json,jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getAllUserAccounts(body), new RxSubscriber<BaseResponse<AllUserAccountsBean>>(context, false) {
            @Override
            public void onSuccess(BaseResponse<AllUserAccountsBean> response) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * Creates a vertical LinearLayoutManager and a new adapter on each call, replacing any adapter
     * rv had. adapterChoose stays null until this runs, so chooseAccountNumber depends on onCreate
     * having finished.
     */
    private void setList(List<AllUserAccountsBean.ItemsBean> items) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapterChoose = new ChooseAccountNumberAdapter(items);
        rv.setAdapter(adapterChoose);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_choose_account_number;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView must precede initEvent, because the listeners are set on views that it finds.
        initView();
        initEvent();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        rxManager = null;
    }

    @Override
    public void onClick(View v) {
        // The close icon only dismisses, while tv_receive validates the selection and reports it.
        switch (v.getId()) {
            case R.id.img_dismiss:
                dismiss();
                break;
            case R.id.tv_receive:
                chooseAccountNumber();
                break;
        }
    }


}
