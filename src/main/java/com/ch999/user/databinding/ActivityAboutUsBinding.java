/*
 * Holds typed references to the nine views of the activity_about_us layout: three TextImageView
 * buttons, an image, a LinearLayout, an MDToolbar and three text views, under a LinearLayout root.
 * Views are obtained either by inflate, which always ends in bind, or by bind on a view that
 * already exists. bind resolves every child by ID in a fixed order and builds the binding only
 * when all nine are present; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    public final TextImageView btnPrivacyAgreement;
    public final TextImageView btnServiceAgreement;
    public final TextImageView btnUserManual;
    public final ImageView ivSexGo;
    public final LinearLayout llCheckUpgrade;
    public final MDToolbar toolbar;
    public final TextView tvCopyright;
    public final TextView tvUpgradeTips;
    public final TextView tvVersion;
    /**
     * Private and exposed only through getRoot. It holds the same object bind received, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    private ActivityAboutUsBinding(LinearLayout rootView, TextImageView btnPrivacyAgreement, TextImageView btnServiceAgreement, TextImageView btnUserManual, ImageView ivSexGo, LinearLayout llCheckUpgrade, MDToolbar toolbar, TextView tvCopyright, TextView tvUpgradeTips, TextView tvVersion) {
        this.rootView = rootView;
        this.btnPrivacyAgreement = btnPrivacyAgreement;
        this.btnServiceAgreement = btnServiceAgreement;
        this.btnUserManual = btnUserManual;
        this.ivSexGo = ivSexGo;
        this.llCheckUpgrade = llCheckUpgrade;
        this.toolbar = toolbar;
        this.tvCopyright = tvCopyright;
        this.tvUpgradeTips = tvUpgradeTips;
        this.tvVersion = tvVersion;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the view is returned detached and without parent-derived layout params.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; parent only shapes its layout params.
     * attachToParent true with a null parent fails at addView.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each successful lookup moves missingId to the next name, so the thrown message always names
     * the earliest failure. For example, with btnPrivacyAgreement through llCheckUpgrade found but
     * no toolbar ID, the message ends in "toolbar" and later views are never searched.
     */
    public static ActivityAboutUsBinding bind(View view) {
        // name of the first required view that is missing
        String missingId = "btnPrivacyAgreement";
        TextImageView btnPrivacyAgreement = (TextImageView) view.findViewById(R.id.btn_privacy_agreement);
        if (btnPrivacyAgreement != null) {
            missingId = "btnServiceAgreement";
            TextImageView btnServiceAgreement = (TextImageView) view.findViewById(R.id.btn_service_agreement);
            if (btnServiceAgreement != null) {
                missingId = "btnUserManual";
                TextImageView btnUserManual = (TextImageView) view.findViewById(R.id.btn_user_manual);
                if (btnUserManual != null) {
                    missingId = "ivSexGo";
                    ImageView ivSexGo = (ImageView) view.findViewById(R.id.iv_sex_go);
                    if (ivSexGo != null) {
                        missingId = "llCheckUpgrade";
                        LinearLayout llCheckUpgrade = (LinearLayout) view.findViewById(R.id.ll_check_upgrade);
                        if (llCheckUpgrade != null) {
                            missingId = "toolbar";
                            // The view with ID toolbar must be an MDToolbar here, or the cast
                            // throws ClassCastException.
                            MDToolbar toolbar = (MDToolbar) view.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                missingId = "tvCopyright";
                                TextView tvCopyright = (TextView) view.findViewById(R.id.tv_copyright);
                                if (tvCopyright != null) {
                                    missingId = "tvUpgradeTips";
                                    TextView tvUpgradeTips = (TextView) view.findViewById(R.id.tv_upgrade_tips);
                                    if (tvUpgradeTips != null) {
                                        missingId = "tvVersion";
                                        TextView tvVersion = (TextView) view.findViewById(R.id.tv_version);
                                        if (tvVersion != null) {
                                            // Only reached when all nine lookups returned
                                            // non-null. The root cast requires activity_about_us
                                            // to have a LinearLayout at the top.
                                            return new ActivityAboutUsBinding((LinearLayout) view, btnPrivacyAgreement, btnServiceAgreement, btnUserManual, ivSexGo, llCheckUpgrade, toolbar, tvCopyright, tvUpgradeTips, tvVersion);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; missingId then holds the name assigned just
        // before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
