/*
 * Binds the twenty-one child views of the fragment_login_new layout, plus its ConstraintLayout
 * root, to final fields. The inflate overloads create the tree and delegate to bind. bind walks a
 * fixed chain of ID lookups and builds the binding only if every lookup succeeds. On the first
 * failure, it records that view's field name and throws a NullPointerException carrying it. After
 * construction, the object only hands out references, so all wiring of listeners and text happens
 * in the caller.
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

/**
 * Holds references only, no listeners or state. The caller must drop the binding, or at least stop
 * using its views, once the tree it points to is discarded.
 */
public final class FragmentLoginNewBinding implements ViewBinding {
    public final ImageView btnClose;
    public final Button btnUserLogin;
    public final EditText etCode;
    public final EditText etPassword;
    public final EditText etUsername;
    /**
     * Kept as a plain View because bind never casts it, so any view class under fake_status_bar is
     * accepted.
     */
    public final View fakeStatusBar;
    public final ImageView ivPasswordHide;
    public final ImageView ivPwdCancle;
    public final ImageView ivQqLogin;
    public final ImageView ivUsernameCancle;
    public final ImageView ivWechatLogin;
    public final LinearLayout llUserPassword;
    /**
     * Private so the root is reached through getRoot, which returns it typed as ConstraintLayout
     * rather than as a generic View.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCode;
    public final TextView tvLogin;
    public final TextView tvLoginFindpwd;
    public final TextView tvLoginFindpwdLine;
    public final TextView tvLoginTips;
    /**
     * Typed Button, so bind casts the view found under tv_login_type_change to Button. A plain
     * TextView under that ID fails the cast.
     */
    public final Button tvLoginTypeChange;
    public final TextView tvLoginTypeTitle;
    public final TextView tvUsername;
    public final TextView tvUsernameLine;

