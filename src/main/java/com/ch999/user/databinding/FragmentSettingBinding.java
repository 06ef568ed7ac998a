/*
 * Wraps the settings screen's inflated view tree so callers reach each child view through a typed
 * final field instead of looking it up by ID. Both inflate overloads inflate the fragment_setting
 * layout and pass the root to bind. bind resolves every required ID once, in a fixed order, and
 * hands all views to the private constructor. If any ID is absent, bind throws a
 * NullPointerException naming the first missing field, so a half-filled binding can never exist.
 * After construction the fields never change, and getRoot returns the same root view that bind
 * received.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The layout's top-level view is kept private and reached only through getRoot; it is typed
     * LinearLayout because bind casts the root to that class before constructing.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public view field is final and set exactly once by the constructor, so a binding keeps
     * pointing at the same view objects for its whole life.
     */
    @NonNull
    public final Button btnExit;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClass;
    /**
     * Declared as CircleImageView, so the view carrying the iv_user_face ID must be that class or
     * a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivUserFace;
    @NonNull
    public final ImageView ivWeiChat;
    @NonNull
    public final LinearLayout llPersonInfo;
    @NonNull
    public final LinearLayout llRegister;
    @NonNull
    public final LinearLayout llUserClass;
    @NonNull
    public final LinearLayout llWeiChat;
    /**
     * Two separate RecyclerView fields come from distinct IDs, rlv_setting_recycler and
     * rlv_setting_top; bind checks the first one before the second.
     */
    @NonNull
    public final RecyclerView rlvSettingRecycler;
    @NonNull
    public final RecyclerView rlvSettingTop;
    /**
     * Typed as MDToolbar, so the view with the toolbar ID must be of that type for bind's cast to
     * succeed.
     */
    @NonNull
    public final MDToolbar toolbar;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvLoginTips;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvRegisterBtn;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWeiChat;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate, and
     * bind has already null-checked every argument.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit, @NonNull ImageView ivArrow, @NonNull ImageView ivClass, @NonNull CircleImageView ivUserFace, @NonNull ImageView ivWeiChat, @NonNull LinearLayout llPersonInfo, @NonNull LinearLayout llRegister, @NonNull LinearLayout llUserClass, @NonNull LinearLayout llWeiChat, @NonNull RecyclerView rlvSettingRecycler, @NonNull RecyclerView rlvSettingTop, @NonNull MDToolbar toolbar, @NonNull TextView tvClassName, @NonNull TextView tvLoginTips, @NonNull TextView tvNickName, @NonNull TextView tvRegisterBtn, @NonNull TextView tvUserName, @NonNull TextView tvWeiChat) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.ivArrow = ivArrow;
        this.ivClass = ivClass;
        this.ivUserFace = ivUserFace;
        this.ivWeiChat = ivWeiChat;
        this.llPersonInfo = llPersonInfo;
        this.llRegister = llRegister;
        this.llUserClass = llUserClass;
        this.llWeiChat = llWeiChat;
        this.rlvSettingRecycler = rlvSettingRecycler;
        this.rlvSettingTop = rlvSettingTop;
        this.toolbar = toolbar;
        this.tvClassName = tvClassName;
        this.tvLoginTips = tvLoginTips;
        this.tvNickName = tvNickName;
        this.tvRegisterBtn = tvRegisterBtn;
        this.tvUserName = tvUserName;
        this.tvWeiChat = tvWeiChat;
    }

    /**
     * Returns the exact view passed to bind (or produced by inflate), not a copy, so changes made
     * through it show on screen.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters from, and nothing
     * is attached; the caller must add the returned root to a view hierarchy itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The parent is used only to create the root's layout parameters; attaching happens separately
     * below. If attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here. With true, LayoutInflater returns the parent
        // rather than the layout root, and bind would then search and cast the parent instead.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root as the layout's own top view, which is what
            // bind needs.
            parent.addView(root);
        }

        // Binding right away means a layout that lacks any required ID fails at inflation time
        // rather than at first use of a field.
        return bind(root);
    }

    /**
     * Resolves 18 IDs in a fixed order, btn_exit first and tv_weiChat last. Each lookup runs only
     * if every earlier one succeeded, so the order decides which name the exception reports when
     * several views are missing.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        String missingId;
        // Any failed check stores a field name in missingId and breaks out of this labeled block
        // to the single throw below. A full match returns from the innermost branch, so the throw
        // runs only on failure. Example: if btn_exit is found but iv_arrow is not, the method
        // breaks with "ivArrow", and the other 16 IDs are never looked up.
        missing: {
            // findViewById searches rootView and its descendants. A view that exists but has the
            // wrong class fails the cast with ClassCastException, not with the missing-view
            // exception.
            Button btnExit = (Button)rootView.findViewById(R.id.btn_exit);
            if (btnExit != null) {
                ImageView ivArrow = (ImageView)rootView.findViewById(R.id.iv_arrow);
                if (ivArrow != null) {
                    ImageView ivClass = (ImageView)rootView.findViewById(R.id.iv_class);
                    if (ivClass != null) {
                        CircleImageView ivUserFace = (CircleImageView)rootView.findViewById(R.id.iv_user_face);
                        if (ivUserFace != null) {
                            ImageView ivWeiChat = (ImageView)rootView.findViewById(R.id.iv_weiChat);
                            if (ivWeiChat != null) {
                                LinearLayout llPersonInfo = (LinearLayout)rootView.findViewById(R.id.ll_person_info);
                                if (llPersonInfo != null) {
                                    LinearLayout llRegister = (LinearLayout)rootView.findViewById(R.id.ll_register);
                                    if (llRegister != null) {
                                        LinearLayout llUserClass = (LinearLayout)rootView.findViewById(R.id.ll_user_class);
                                        if (llUserClass != null) {
                                            LinearLayout llWeiChat = (LinearLayout)rootView.findViewById(R.id.ll_weiChat);
                                            if (llWeiChat != null) {
                                                RecyclerView rlvSettingRecycler = (RecyclerView)rootView.findViewById(R.id.rlv_setting_recycler);
                                                if (rlvSettingRecycler != null) {
                                                    RecyclerView rlvSettingTop = (RecyclerView)rootView.findViewById(R.id.rlv_setting_top);
                                                    if (rlvSettingTop != null) {
                                                        MDToolbar toolbar = (MDToolbar)rootView.findViewById(R.id.toolbar);
                                                        if (toolbar != null) {
                                                            TextView tvClassName = (TextView)rootView.findViewById(R.id.tv_class_name);
                                                            if (tvClassName != null) {
                                                                TextView tvLoginTips = (TextView)rootView.findViewById(R.id.tv_login_tips);
                                                                if (tvLoginTips != null) {
                                                                    TextView tvNickName = (TextView)rootView.findViewById(R.id.tv_nick_name);
                                                                    if (tvNickName != null) {
                                                                        TextView tvRegisterBtn = (TextView)rootView.findViewById(R.id.tv_register_btn);
                                                                        if (tvRegisterBtn != null) {
                                                                            TextView tvUserName = (TextView)rootView.findViewById(R.id.tv_user_name);
                                                                            if (tvUserName != null) {
                                                                                TextView tvWeiChat = (TextView)rootView.findViewById(R.id.tv_weiChat);
                                                                                if (tvWeiChat != null) {
                                                                                    // The root is cast to LinearLayout only here, after
                                                                                    // every child has been found. A root of any other
                                                                                    // class throws ClassCastException even when all IDs
                                                                                    // are present.
                                                                                    return new FragmentSettingBinding((LinearLayout)rootView, btnExit, ivArrow, ivClass, ivUserFace, ivWeiChat, llPersonInfo, llRegister, llUserClass, llWeiChat, rlvSettingRecycler, rlvSettingTop, toolbar, tvClassName, tvLoginTips, tvNickName, tvRegisterBtn, tvUserName, tvWeiChat);
                                                                                }

                                                                                // missingId holds the field name, not the resource
                                                                                // ID name. A missing tv_weiChat is therefore
                                                                                // reported as "tvWeiChat".
                                                                                missingId = "tvWeiChat";
                                                                                break missing;
                                                                            }

                                                                            missingId = "tvUserName";
                                                                            break missing;
                                                                        }

                                                                        missingId = "tvRegisterBtn";
                                                                        break missing;
                                                                    }

                                                                    missingId = "tvNickName";
                                                                    break missing;
                                                                }

                                                                missingId = "tvLoginTips";
                                                                break missing;
                                                            }

                                                            missingId = "tvClassName";
                                                            break missing;
                                                        }

                                                        missingId = "toolbar";
                                                        break missing;
                                                    }

                                                    missingId = "rlvSettingTop";
                                                    break missing;
                                                }

                                                missingId = "rlvSettingRecycler";
                                                break missing;
                                            }

                                            missingId = "llWeiChat";
                                            break missing;
                                        }

                                        missingId = "llUserClass";
                                        break missing;
                                    }

                                    missingId = "llRegister";
                                    break missing;
                                }

                                missingId = "llPersonInfo";
                                break missing;
                            }

                            missingId = "ivWeiChat";
                            break missing;
                        }

                        missingId = "ivUserFace";
                        break missing;
                    }

                    missingId = "ivClass";
                    break missing;
                }

                missingId = "ivArrow";
                break missing;
            }

            // The first lookup failing falls straight to this line. As the block's last statement
            // it needs no break.
            missingId = "btnExit";
        }

        // Example message when only the toolbar lookup fails: "Missing required view with ID:
        // toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
