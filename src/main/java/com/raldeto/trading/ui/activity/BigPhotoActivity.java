/*
 * Shows a horizontal gallery that moves one image at a time, using the picture strings and start
 * index passed in the launching intent, with a "current/total" counter above it. initView sets a
 * black status bar and then calls initList. initList reads the "pos" and "pics" extras, sets up
 * the RecyclerView with a PagerSnapHelper and BigPhotoAdapter, and scrolls to the start index. A
 * page-change listener updates the counter each time the snapped page changes.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StatusBarUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.RecyclerViewPageChangeListenerHelper;
import com.raldeto.trading.ui.adapter.BigPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class BigPhotoActivity extends BaseActivity {


    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_pos)
    public TextView tv_pos;
    /**
     * The empty list is only a placeholder; initList replaces it with the "pics" extra, so callers
     * must supply that extra.
     */
    public List<String> pictures = new ArrayList<>();
    /**
     * Zero-based index of the picture shown first, read from the "pos" extra, which defaults to 0.
     */
    public int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_photo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(BigPhotoActivity.this, getResources().getColor(R.color.color_black));
        initList();
    }

    @OnClick({R.id.rl_goBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_goBack:
                finish();
                break;
        }
    }

    private void initList() {
        position = getIntent().getIntExtra("pos", 0);
        pictures = getIntent().getStringArrayListExtra("pics");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        //设置成支持分页滚动
        SnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes each fling settle on exactly one item. The same helper goes to the
        // page-change listener so it can find which item snapped.
        snapHelper.attachToRecyclerView(rv);
        //适配器
        BigPhotoAdapter adapter = new BigPhotoAdapter(pictures);
        rv.setAdapter(adapter);
        //定位到指定位置
        rv.scrollToPosition(position);
        // The counter is one-based: for "pos" 2 and five pictures it reads "3/5".
        tv_pos.setText((position + 1) + "/" + pictures.size());
        //监听切换item位置
        rv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(snapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onPageSelected(int position) {
                // This position parameter hides the field, so the field keeps the starting index
                // and only the label follows the current page.
                tv_pos.setText((position + 1) + "/" + pictures.size());
            }
        }));
    }

}
