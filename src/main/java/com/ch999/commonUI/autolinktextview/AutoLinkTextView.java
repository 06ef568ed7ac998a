package com.ch999.commonUI.autolinktextview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that turns web addresses and phone numbers in its text into tappable links.
 */
public class AutoLinkTextView extends AppCompatTextView {
    public AutoLinkTextView(Context context) {
        this(context, null);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
