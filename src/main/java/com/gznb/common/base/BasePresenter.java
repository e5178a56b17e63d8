package com.gznb.common.base;

import android.content.Context;

import com.gznb.common.baserx.RxManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Presenter base. BaseActivity/BaseFragment create the presenter from their type argument and
 * fill mContext, mView and mRxManage before initView runs.
 */
public abstract class BasePresenter<V> {
    public Context mContext;
    public V mView;
    public RxManager mRxManage;

    /**
     * Creates the presenter named by the type argument that owner's class gives base, and wires it
     * to owner; null for a raw subclass.
     */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Object owner, Class<?> base, Context context) {
        Class<?> cls = owner.getClass();
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(argument instanceof Class)) {
            return null;
        }
        BasePresenter<Object> presenter;
        try {
            presenter = (BasePresenter<Object>) ((Class<?>) argument).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create presenter " + argument, e);
        }
        presenter.mContext = context;
        presenter.mView = owner;
        presenter.mRxManage = new RxManager();
        return (P) presenter;
    }

    /**
     * Called when the owning screen goes away: pending requests are dropped so no callback
     * reaches a dead view.
     */
    public void onDestroy() {
        if (mRxManage != null) {
            mRxManage.clear();
        }
    }
}
