// Stand-in for the KulaKeyboard fork KeyboardHelper: moves the input bar, its panels and the message area, and watches the soft keyboard.
package com.freddy.kulakeyboard.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

/**
 * Layout contract: the panels sit directly under the input bar, below the root's bottom edge. Opening a
 * panel slides the bar and the panels up by its height (translationY), and the message area by the
 * scroll offset the input bar computed; the soft keyboard takes the place of a panel for INPUT_MOTHOD.
 */
public class KeyboardHelper {
    public static int keyboardHeight;
    public static int inputPanelHeight;
    public static int expressionPanelHeight;
    public static int morePanelHeight;
    public static int wordsPanelHeight;
    public static int blankPanelHeight;
    public static int rvScrollHeight;

    public interface OnKeyboardStateListener {
        void onPanelOpened(PanelType type);

        void onKeyboardClosed();

        void onKeyboardOpened(int keyboardHeight);

        void onPanelClosed();
    }

    private ViewGroup rootLayout;
    private RecyclerView recyclerView;
    private View needScrollView;
    private IInputPanel inputPanel;
    private IPanel expressionPanel, morePanel, wordsPanel, blankPanel;
    private OnKeyboardStateListener listener;
    private boolean keyboardOpened;
    private int minKeyboardHeight = 300;
    private boolean scrollBody = true;
    private ValueAnimator animator;

    public KeyboardHelper init(Context context) {
        minKeyboardHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
        return this;
    }

    public KeyboardHelper bindRootLayout(ViewGroup root) {
        rootLayout = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboard);
        return this;
    }

    public KeyboardHelper bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public KeyboardHelper bindInputPanel(IInputPanel panel) {
        inputPanel = panel;
        panel.setOnLayoutAnimatorHandleListener((type, last, from, to, scrollFrom, scrollTo) -> {
            switchPanel(type, from, to, scrollFrom, scrollTo);
            return Unit.INSTANCE;
        });
        return this;
    }

    public KeyboardHelper bindExpressionPanel(IPanel panel) {
        expressionPanel = panel;
        expressionPanelHeight = panel.getPanelHeight();
        return this;
    }

    public KeyboardHelper bindMorePanel(IPanel panel) {
        morePanel = panel;
        morePanelHeight = panel.getPanelHeight();
        return this;
    }

    public KeyboardHelper bindWordsPanel(IPanel panel) {
        wordsPanel = panel;
        wordsPanelHeight = panel.getPanelHeight();
        return this;
    }

    public KeyboardHelper bindBlankPanel(IPanel panel) {
        blankPanel = panel;
        blankPanelHeight = panel.getPanelHeight();
        return this;
    }

    public KeyboardHelper bindNeedScrollView(ViewGroup view) {
        needScrollView = view;
        return this;
    }

    public KeyboardHelper setKeyboardHeight(int height) {
        keyboardHeight = height;
        inputPanelHeight = height;
        if (expressionPanel != null) expressionPanelHeight = expressionPanel.getPanelHeight();
        if (morePanel != null) morePanelHeight = morePanel.getPanelHeight();
        if (wordsPanel != null) wordsPanelHeight = wordsPanel.getPanelHeight();
        if (blankPanel != null) blankPanelHeight = blankPanel.getPanelHeight();
        return this;
    }

    public KeyboardHelper setOnKeyboardStateListener(OnKeyboardStateListener listener) {
        this.listener = listener;
        return this;
    }

    /** Whether the message area follows the panels, and how much room it has before it must move. */
    public void setScrollBodyLayout(boolean scroll, int scrollHeight) {
        scrollBody = scroll;
        rvScrollHeight = scrollHeight;
    }

    /** Hides the keyboard and every panel; the input bar then collapses to NONE. */
    public void reset() {
        if (inputPanel != null) inputPanel.reset();
        for (IPanel p : new IPanel[]{expressionPanel, morePanel, wordsPanel, blankPanel}) {
            if (p != null) p.reset();
        }
    }

    private IPanel panelOf(PanelType type) {
        switch (type) {
            case EXPRESSION:
                return expressionPanel;
            case MORE:
                return morePanel;
            case COMMON_WORD:
                return wordsPanel;
            case BLANK:
                return blankPanel;
            default:
                return null;
        }
    }

    private void switchPanel(PanelType type, float from, float to, float scrollFrom, float scrollTo) {
        IPanel incoming = panelOf(type);
        for (IPanel p : new IPanel[]{expressionPanel, morePanel, wordsPanel, blankPanel}) {
            if (p != null && p != incoming) p.reset();
        }
        if (incoming instanceof View) {
            View v = (View) incoming;
            // Posted after the other panels' posted hide, so it is the one left showing.
            v.post(() -> v.setVisibility(View.VISIBLE));
        }
        final View[] moving = {(View) inputPanel, (View) expressionPanel, (View) morePanel, (View) wordsPanel, (View) blankPanel};
        final View body = needScrollView != null ? needScrollView : recyclerView;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            for (View v : moving) {
                if (v != null) v.setTranslationY(from + (to - from) * f);
            }
            if (body != null && scrollBody) body.setTranslationY(scrollFrom + (scrollTo - scrollFrom) * f);
        });
        if (rootLayout != null && rootLayout.isShown()) {
            animator.start();
        } else {
            animator.setCurrentFraction(1f);
        }
        if (listener == null) return;
        if (type == PanelType.NONE || type == PanelType.VOICE) listener.onPanelClosed();
        else if (type != PanelType.INPUT_MOTHOD) listener.onPanelOpened(type);
    }

    private void checkKeyboard() {
        if (rootLayout == null) return;
        Rect frame = new Rect();
        rootLayout.getWindowVisibleDisplayFrame(frame);
        int screen = rootLayout.getRootView().getHeight();
        if (screen <= 0) return;
        int height = screen - frame.bottom;
        boolean open = height > minKeyboardHeight;
        if (open && !keyboardOpened) {
            keyboardOpened = true;
            if (height != keyboardHeight) setKeyboardHeight(height);
            if (inputPanel != null) inputPanel.onSoftKeyboardOpened();
            if (listener != null) listener.onKeyboardOpened(height);
        } else if (!open && keyboardOpened) {
            keyboardOpened = false;
            if (inputPanel != null) inputPanel.onSoftKeyboardClosed();
            if (listener != null) listener.onKeyboardClosed();
        }
    }
}
