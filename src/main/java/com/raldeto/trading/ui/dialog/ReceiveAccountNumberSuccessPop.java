/*
 * Centered result popup for a claimed game account: it shows the game name, username and password
 * from a ReceiveAccountNumberBean and picks its title from the bean's type. The bean is read
 * directly in initView, so it must be non-null when the popup is created. The copy buttons hand
 * the raw username or password to StringUtil.copyContent and leave the popup open; only the close
 * image dismisses it. The stored listener is not called anywhere in this class.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gznb.common.commonutils.StringUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.listener.OnCallBackListener;

//领号成功弹窗
public class ReceiveAccountNumberSuccessPop extends CenterPopupView implements View.OnClickListener {

    public Context context;
    public OnCallBackListener onCallBackListener;
    public ImageView img_dismiss;
    public TextView tv_title;
    public TextView tv_gameName;
    public TextView tv_accountNumber;
    public TextView tv_pwd;
    public TextView tv_copyAccountNumber;
    public TextView tv_copyPwd;
    public TextView tv_coupon;

    public ReceiveAccountNumberBean receiveAccountNumberBean;

    public ReceiveAccountNumberSuccessPop(@NonNull Context mContext, ReceiveAccountNumberBean receiveAccountNumberBean, OnCallBackListener onCallBackListener) {
        super(mContext);
        this.context = mContext;
        this.receiveAccountNumberBean = receiveAccountNumberBean;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_receive_account_number_success;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
        tv_copyAccountNumber.setOnClickListener(this);
        tv_copyPwd.setOnClickListener(this);
    }

    private void initView() {
        img_dismiss = findViewById(R.id.img_dismiss);
        tv_title = findViewById(R.id.tv_title);
        tv_gameName = findViewById(R.id.tv_gameName);
        tv_accountNumber = findViewById(R.id.tv_accountNumber);
        tv_pwd = findViewById(R.id.tv_pwd);
        tv_copyAccountNumber = findViewById(R.id.tv_copyAccountNumber);
        tv_copyPwd = findViewById(R.id.tv_copyPwd);
        tv_coupon = findViewById(R.id.tv_coupon);
        tv_gameName.setText(receiveAccountNumberBean.getGameName());
        // The labels are prefixed only for display; the copy actions below use the bare values
        // without these prefixes.
        tv_accountNumber.setText("账号：" + receiveAccountNumberBean.getGameUsername());
        tv_pwd.setText("密码：" + receiveAccountNumberBean.getGamePassword());

        // An empty type gives the plain success title and leaves tv_coupon as the layout defines
        // it; "noExistsGameUser" and "existsGameUser" each set their own title and show tv_coupon.
        // Any other non-empty type matches no branch, so the title stays as the layout sets it and
        // tv_coupon is unchanged.
        if (StringUtil.isEmpty(receiveAccountNumberBean.getType())) {
            tv_title.setText("领号成功");
        } else if ("noExistsGameUser".equals(receiveAccountNumberBean.getType())) {
            tv_title.setText("领号领劵成功");
            tv_coupon.setVisibility(View.VISIBLE);
        } else if ("existsGameUser".equals(receiveAccountNumberBean.getType())) {
            tv_title.setText("领劵成功");
            tv_coupon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dismiss:
                dismiss();
                break;
            case R.id.tv_copyAccountNumber:
                // Copies only the username itself, for example "abc" rather than the displayed
                // label plus "abc".
                StringUtil.copyContent(context, receiveAccountNumberBean.getGameUsername());
                break;
            case R.id.tv_copyPwd:
                // Same as above for the password; the popup stays open so both values can be
                // copied one after the other.
                StringUtil.copyContent(context, receiveAccountNumberBean.getGamePassword());
                break;


        }
    }
}
