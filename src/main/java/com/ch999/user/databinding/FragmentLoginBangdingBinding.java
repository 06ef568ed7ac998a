/*
 * Gives typed access to the views of the fragment_login_bangding layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind. bind looks up thirteen child
 * views by ID, one after another, and stores them with the root in a new instance whose fields are
 * all final. A caller can also skip inflation and call bind on a tree it already holds. Either
 * way, bind is the one place where lookups happen, and it throws as soon as one required view is
 * absent.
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

import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

/**
 * Each instance refers to exactly one inflated tree, and no field can be reassigned after
 * construction, so a fresh tree needs a fresh binding.
 */
public final class FragmentLoginBangdingBinding implements ViewBinding {
    public final Button btnOk;
    public final EditText etPassword;
    public final EditText etUsername;
    public final ImageView ivPasswordCancel;
    public final ImageView ivUsernameCancle;
    public final LinearLayout llInput;
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout
     * because bind casts the root to that class.
     */
    private final LinearLayout rootView;
    public final TextView rbAccount;
    public final TextView rbAuthorization;
    public final LinearLayout segmented;
    public final MDToolbar toolbar;
    public final TextView tvCode;
    public final TextView tvPassword;
    public final TextView tvUsername;

    /**
     * Only bind calls this, after every lookup has returned non-null, so no field of a constructed
     * instance is ever null.
     */
    private FragmentLoginBangdingBinding(LinearLayout rootView, Button btnOk, EditText etPassword, EditText etUsername, ImageView ivPasswordCancel, ImageView ivUsernameCancle, LinearLayout llInput, TextView rbAccount, TextView rbAuthorization, LinearLayout segmented, MDToolbar toolbar, TextView tvCode, TextView tvPassword, TextView tvUsername) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivPasswordCancel = ivPasswordCancel;
        this.ivUsernameCancle = ivUsernameCancle;
        this.llInput = llInput;
        this.rbAccount = rbAccount;
        this.rbAuthorization = rbAuthorization;
        this.segmented = segmented;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvPassword = tvPassword;
        this.tvUsername = tvUsername;
    }

    /**
     * Returns the same root that was passed to bind. Callers typically hand this view to the
     * framework as the fragment's content.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing a null parent means the layout's root gets no layout params from a container. It is
     * meant for callers that will add or attach the root themselves.
     */
    public static FragmentLoginBangdingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static FragmentLoginBangdingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater use parent to create the
        // root's layout params, while the actual attachment is left to the explicit addView below.
        // The value passed to bind is therefore always the layout's own root, never the parent.
        View root = inflater.inflate(R.layout.fragment_login_bangding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches only rootView and its descendants. IDs such as et_password, which the
     * new login binding also uses, resolve to this tree's view alone.
     */
    public static FragmentLoginBangdingBinding bind(View rootView) {
        String missingId;
        // Each result is cast before its null check, so a view that exists under this ID but has a
        // different class fails with ClassCastException rather than the missing-view error.
        Button btnOk = (Button) rootView.findViewById(R.id.btn_ok);
        if (btnOk != null) {
            EditText etPassword = (EditText) rootView.findViewById(R.id.et_password);
            if (etPassword != null) {
                EditText etUsername = (EditText) rootView.findViewById(R.id.et_username);
                if (etUsername != null) {
                    ImageView ivPasswordCancel = (ImageView) rootView.findViewById(R.id.iv_password_cancel);
                    if (ivPasswordCancel != null) {
                        ImageView ivUsernameCancle = (ImageView) rootView.findViewById(R.id.iv_username_cancle);
                        if (ivUsernameCancle != null) {
                            LinearLayout llInput = (LinearLayout) rootView.findViewById(R.id.ll_input);
                            if (llInput != null) {
                                TextView rbAccount = (TextView) rootView.findViewById(R.id.rb_account);
                                if (rbAccount != null) {
                                    TextView rbAuthorization = (TextView) rootView.findViewById(R.id.rb_authorization);
                                    if (rbAuthorization != null) {
                                        LinearLayout segmented = (LinearLayout) rootView.findViewById(R.id.segmented);
                                        if (segmented != null) {
                                            MDToolbar toolbar = (MDToolbar) rootView.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                TextView tvCode = (TextView) rootView.findViewById(R.id.tv_code);
                                                if (tvCode != null) {
                                                    TextView tvPassword = (TextView) rootView.findViewById(R.id.tv_password);
                                                    if (tvPassword != null) {
                                                        TextView tvUsername = (TextView) rootView.findViewById(R.id.tv_username);
                                                        if (tvUsername != null) {
                                                            // Casting rootView to LinearLayout assumes bind
                                                            // received the layout's root. A root of another
                                                            // class throws ClassCastException here, even though
                                                            // every child was found.
                                                            return new FragmentLoginBangdingBinding((LinearLayout) rootView, btnOk, etPassword, etUsername, ivPasswordCancel, ivUsernameCancle, llInput, rbAccount, rbAuthorization, segmented, toolbar, tvCode, tvPassword, tvUsername);
                                                        }
                                                        // Reached only when all earlier twelve views exist.
                                                        // If et_password were absent, the chain would stop
                                                        // at the second check, and the thrown message would
                                                        // read "Missing required view with ID: etPassword",
                                                        // naming the field rather than the resource ID.
                                                        missingId = "tvUsername";
                                                    } else {
                                                        missingId = "tvPassword";
                                                    }
                                                } else {
                                                    missingId = "tvCode";
                                                }
                                            } else {
                                                missingId = "toolbar";
                                            }
                                        } else {
                                            missingId = "segmented";
                                        }
                                    } else {
                                        missingId = "rbAuthorization";
                                    }
                                } else {
                                    missingId = "rbAccount";
                                }
                            } else {
                                missingId = "llInput";
                            }
                        } else {
                            missingId = "ivUsernameCancle";
                        }
                    } else {
                        missingId = "ivPasswordCancel";
                    }
                } else {
                    missingId = "etUsername";
                }
            } else {
                missingId = "etPassword";
            }
        } else {
            missingId = "btnOk";
        }
        // Only the first absent view in lookup order is reported. A layout missing both btn_ok and
        // tv_code reports only btnOk.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
