/*
 * Exposes the eleven child views of the fragment_new_login_bangding layout and its
 * ConstraintLayout root. inflate produces the tree and delegates to bind. bind resolves the views
 * by ID in a fixed order and either builds the binding or throws on the first absent view. Once
 * built, the object is just a holder of final references for the caller to configure.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class FragmentNewLoginBangdingBinding implements ViewBinding {
    public final ImageView btnClose;
    /**
     * Typed TextView despite its name, so bind accepts any TextView subclass under btn_send_code.
     */
    public final TextView btnSendCode;
    public final Button btnSubmit;
    public final EditText etCode;
    public final EditText inputPhoneNumber;
    public final ImageView ivClearInput;
    public final LinearLayout layoutSendCode;
    /**
     * Private root, reached through getRoot as a ConstraintLayout, the class bind casts it to.
     */
    private final ConstraintLayout rootView;
    public final TextView tvBindHint;
    public final TextView tvHintPhone;
    public final TextView tvLoginTypeTitle;
    public final TextView tvUsernameLine;

    /**
     * Private constructor called only by bind, after all eleven lookups have succeeded, so every
     * field is set and non-null.
     */
    private FragmentNewLoginBangdingBinding(ConstraintLayout rootView, ImageView btnClose, TextView btnSendCode, Button btnSubmit, EditText etCode, EditText inputPhoneNumber, ImageView ivClearInput, LinearLayout layoutSendCode, TextView tvBindHint, TextView tvHintPhone, TextView tvLoginTypeTitle, TextView tvUsernameLine) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSendCode = btnSendCode;
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.inputPhoneNumber = inputPhoneNumber;
        this.ivClearInput = ivClearInput;
        this.layoutSendCode = layoutSendCode;
        this.tvBindHint = tvBindHint;
        this.tvHintPhone = tvHintPhone;
        this.tvLoginTypeTitle = tvLoginTypeTitle;
        this.tvUsernameLine = tvUsernameLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a container. The root is returned detached, with no layout params derived
     * from a parent.
     */
    public static FragmentNewLoginBangdingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it.
     */
    public static FragmentNewLoginBangdingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, the view bind
        // expects and casts. Attachment, if requested, is done separately by addView.
        View root = inflater.inflate(R.layout.fragment_new_login_bangding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only rootView's subtree is searched. IDs such as btn_close and et_code, also used by the new
     * login binding, resolve to this tree's views.
     */
    public static FragmentNewLoginBangdingBinding bind(View rootView) {
        String missingId;
        // Casts occur before null checks, so a wrong view class under an ID raises
        // ClassCastException rather than the missing-ID error.
        ImageView btnClose = (ImageView) rootView.findViewById(R.id.btn_close);
        if (btnClose != null) {
            TextView btnSendCode = (TextView) rootView.findViewById(R.id.btn_send_code);
            if (btnSendCode != null) {
                Button btnSubmit = (Button) rootView.findViewById(R.id.btn_submit);
                if (btnSubmit != null) {
                    EditText etCode = (EditText) rootView.findViewById(R.id.et_code);
                    if (etCode != null) {
                        EditText inputPhoneNumber = (EditText) rootView.findViewById(R.id.input_phone_number);
                        if (inputPhoneNumber != null) {
                            ImageView ivClearInput = (ImageView) rootView.findViewById(R.id.iv_clear_input);
                            if (ivClearInput != null) {
                                LinearLayout layoutSendCode = (LinearLayout) rootView.findViewById(R.id.layout_send_code);
                                if (layoutSendCode != null) {
                                    TextView tvBindHint = (TextView) rootView.findViewById(R.id.tv_bind_hint);
                                    if (tvBindHint != null) {
                                        TextView tvHintPhone = (TextView) rootView.findViewById(R.id.tv_hint_phone);
                                        if (tvHintPhone != null) {
                                            TextView tvLoginTypeTitle = (TextView) rootView.findViewById(R.id.tv_login_type_title);
                                            if (tvLoginTypeTitle != null) {
                                                TextView tvUsernameLine = (TextView) rootView.findViewById(R.id.tv_username_line);
                                                if (tvUsernameLine != null) {
                                                    // rootView is cast to ConstraintLayout only once all
                                                    // children are found. A root of another class throws
                                                    // here.
                                                    return new FragmentNewLoginBangdingBinding((ConstraintLayout) rootView, btnClose, btnSendCode, btnSubmit, etCode, inputPhoneNumber, ivClearInput, layoutSendCode, tvBindHint, tvHintPhone, tvLoginTypeTitle, tvUsernameLine);
                                                }
                                                // Example: with tv_username_line absent and all ten
                                                // earlier views present, the message becomes
                                                // "Missing required view with ID: tvUsernameLine".
                                                missingId = "tvUsernameLine";
                                            } else {
                                                missingId = "tvLoginTypeTitle";
                                            }
                                        } else {
                                            missingId = "tvHintPhone";
                                        }
                                    } else {
                                        missingId = "tvBindHint";
                                    }
                                } else {
                                    missingId = "layoutSendCode";
                                }
                            } else {
                                missingId = "ivClearInput";
                            }
                        } else {
                            missingId = "inputPhoneNumber";
                        }
                    } else {
                        missingId = "etCode";
                    }
                } else {
                    missingId = "btnSubmit";
                }
            } else {
                missingId = "btnSendCode";
            }
        } else {
            missingId = "btnClose";
        }
        // Only the first missing view in order is named. The message uses the field name, not the
        // resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
