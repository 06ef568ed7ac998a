/*
 * Configures an edit text for entering a short numeric code: digit keyboard, length cap, centered
 * and widely spaced characters.
 */
package com.ch999.View;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a numeric verification code of DIGITS digits, spaced out.
 */
public class PinEntryView extends AppCompatEditText {
    public static final int DIGITS = 6;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Brings up the number keyboard.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter also cuts pasted text, so at most six characters are kept.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        setGravity(Gravity.CENTER);
        // Spacing is in ems: one em of extra space between characters.
        setLetterSpacing(1f);
    }
}
