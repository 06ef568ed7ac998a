/*
 * Holds typed references to the thirteen child views of R.layout.layout_user_info and its
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by id in a fixed order. It returns a binding built through
 * the private constructor, or throws a NullPointerException naming the first view it could not
 * find. The children mix platform views, ConstraintLayout Group helpers, an image view from the
 * de.hdodenhof library, and views from com.ch999.commonUI and com.ch999.jiujibase.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ch999.commonUI.MyGridView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUserInfoBinding implements ViewBinding {
    /**
     * Kept as ConstraintLayout, because bind casts the view it receives to that type. The Group
     * fields only work inside a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageMemberIcon;

    @NonNull
    public final CircleImageView ivUserFace;

    @NonNull
    public final AppCompatImageView ivWeiChat;

    /**
     * Declared as a ConstraintLayout Group, not a LinearLayout. A Group is a helper view with no
     * content of its own, and setting its visibility applies to the views it references in the
     * layout.
     */
    @NonNull
    public final Group llUserClass;

    /**
     * Also a Group, so changing its visibility changes that of the views listed for it in the
     * layout file.
     */
    @NonNull
    public final Group llWeiChat;

    @NonNull
    public final MyGridView mgvMyAccount;

    @NonNull
    public final FrameLayout rlUserFace;

    @NonNull
    public final TextView tvLoginTips;

    @NonNull
    public final TextView tvRegisterBtn;

    @NonNull
    public final TextImageView tvUserClassDistance;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextImageView tvWeiChat;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View weichatBg;

    /**
     * Private, so bind is the only caller, and it passes only views it has found.
     */
    private LayoutUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageMemberIcon, @NonNull CircleImageView ivUserFace,
            @NonNull AppCompatImageView ivWeiChat, @NonNull Group llUserClass,
            @NonNull Group llWeiChat, @NonNull MyGridView mgvMyAccount,
            @NonNull FrameLayout rlUserFace, @NonNull TextView tvLoginTips,
            @NonNull TextView tvRegisterBtn, @NonNull TextImageView tvUserClassDistance,
            @NonNull TextView tvUserName, @NonNull TextImageView tvWeiChat,
            @NonNull View weichatBg) {
        this.rootView = rootView;
        this.imageMemberIcon = imageMemberIcon;
        this.ivUserFace = ivUserFace;
        this.ivWeiChat = ivWeiChat;
        this.llUserClass = llUserClass;
        this.llWeiChat = llWeiChat;
        this.mgvMyAccount = mgvMyAccount;
        this.rlUserFace = rlUserFace;
        this.tvLoginTips = tvLoginTips;
        this.tvRegisterBtn = tvRegisterBtn;
        this.tvUserClassDistance = tvUserClassDistance;
        this.tvUserName = tvUserName;
        this.tvWeiChat = tvWeiChat;
        this.weichatBg = weichatBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the View return type from ViewBinding to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams until the caller supplies some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams, but nothing is attached, so the returned view is the
        // layout root that bind needs. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.layout_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its binding name.
        String missingId;
        // Each lookup records its field name first, so a break out of this block leaves missingId
        // naming the view that was not found.
        missingId: {
            missingId = "imageMemberIcon";
            AppCompatImageView imageMemberIcon = rootView.findViewById(R.id.image_member_icon);
            if (imageMemberIcon == null) {
                break missingId;
            }

            missingId = "ivUserFace";
            CircleImageView ivUserFace = rootView.findViewById(R.id.iv_user_face);
            if (ivUserFace == null) {
                break missingId;
            }

            missingId = "ivWeiChat";
            AppCompatImageView ivWeiChat = rootView.findViewById(R.id.iv_weiChat);
            if (ivWeiChat == null) {
                break missingId;
            }

            missingId = "llUserClass";
            // findViewById can return a Group because Group is itself a View in the tree, even
            // though it draws nothing.
            Group llUserClass = rootView.findViewById(R.id.ll_user_class);
            if (llUserClass == null) {
                break missingId;
            }

            missingId = "llWeiChat";
            Group llWeiChat = rootView.findViewById(R.id.ll_weiChat);
            if (llWeiChat == null) {
                break missingId;
            }

            missingId = "mgvMyAccount";
            MyGridView mgvMyAccount = rootView.findViewById(R.id.mgv_my_account);
            if (mgvMyAccount == null) {
                break missingId;
            }

            missingId = "rlUserFace";
            FrameLayout rlUserFace = rootView.findViewById(R.id.rl_user_face);
            if (rlUserFace == null) {
                break missingId;
            }

            missingId = "tvLoginTips";
            TextView tvLoginTips = rootView.findViewById(R.id.tv_login_tips);
            if (tvLoginTips == null) {
                break missingId;
            }

            missingId = "tvRegisterBtn";
            TextView tvRegisterBtn = rootView.findViewById(R.id.tv_register_btn);
            if (tvRegisterBtn == null) {
                break missingId;
            }

            missingId = "tvUserClassDistance";
            TextImageView tvUserClassDistance = rootView.findViewById(R.id.tv_user_class_distance);
            if (tvUserClassDistance == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            missingId = "tvWeiChat";
            TextImageView tvWeiChat = rootView.findViewById(R.id.tv_weiChat);
            if (tvWeiChat == null) {
                break missingId;
            }

            missingId = "weichatBg";
            View weichatBg = rootView.findViewById(R.id.weichat_bg);
            if (weichatBg == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast throws ClassCastException
            // if the view passed to bind is not a ConstraintLayout.
            return new LayoutUserInfoBinding((ConstraintLayout) rootView, imageMemberIcon,
                    ivUserFace, ivWeiChat, llUserClass, llWeiChat, mgvMyAccount, rlUserFace,
                    tvLoginTips, tvRegisterBtn, tvUserClassDistance, tvUserName, tvWeiChat,
                    weichatBg);
        }
        // For example, if R.id.weichat_bg is absent, the message is "Missing required view with
        // ID: weichatBg". That name comes from the field, not from the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
