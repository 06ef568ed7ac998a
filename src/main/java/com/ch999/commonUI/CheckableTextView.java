/*
 * Adds a checked flag to a text view and exposes it as the state_checked drawable state, so
 * selector backgrounds and text colors follow it; setChecked and toggle change the flag and
 * refresh the drawables.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with a checked state (state_checked for selectors), set by its click listener.
 */
public class CheckableTextView extends AppCompatTextView implements Checkable {
    /**
     * Shared state set merged into the drawable state while checked.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    /**
     * Starts unchecked.
     */
    private boolean checked;

    public CheckableTextView(Context context) {
        this(context, null);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again skips the drawable refresh.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so the merged checked state fits in the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            // Adds state_checked, so selector items declaring it match while checked.
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
