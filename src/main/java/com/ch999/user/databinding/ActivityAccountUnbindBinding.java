/*
 * Holds typed references to the nine views of the activity_account_unbind layout: a back image, a
 * password EditText, a plain View named fakeStatusBar, a password image, two LinearLayout
 * containers, a RelativeLayout toolbar, a Button and a title text, under a RelativeLayout root.
 * inflate builds the layout and always finishes in bind, which can also be called on an existing
 * view. bind finds each child by ID in a fixed order and builds the binding only when all nine
 * exist; otherwise it throws a NullPointerException naming the first missing child.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ActivityAccountUnbindBinding implements ViewBinding {
    public final ImageView back;
    public final EditText etPassword;
    public final View fakeStatusBar;
    public final ImageView ivPasswordHide;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutTop;
    public final RelativeLayout toolbar;
    /**
     * Despite the tv prefix, tvCommitBtn is a Button, and bind casts the view it finds to Button.
     */
    public final Button tvCommitBtn;
    public final TextView tvTopTitle;
    /**
     * Unlike most bindings here the root is a RelativeLayout, so getRoot returns that type and
     * bind casts to it.
     */
    private final RelativeLayout rootView;

    private ActivityAccountUnbindBinding(RelativeLayout rootView, ImageView back, EditText etPassword, View fakeStatusBar, ImageView ivPasswordHide, LinearLayout layoutContent, LinearLayout layoutTop, RelativeLayout toolbar, Button tvCommitBtn, TextView tvTopTitle) {
        this.rootView = rootView;
        this.back = back;
        this.etPassword = etPassword;
        this.fakeStatusBar = fakeStatusBar;
        this.ivPasswordHide = ivPasswordHide;
        this.layoutContent = layoutContent;
        this.layoutTop = layoutTop;
        this.toolbar = toolbar;
        this.tvCommitBtn = tvCommitBtn;
        this.tvTopTitle = tvTopTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent; the returned view is detached and lacks parent layout params.
     */
    public static ActivityAccountUnbindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation, and addView attaches the view
     * afterwards when requested. parent must be non-null if attachToParent is true.
     */
    public static ActivityAccountUnbindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_account_unbind, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * missingId advances just before each lookup, so for example a view holding back and
     * et_password but no fake_status_bar throws with "fakeStatusBar", and the six later IDs are
     * never looked up.
     */
    public static ActivityAccountUnbindBinding bind(View view) {
        // name of the first required view that is missing
        String missingId = "back";
        ImageView back = (ImageView) view.findViewById(R.id.back);
        if (back != null) {
            missingId = "etPassword";
            EditText etPassword = (EditText) view.findViewById(R.id.et_password);
            if (etPassword != null) {
                missingId = "fakeStatusBar";
                // Kept as a plain View, so any widget type with this ID passes.
                View fakeStatusBar = view.findViewById(R.id.fake_status_bar);
                if (fakeStatusBar != null) {
                    missingId = "ivPasswordHide";
                    ImageView ivPasswordHide = (ImageView) view.findViewById(R.id.iv_password_hide);
                    if (ivPasswordHide != null) {
                        missingId = "layoutContent";
                        LinearLayout layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
                        if (layoutContent != null) {
                            missingId = "layoutTop";
                            LinearLayout layoutTop = (LinearLayout) view.findViewById(R.id.layout_top);
                            if (layoutTop != null) {
                                missingId = "toolbar";
                                RelativeLayout toolbar = (RelativeLayout) view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = "tvCommitBtn";
                                    Button tvCommitBtn = (Button) view.findViewById(R.id.tv_commit_btn);
                                    if (tvCommitBtn != null) {
                                        missingId = "tvTopTitle";
                                        TextView tvTopTitle = (TextView) view.findViewById(R.id.tv_top_title);
                                        if (tvTopTitle != null) {
                                            // Built only after every lookup succeeded. The cast
                                            // fails with ClassCastException if the root is not a
                                            // RelativeLayout.
                                            return new ActivityAccountUnbindBinding((RelativeLayout) view, back, etPassword, fakeStatusBar, ivPasswordHide, layoutContent, layoutTop, toolbar, tvCommitBtn, tvTopTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the earliest absent child, whose name is still in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
