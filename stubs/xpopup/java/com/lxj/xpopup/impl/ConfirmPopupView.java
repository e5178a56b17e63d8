// Stand-in for XPopup's ConfirmPopupView: a centered popup with the caller's layout whose
// tv_cancel and tv_confirm views close it (a subclass may replace those listeners after super.onCreate()).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        for (String name : new String[]{"tv_cancel", "tv_confirm"}) {
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            View button = id == 0 ? null : findViewById(id);
            if (button != null) {
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }
}