    /**
     * Private, so bind is the only route to an instance. That guarantees all twenty-one fields are
     * non-null once an object exists.
     */
    private FragmentLoginNewBinding(ConstraintLayout rootView, ImageView btnClose, Button btnUserLogin, EditText etCode, EditText etPassword, EditText etUsername, View fakeStatusBar, ImageView ivPasswordHide, ImageView ivPwdCancle, ImageView ivQqLogin, ImageView ivUsernameCancle, ImageView ivWechatLogin, LinearLayout llUserPassword, TextView tvCode, TextView tvLogin, TextView tvLoginFindpwd, TextView tvLoginFindpwdLine, TextView tvLoginTips, Button tvLoginTypeChange, TextView tvLoginTypeTitle, TextView tvUsername, TextView tvUsernameLine) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnUserLogin = btnUserLogin;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.fakeStatusBar = fakeStatusBar;
        this.ivPasswordHide = ivPasswordHide;
        this.ivPwdCancle = ivPwdCancle;
        this.ivQqLogin = ivQqLogin;
        this.ivUsernameCancle = ivUsernameCancle;
        this.ivWechatLogin = ivWechatLogin;
        this.llUserPassword = llUserPassword;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvLoginFindpwd = tvLoginFindpwd;
        this.tvLoginFindpwdLine = tvLoginFindpwdLine;
        this.tvLoginTips = tvLoginTips;
        this.tvLoginTypeChange = tvLoginTypeChange;
        this.tvLoginTypeTitle = tvLoginTypeTitle;
        this.tvUsername = tvUsername;
        this.tvUsernameLine = tvUsernameLine;
    }

    /**
     * Returns the ConstraintLayout that bind received and cast. No other view is ever returned.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflating without a container. The resulting root carries no parent-derived
     * layout params until it is added somewhere.
     */
    public static FragmentLoginNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise, addView is invoked on it.
     */
    public static FragmentLoginNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself here, so bind always receives the layout root.
        // Letting the inflater attach would return the parent instead, and the later cast to
        // ConstraintLayout would not match it.
        View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. A failure in bind therefore leaves the new root
            // already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nesting order fixes which missing view gets reported. Lookups run from btn_close down to
     * tv_username_line, and each one happens only if all earlier ones succeeded.
     */
    public static FragmentLoginNewBinding bind(View rootView) {
        String missingId;
        // The cast applies before the null test, so a view of the wrong class under an expected ID
        // surfaces as ClassCastException, not as a missing ID.
        ImageView btnClose = (ImageView) rootView.findViewById(R.id.btn_close);
        if (btnClose != null) {
            Button btnUserLogin = (Button) rootView.findViewById(R.id.btn_user_login);
            if (btnUserLogin != null) {
                // R.id values are shared across the module's layouts. Finding et_code here only
                // works because the search is restricted to rootView's subtree.
                EditText etCode = (EditText) rootView.findViewById(R.id.et_code);
                if (etCode != null) {
                    EditText etPassword = (EditText) rootView.findViewById(R.id.et_password);
                    if (etPassword != null) {
                        EditText etUsername = (EditText) rootView.findViewById(R.id.et_username);
                        if (etUsername != null) {
                            // Unlike the other lookups, this one has no cast, so its only failure
                            // mode is absence.
                            View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
                            if (fakeStatusBar != null) {
                                ImageView ivPasswordHide = (ImageView) rootView.findViewById(R.id.iv_password_hide);
                                if (ivPasswordHide != null) {
                                    ImageView ivPwdCancle = (ImageView) rootView.findViewById(R.id.iv_pwd_cancle);
                                    if (ivPwdCancle != null) {
                                        ImageView ivQqLogin = (ImageView) rootView.findViewById(R.id.iv_qq_login);
                                        if (ivQqLogin != null) {
                                            ImageView ivUsernameCancle = (ImageView) rootView.findViewById(R.id.iv_username_cancle);
                                            if (ivUsernameCancle != null) {
                                                ImageView ivWechatLogin = (ImageView) rootView.findViewById(R.id.iv_wechat_login);
                                                if (ivWechatLogin != null) {
                                                    LinearLayout llUserPassword = (LinearLayout) rootView.findViewById(R.id.ll_user_password);
                                                    if (llUserPassword != null) {
                                                        TextView tvCode = (TextView) rootView.findViewById(R.id.tv_code);
                                                        if (tvCode != null) {
                                                            TextView tvLogin = (TextView) rootView.findViewById(R.id.tv_login);
                                                            if (tvLogin != null) {
                                                                TextView tvLoginFindpwd = (TextView) rootView.findViewById(R.id.tv_login_findpwd);
                                                                if (tvLoginFindpwd != null) {
                                                                    TextView tvLoginFindpwdLine = (TextView) rootView.findViewById(R.id.tv_login_findpwd_line);
                                                                    if (tvLoginFindpwdLine != null) {
                                                                        TextView tvLoginTips = (TextView) rootView.findViewById(R.id.tv_login_tips);
                                                                        if (tvLoginTips != null) {
                                                                            Button tvLoginTypeChange = (Button) rootView.findViewById(R.id.tv_login_type_change);
                                                                            if (tvLoginTypeChange != null) {
                                                                                TextView tvLoginTypeTitle = (TextView) rootView.findViewById(R.id.tv_login_type_title);
                                                                                if (tvLoginTypeTitle != null) {
                                                                                    TextView tvUsername = (TextView) rootView.findViewById(R.id.tv_username);
                                                                                    if (tvUsername != null) {
                                                                                        TextView tvUsernameLine = (TextView) rootView.findViewById(R.id.tv_username_line);
                                                                                        if (tvUsernameLine != null) {
                                                                                            // rootView is cast to ConstraintLayout only after
                                                                                            // every child was found. A wrongly rooted tree that
                                                                                            // contains all children still throws here.
                                                                                            return new FragmentLoginNewBinding((ConstraintLayout) rootView, btnClose, btnUserLogin, etCode, etPassword, etUsername, fakeStatusBar, ivPasswordHide, ivPwdCancle, ivQqLogin, ivUsernameCancle, ivWechatLogin, llUserPassword, tvCode, tvLogin, tvLoginFindpwd, tvLoginFindpwdLine, tvLoginTips, tvLoginTypeChange, tvLoginTypeTitle, tvUsername, tvUsernameLine);
                                                                                        }
                                                                                        // Worked case: a layout missing only
                                                                                        // tv_username_line passes the first twenty checks
                                                                                        // and throws with the message "Missing required view
                                                                                        // with ID: tvUsernameLine".
                                                                                        missingId = "tvUsernameLine";
                                                                                    } else {
                                                                                        // Reached only if tv_username is absent but every
                                                                                        // earlier lookup succeeded. The later
                                                                                        // tv_username_line lookup never runs in that case.
                                                                                        missingId = "tvUsername";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "tvLoginTypeTitle";
                                                                                }
                                                                            } else {
                                                                                missingId = "tvLoginTypeChange";
                                                                            }
                                                                        } else {
                                                                            missingId = "tvLoginTips";
                                                                        }
                                                                    } else {
                                                                        missingId = "tvLoginFindpwdLine";
                                                                    }
                                                                } else {
                                                                    missingId = "tvLoginFindpwd";
                                                                }
                                                            } else {
                                                                missingId = "tvLogin";
                                                            }
                                                        } else {
                                                            missingId = "tvCode";
                                                        }
                                                    } else {
                                                        missingId = "llUserPassword";
                                                    }
                                                } else {
                                                    missingId = "ivWechatLogin";
                                                }
                                            } else {
                                                missingId = "ivUsernameCancle";
                                            }
                                        } else {
                                            missingId = "ivQqLogin";
                                        }
                                    } else {
                                        missingId = "ivPwdCancle";
                                    }
                                } else {
                                    missingId = "ivPasswordHide";
                                }
                            } else {
                                missingId = "fakeStatusBar";
                            }
                        } else {
                            missingId = "etUsername";
                        }
                    } else {
                        missingId = "etPassword";
                    }
                } else {
                    missingId = "etCode";
                }
            } else {
                missingId = "btnUserLogin";
            }
        } else {
            missingId = "btnClose";
        }
        // A single throw site serves every branch. The message joins a fixed prefix with whichever
        // field name the failing branch stored, and only the first missing view in order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
