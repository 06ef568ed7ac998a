// Stand-in for the maker's loadinglayout library: a FrameLayout that covers its content with a loading/empty/error state.
package com.example.ricky.loadinglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int LOADING = 0, EMPTY = 1, ERROR = 2, NO_NETWORK = 3, CONTENT = 4;
    private LinearLayout stateView;
    private ProgressBar progress;
    private TextView title, subTitle;
    private int layer = CONTENT;
    private LoadingLayoutConfig.IOnLoadingRepeat repeatListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the state view once, above the children from XML. */
    public void prepare() {
        if (stateView != null) return;
        Context c = getContext();
        stateView = new LinearLayout(c);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setBackgroundColor(Color.WHITE);
        stateView.setClickable(true);
        progress = new ProgressBar(c);
        title = new TextView(c);
        title.setTextColor(Color.parseColor("#666666"));
        title.setTextSize(15);
        subTitle = new TextView(c);
        subTitle.setTextColor(Color.parseColor("#999999"));
        subTitle.setTextSize(13);
        stateView.addView(progress, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        stateView.addView(title);
        stateView.addView(subTitle);
        stateView.setOnClickListener(v -> {
            if (repeatListener == null) return;
            if (layer == ERROR) repeatListener.onErrorRepeat();
            else if (layer == NO_NETWORK) repeatListener.onNoNetworkRepeat();
        });
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnLoadingRepeatListener(LoadingLayoutConfig.IOnLoadingRepeat listener) {
        repeatListener = listener;
    }

    public void setDisplayViewLayer(int layer) {
        switch (layer) {
            case LOADING:
                setDisplayViewLayer(layer, "加载中...", "", Gravity.CENTER);
                break;
            case EMPTY:
                setDisplayViewLayer(layer, "暂无数据", "", Gravity.CENTER);
                break;
            case ERROR:
                setDisplayViewLayer(layer, "加载失败", "点击重试", Gravity.CENTER);
                break;
            case NO_NETWORK:
                setDisplayViewLayer(layer, "网络未连接", "点击重试", Gravity.CENTER);
                break;
            default:
                setDisplayViewLayer(CONTENT, null, null, Gravity.CENTER);
                break;
        }
    }

    public void setDisplayViewLayer(int layer, String titleText, String subTitleText, int gravity) {
        prepare();
        this.layer = layer;
        boolean content = layer == CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) child.setVisibility(content ? VISIBLE : INVISIBLE);
        }
        stateView.setVisibility(content ? GONE : VISIBLE);
        if (content) return;
        stateView.setGravity(gravity);
        progress.setVisibility(layer == LOADING ? VISIBLE : GONE);
        title.setText(titleText);
        subTitle.setText(subTitleText);
        subTitle.setVisibility(subTitleText == null || subTitleText.isEmpty() ? GONE : VISIBLE);
        bringChildToFront(stateView);
    }
}
