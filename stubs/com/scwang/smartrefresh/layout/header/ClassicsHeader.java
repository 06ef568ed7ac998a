// Stand-in for SmartRefreshLayout v1 ClassicsHeader: a text line telling the pull state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows only a title line, while the library's ClassicsHeader also shows an arrow, a progress icon
 * and a last-updated time.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    protected final TextView mTitleText;
    protected String mTextPulling = "下拉可以刷新";
    protected String mTextRelease = "释放立即刷新";
    protected String mTextRefreshing = "正在刷新...";
    protected String mTextFinish = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setTextSize(14);
        mTitleText.setText(mTextPulling);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitleText.setPadding(0, pad, 0, pad);
        addView(mTitleText);
    }

    public ClassicsHeader setTextRelease(String text) {
        mTextRelease = text;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
            case ReleaseToTwoLevel:
                mTitleText.setText(mTextRelease);
                break;
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                break;
            case RefreshFinish:
                mTitleText.setText(mTextFinish);
                break;
            default:
                mTitleText.setText(mTextPulling);
                break;
        }
    }
}
