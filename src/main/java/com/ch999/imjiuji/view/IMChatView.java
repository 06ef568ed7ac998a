/*
 * Controls which parts of the chat screen show, working on its inflated child views: the normal
 * toolbar or the queue bar, the clipboard paste hint, the product card and the toolbar's right
 * buttons. initModule has to run before any other method, since it looks up every child view and
 * gives the message list a reversed vertical layout. The paste hint appends its text to the input
 * of ImChatActivity. The product card's send button posts a bus event carrying
 * ImChatActivity.POST_MESSAGE_ORDER_RECORD and the product.
 */
package com.ch999.imjiuji.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.imjiuji.adapter.ImChattingListAdapter;
import com.ch999.imjiuji.model.IMRankInfo;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.jiujibase.util.IMSPManager;
import com.google.gson.Gson;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;

/**
 * Body of the chat screen: toolbar, queue bar, clipboard hint, the message list (newest at the
 * bottom) with the product card, and the input panels below.
 */
public class IMChatView extends LinearLayout {
    /**
     * The hosting screen, set by initModule; pasting works only when it is an ImChatActivity.
     */
    private Activity activity;
    private TextView mBackTv, mTitleTv, mWaitBackTv, mWaitRankTv, mClipTextTv;
    private View mToolbar, mToolbarWait, mClipHint, mProductInfo, mRightCall, mRightDelete, mRightMore, mCloseWait;
    private RecyclerView mListView;
    /**
     * The clip text currently offered by the hint; set by showClipHintView and read by paste and
     * close.
     */
    private String mClipText;

    public IMChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initModule(Activity activity) {
        this.activity = activity;
        mToolbar = findViewById(R.id.rl_toolbar);
        mBackTv = findViewById(R.id.tv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mRightCall = findViewById(R.id.right_call);
        mRightDelete = findViewById(R.id.right_delete);
        mRightMore = findViewById(R.id.right_more);
        mToolbarWait = findViewById(R.id.toolbar_wait);
        mWaitBackTv = findViewById(R.id.tv_wait_back);
        mWaitRankTv = findViewById(R.id.tv_wait_rank);
        mCloseWait = findViewById(R.id.close_wait);
        mClipHint = findViewById(R.id.ll_clip_hint);
        mClipTextTv = findViewById(R.id.tv_clip_text);
        mProductInfo = findViewById(R.id.ll_product_info);
        mListView = findViewById(R.id.rv_chat);
        // Reverse layout puts adapter position 0 at the bottom, so setToBottom scrolls to position
        // 0.
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, true);
        mListView.setLayoutManager(manager);
        findViewById(R.id.tv_clip_paste).setOnClickListener(v -> {
            if (activity instanceof ImChatActivity && mClipText != null) {
                ((ImChatActivity) activity).inputPanel.getEtChat().getText().append(mClipText);
            }
            // Runs even when nothing was pasted, so paste and close both record the clip as
            // dismissed.
            hideClipHintView(mClipText);
        });
        findViewById(R.id.iv_clip_close).setOnClickListener(v -> hideClipHintView(mClipText));
    }

    /**
     * One listener serves the call, delete, more and close-queue buttons.
     */
    public void setListeners(View.OnClickListener listener) {
        mRightCall.setOnClickListener(listener);
        mRightDelete.setOnClickListener(listener);
        mRightMore.setOnClickListener(listener);
        mCloseWait.setOnClickListener(listener);
    }

    public View getmBackTv() {
        return mBackTv;
    }

    public View getmWaitBackTv() {
        return mWaitBackTv;
    }

    public View getToolbarWait() {
        return mToolbarWait;
    }

    public RecyclerView getListView() {
        return mListView;
    }

    public void setChatListAdapter(ImChattingListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setChatTitle(String title) {
        mTitleTv.setText(title);
    }

    public void showRightMoreBtn() {
        mRightMore.setVisibility(VISIBLE);
    }

    public void showRightCallBtn() {
        mRightCall.setVisibility(VISIBLE);
    }

    public void showRightDelteteBtn() {
        mRightDelete.setVisibility(VISIBLE);
    }

    public void hideRightDelteteBtn() {
        mRightDelete.setVisibility(GONE);
    }

    public void setToBottom() {
        mListView.scrollToPosition(0);
    }

    /**
     * Relies on the layout manager set in initModule being a LinearLayoutManager.
     */
    public void scrollToPosition(int position, int offset) {
        ((LinearLayoutManager) mListView.getLayoutManager()).scrollToPositionWithOffset(position, offset);
    }

    /**
     * The card of the product the chat was opened from (JSON of IMProductDataBean); sending it
     * posts it like a product picked from the recently viewed list.
     */
    public void setProductInfo(String json) {
        final IMProductDataBean bean;
        try {
            // Bad JSON makes this return silently and leaves the card unchanged.
            bean = new Gson().fromJson(json, IMProductDataBean.class);
        } catch (Exception e) {
            return;
        }
        if (bean == null) return;
        // A missing ppid, read as 0, falls back to uqId.
        if (bean.getPpid() == 0) bean.setPpid(bean.getUqId());
        ((TextView) findViewById(R.id.tv_product_name)).setText(bean.getProductName());
        ((TextView) findViewById(R.id.tv_product_price)).setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "¥" + bean.getPrice());
        // With no image URL, the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(bean.getImg())) AsynImageUtil.display(bean.getImg(), (ImageView) findViewById(R.id.iv_product_img));
        // The send handler captures this bean, so a later setProductInfo replaces both the card
        // and what it sends.
        findViewById(R.id.tv_product_send).setOnClickListener(v -> {
            mProductInfo.setVisibility(GONE);
            BusEvent event = new BusEvent();
            event.setAction(ImChatActivity.POST_MESSAGE_ORDER_RECORD);
            event.setObject(bean);
            BusProvider.getInstance().post(event);
        });
        mProductInfo.setVisibility(VISIBLE);
    }

    /**
     * null leaves the queue; a rank above 0 shows the queue bar instead of the toolbar.
     */
    public void expandWaitToolBar(IMRankInfo info) {
        // For example, rank 3 with empty tips shows "排队中，您前面还有3人". Rank 0 or a null info hides the
        // queue bar and shows the normal toolbar.
        boolean waiting = info != null && info.getRank() > 0;
        if (waiting) {
            mWaitRankTv.setText(TextUtils.isEmpty(info.getTips()) ? "排队中，您前面还有" + info.getRank() + "人" : info.getTips());
        }
        mToolbarWait.setVisibility(waiting ? VISIBLE : GONE);
        mToolbar.setVisibility(waiting ? GONE : VISIBLE);
    }

    public void showClipHintView(String text) {
        // Replaces any clip offered before.
        mClipText = text;
        mClipTextTv.setText(text);
        mClipHint.setVisibility(VISIBLE);
    }

    /**
     * null hides the hint. A text hides it only while that text is shown, and the text is kept
     * under IMSPManager "clipLastCloseText" so the same clip is not offered again.
     */
    public void hideClipHintView(String text) {
        if (text == null) {
            mClipHint.setVisibility(GONE);
            return;
        }
        // A call for a clip other than the one shown, or while the hint is hidden, changes
        // nothing, so a stale text cannot close a newer hint.
        if (text.equals(mClipText) && clipViewIsShow()) {
            IMSPManager.putString(IMSPManager.CLIP_LAST_CLOSE_TEXT, text);
            mClipHint.setVisibility(GONE);
        }
    }

    public boolean clipViewIsShow() {
        return mClipHint.getVisibility() == VISIBLE;
    }
}
