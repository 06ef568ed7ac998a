/*
 * Shows a numeric code spread over four boxes. One edit field takes the typing and is limited to
 * as many characters as there are boxes. After each change it copies its text into the boxes, one
 * character per box. The boxes only mirror the field, so the entered code is read from etCodeEdit.
 */
package com.ch999.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.user.databinding.LayoutVerificationCodeBinding;

/**
 * Four-digit code entry: one hidden edit field takes the input, each digit shows in its own box.
 */
public class VerificationCodeView extends RelativeLayout {

    private final LayoutVerificationCodeBinding binding;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutVerificationCodeBinding.inflate(LayoutInflater.from(context), this, true);
        // The array length sets the length filter below, so adding a box here also raises the
        // input limit.
        final TextView[] boxes = {binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4};
        binding.etCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        binding.etCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so deleting also clears the trailing
                // boxes: text "12" fills boxes one and two and empties three and four.
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }
}
