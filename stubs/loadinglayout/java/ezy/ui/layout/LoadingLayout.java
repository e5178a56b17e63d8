// Stand-in for LoadingLayout (ezy.ui.layout): a frame around one content child that switches
// between loading, content, empty and error states. Starts in the loading state.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private String emptyText;
    private int emptyImage;

    public LoadingLayout(Context context, AttributeSet attrs) {
        // This stub ignores the layout's custom attributes, while the library reads its empty and
        // error texts and images from them.
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        showLoading();
    }

    public void setEmptyText(String text) {
        emptyText = text;
        applyEmpty();
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
        applyEmpty();
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        showOnly(loadingView);
    }

    public void showContent() {
        showOnly(contentView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout._loading_layout_empty, this, false);
            addView(emptyView);
            applyEmpty();
        }
        showOnly(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            // The error state here is a bare TextView with fixed text, while the library inflates
            // an error layout with a retry button.
            TextView text = new TextView(getContext());
            text.setText("加载失败");
            errorView = text;
            addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        showOnly(errorView);
    }

    private void applyEmpty() {
        if (emptyView == null) {
            return;
        }
        if (emptyText != null) {
            ((TextView) emptyView.findViewById(R.id.empty_text)).setText(emptyText);
        }
        if (emptyImage != 0) {
            ((ImageView) emptyView.findViewById(R.id.empty_image)).setImageResource(emptyImage);
        }
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
