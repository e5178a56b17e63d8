// Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer.player): no decoding or rendering,
// a dark frame with a label that keeps the URL it was given and whether it is playing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VideoView extends FrameLayout {
    private final TextView label;
    private String url;
    private boolean playing;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateLabel();
    }

    public void setUrl(String url) {
        this.url = url;
        updateLabel();
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        playing = url != null;
        updateLabel();
    }

    public void pause() {
        playing = false;
        updateLabel();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        updateLabel();
    }

    private void updateLabel() {
        label.setText(playing ? "视频播放中" : "视频");
    }
}
