package com.gznb.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment. onCreateView inflates getLayoutResource(), binds its views, creates
 * and wires the presenter named by the type argument and registers the fragment on the EventBus;
 * initView() runs once the root is the fragment's view. onDestroyView undoes the wiring.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public Context mContext;
    protected T mPresenter;

    private Unbinder unbinder;

    public abstract int getLayoutResource();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = BasePresenter.create(this, BaseFragment.class, mContext);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Opens an activity with the bundle as its Intent extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
