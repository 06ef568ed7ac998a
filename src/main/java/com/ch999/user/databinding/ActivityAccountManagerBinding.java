/*
 * Holds typed references to the fourteen views of the activity_account_manager layout: a back
 * image, several LinearLayout rows, a plain View named fakeStatusBar, a RelativeLayout toolbar and
 * five text views, all under a LinearLayout root. inflate creates the layout and hands it to bind,
 * and bind can also wrap a view the caller already holds. bind searches for each child by ID in
 * declaration order and returns a binding only if all fourteen are found. The first missing one
 * ends the search with a NullPointerException carrying its field name.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ActivityAccountManagerBinding implements ViewBinding {
    public final ImageView back;
    public final LinearLayout bdQq;
    public final LinearLayout bdWeixin;
    /**
     * Typed as a plain View, so any widget with ID fake_status_bar satisfies bind.
     */
    public final View fakeStatusBar;
    public final LinearLayout llPhone;
    public final LinearLayout llPwd;
    public final LinearLayout llQQ;
    public final LinearLayout llWeixin;
    /**
     * Here toolbar is a RelativeLayout, unlike the MDToolbar in some other bindings, so the
     * layout's toolbar element must match this type.
     */
    public final RelativeLayout toolbar;
    public final TextView tvDestoryAccount;
    public final TextView tvPhoneBd;
    public final TextView tvQqBd;
    public final TextView tvTopTitle;
    public final TextView tvWeixinBd;
    /**
     * Private and exposed only through getRoot. It is the object passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    private ActivityAccountManagerBinding(LinearLayout rootView, ImageView back, LinearLayout bdQq, LinearLayout bdWeixin, View fakeStatusBar, LinearLayout llPhone, LinearLayout llPwd, LinearLayout llQQ, LinearLayout llWeixin, RelativeLayout toolbar, TextView tvDestoryAccount, TextView tvPhoneBd, TextView tvQqBd, TextView tvTopTitle, TextView tvWeixinBd) {
        this.rootView = rootView;
        this.back = back;
        this.bdQq = bdQq;
        this.bdWeixin = bdWeixin;
        this.fakeStatusBar = fakeStatusBar;
        this.llPhone = llPhone;
        this.llPwd = llPwd;
        this.llQQ = llQQ;
        this.llWeixin = llWeixin;
        this.toolbar = toolbar;
        this.tvDestoryAccount = tvDestoryAccount;
        this.tvPhoneBd = tvPhoneBd;
        this.tvQqBd = tvQqBd;
        this.tvTopTitle = tvTopTitle;
        this.tvWeixinBd = tvWeixinBd;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating without a parent. The result is detached and has no parent layout
     * params.
     */
    public static ActivityAccountManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the inflater never adds the view itself, then calls
     * addView only when asked. attachToParent true with a null parent throws at addView.
     */
    public static ActivityAccountManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_account_manager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The fourteen lookups run in a fixed order, and missingId always names the lookup in
     * progress. For example, if back, bdQq and bdWeixin are found but fake_status_bar is not, the
     * message ends in "fakeStatusBar" and the remaining ten IDs are never searched.
     */
    public static ActivityAccountManagerBinding bind(View view) {
        // name of the first required view that is missing
        String missingId = "back";
        ImageView back = (ImageView) view.findViewById(R.id.back);
        if (back != null) {
            missingId = "bdQq";
            LinearLayout bdQq = (LinearLayout) view.findViewById(R.id.bd_qq);
            if (bdQq != null) {
                missingId = "bdWeixin";
                LinearLayout bdWeixin = (LinearLayout) view.findViewById(R.id.bd_weixin);
                if (bdWeixin != null) {
                    missingId = "fakeStatusBar";
                    // No cast is needed here because findViewById already returns View.
                    View fakeStatusBar = view.findViewById(R.id.fake_status_bar);
                    if (fakeStatusBar != null) {
                        missingId = "llPhone";
                        LinearLayout llPhone = (LinearLayout) view.findViewById(R.id.ll_phone);
                        if (llPhone != null) {
                            missingId = "llPwd";
                            LinearLayout llPwd = (LinearLayout) view.findViewById(R.id.ll_pwd);
                            if (llPwd != null) {
                                missingId = "llQQ";
                                // The resource ID is spelled ll_QQ with capitals, and the field is
                                // llQQ; both must match the layout exactly.
                                LinearLayout llQQ = (LinearLayout) view.findViewById(R.id.ll_QQ);
                                if (llQQ != null) {
                                    missingId = "llWeixin";
                                    LinearLayout llWeixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
                                    if (llWeixin != null) {
                                        missingId = "toolbar";
                                        // The toolbar ID must belong to a RelativeLayout here,
                                        // otherwise this cast throws ClassCastException rather
                                        // than the missing-view error.
                                        RelativeLayout toolbar = (RelativeLayout) view.findViewById(R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = "tvDestoryAccount";
                                            TextView tvDestoryAccount = (TextView) view.findViewById(R.id.tv_destory_account);
                                            if (tvDestoryAccount != null) {
                                                missingId = "tvPhoneBd";
                                                TextView tvPhoneBd = (TextView) view.findViewById(R.id.tv_phone_bd);
                                                if (tvPhoneBd != null) {
                                                    missingId = "tvQqBd";
                                                    TextView tvQqBd = (TextView) view.findViewById(R.id.tv_qq_bd);
                                                    if (tvQqBd != null) {
                                                        missingId = "tvTopTitle";
                                                        TextView tvTopTitle = (TextView) view.findViewById(R.id.tv_top_title);
                                                        if (tvTopTitle != null) {
                                                            missingId = "tvWeixinBd";
                                                            TextView tvWeixinBd = (TextView) view.findViewById(R.id.tv_weixin_bd);
                                                            if (tvWeixinBd != null) {
                                                                // Only reached after all fourteen children resolved.
                                                                // The root cast requires a LinearLayout at the top
                                                                // of activity_account_manager.
                                                                return new ActivityAccountManagerBinding((LinearLayout) view, back, bdQq, bdWeixin, fakeStatusBar, llPhone, llPwd, llQQ, llWeixin, toolbar, tvDestoryAccount, tvPhoneBd, tvQqBd, tvTopTitle, tvWeixinBd);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. missingId still holds the name set just before it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
