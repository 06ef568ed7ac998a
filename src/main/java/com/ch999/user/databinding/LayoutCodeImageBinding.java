/*
 * Holds typed references to the five child views of R.layout.layout_code_image, which has a
 * FrameLayout root. The layout has two buttons, a title, an input field and an image. inflate
 * builds the tree and hands the root to bind. bind can also wrap a tree inflated elsewhere. bind
 * checks each view in a fixed order, throws a NullPointerException naming the first one it cannot
 * find, and otherwise builds an immutable binding through the private constructor.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class LayoutCodeImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final EditText editInputCode;

    @NonNull
    public final ImageView imgCodeImg;

    /**
     * Private, so bind is the only caller, and every argument is a view that bind has already
     * found.
     */
    private LayoutCodeImageBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull TextView codeTitle, @NonNull EditText editInputCode,
            @NonNull ImageView imgCodeImg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.codeTitle = codeTitle;
        this.editInputCode = editInputCode;
        this.imgCodeImg = imgCodeImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root, narrowing the View type declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static LayoutCodeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps no LayoutParams from its layout_ attributes until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCodeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent. Attachment is done separately below, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_code_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCodeImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its binding name.
        String missingId;
        // Lookups run in a fixed order. A null result breaks out of the block, which skips the
        // return and reaches the throw.
        missingId: {
            missingId = "btnCancel";
            Button btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            missingId = "btnOk";
            Button btnOk = rootView.findViewById(R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            missingId = "codeTitle";
            TextView codeTitle = rootView.findViewById(R.id.code_title);
            if (codeTitle == null) {
                break missingId;
            }

            missingId = "editInputCode";
            EditText editInputCode = rootView.findViewById(R.id.edit_input_code);
            if (editInputCode == null) {
                break missingId;
            }

            missingId = "imgCodeImg";
            ImageView imgCodeImg = rootView.findViewById(R.id.img_code_img);
            if (imgCodeImg == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a FrameLayout. Binding a tree with
            // another root type throws ClassCastException.
            return new LayoutCodeImageBinding((FrameLayout) rootView, btnCancel, btnOk, codeTitle,
                    editInputCode, imgCodeImg);
        }
        // For example, if R.id.edit_input_code is absent, the message is "Missing required view
        // with ID: editInputCode".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
