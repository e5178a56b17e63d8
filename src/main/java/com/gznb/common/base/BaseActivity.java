package com.gznb.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.gznb.common.R;
import com.gznb.common.baseapp.AppManager;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. The layout of getLayoutId() is shown below a status-bar spacer and a
 * title bar (hidden until showTitle). Views are bound, the presenter named by the type argument
 * is created and wired, and the screen is registered on the EventBus and in AppManager for its
 * whole life, all before initStatusBar() and initView() run.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /** Height of the system status bar in px, set by initStatusBar. */
    public static int STATUS_BAR_HEIGHT;

    public Context mContext;
    protected T mPresenter;
    protected View view_statusBar;

    private View titleBar;
    private ImageView backView;
    private TextView titleView;
    private ImageView rightImageView;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.common_activity_base);
        ViewGroup content = findViewById(R.id.common_content);
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        titleBar = findViewById(R.id.common_title_bar);
        backView = findViewById(R.id.common_back);
        titleView = findViewById(R.id.common_title);
        rightImageView = findViewById(R.id.common_right_image);
        unbinder = ButterKnife.bind(this);
        mPresenter = BasePresenter.create(this, BaseActivity.class, this);
        EventBus.getDefault().register(this);
        AppManager.getAppManager().addActivity(this);
        view_statusBar = findViewById(R.id.view_statusBar);
        initStatusBar();
        initView();
    }

    /**
     * Status bar drawn over the content with dark icons; the spacer takes its height.
     */
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        STATUS_BAR_HEIGHT = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        layoutParams.height = STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);
    }

    /**
     * Shows the title bar with the given title; its back control runs backListener.
     */
    public void showTitle(String title, View.OnClickListener backListener) {
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(title);
        backView.setOnClickListener(backListener);
    }

    /**
     * Shows an icon on the right of the title bar.
     */
    public void showRightImageView(int resId, View.OnClickListener listener) {
        titleBar.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setOnClickListener(listener);
    }

    /**
     * Opens an activity. Touches no view, so it may be called from any thread.
     */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Opens an activity with the bundle as its Intent extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
