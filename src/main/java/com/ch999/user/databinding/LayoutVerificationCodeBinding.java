/*
 * Holds typed references to an EditText and four TextViews from R.layout.layout_verification_code,
 * which has a RelativeLayout root. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the five children in the order etCodeEdit, then tvCode1
 * through tvCode4. It builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class LayoutVerificationCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etCodeEdit;

    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private LayoutVerificationCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etCodeEdit, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
            @NonNull TextView tvCode3, @NonNull TextView tvCode4) {
        this.rootView = rootView;
        this.etCodeEdit = etCodeEdit;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, narrowing the View type declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching returns the layout root itself, which
        // bind then casts. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVerificationCodeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its binding name.
        String missingId;
        // A failed lookup breaks out of this block past the return, leaving missingId set to that
        // view's field name.
        missingId: {
            missingId = "etCodeEdit";
            EditText etCodeEdit = rootView.findViewById(R.id.et_code_edit);
            if (etCodeEdit == null) {
                break missingId;
            }

            missingId = "tvCode1";
            TextView tvCode1 = rootView.findViewById(R.id.tv_code_1);
            if (tvCode1 == null) {
                break missingId;
            }

            missingId = "tvCode2";
            TextView tvCode2 = rootView.findViewById(R.id.tv_code_2);
            if (tvCode2 == null) {
                break missingId;
            }

            missingId = "tvCode3";
            TextView tvCode3 = rootView.findViewById(R.id.tv_code_3);
            if (tvCode3 == null) {
                break missingId;
            }

            missingId = "tvCode4";
            TextView tvCode4 = rootView.findViewById(R.id.tv_code_4);
            if (tvCode4 == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout.
            return new LayoutVerificationCodeBinding((RelativeLayout) rootView, etCodeEdit, tvCode1,
                    tvCode2, tvCode3, tvCode4);
        }
        // For example, if R.id.tv_code_3 is absent but the earlier three views exist, the message
        // is "Missing required view with ID: tvCode3".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
