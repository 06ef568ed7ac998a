/*
 * Builds the settings view in onCreateView from a UserBean passed in the arguments. The user
 * counts as logged in only when the bean exists and its userId is non-zero. That one flag decides
 * whether the profile block and exit button show, or the register block does. Both login links
 * open the login route, and the exit button logs out through JiujiTools before closing the
 * activity.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.config.RoutersAction;
import com.ch999.jiujibase.util.JiujiTools;
import com.ch999.user.R;
import com.ch999.user.UserSettingActivity;
import com.ch999.user.model.NewUserCenterData;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.utils.AsynImageUtil;

/**
 * Settings page: the member's avatar, names and level, or the login prompt when logged out; the
 * exit button logs out and closes the page.
 */
public class UserSettingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        MDToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setMainTitle("设置");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                // Back closes the whole activity, not just this fragment.
                requireActivity().finish();
            }

            @Override
            public void onRigthClick() {
            }
        });
        // A missing Bundle is treated the same as a missing user. The key has to match the one
        // UserSettingActivity writes.
        NewUserCenterData.UserBean user = getArguments() == null ? null
                : (NewUserCenterData.UserBean) getArguments().getSerializable(UserSettingActivity.KEY_USER);
        // For example, a bean with userId 0 counts as logged out, the same as a null bean.
        boolean loggedIn = user != null && user.getUserId() != 0;
        view.findViewById(R.id.ll_person_info).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ll_register).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // The exit button is hidden when logged out, but its click listener is still set below.
        view.findViewById(R.id.btn_exit).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // One listener serves both the tip and the register button, and each click builds a fresh
        // route to the login screen.
        View.OnClickListener toLogin = v -> new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(getContext()).go();
        view.findViewById(R.id.tv_login_tips).setOnClickListener(toLogin);
        view.findViewById(R.id.tv_register_btn).setOnClickListener(toLogin);
        if (loggedIn) {
            AsynImageUtil.display(user.getAvatar(), view.findViewById(R.id.iv_user_face));
            ((TextView) view.findViewById(R.id.tv_nick_name)).setText(user.getNickName());
            ((TextView) view.findViewById(R.id.tv_user_name)).setText(user.getUsername());
            // The level row and the WeChat row are decided separately, so either one can be hidden
            // while the rest of the profile shows.
            boolean hasLevel = user.getLevel() != null;
            view.findViewById(R.id.ll_user_class).setVisibility(hasLevel ? View.VISIBLE : View.GONE);
            if (hasLevel) {
                ((TextView) view.findViewById(R.id.tv_class_name)).setText(user.getLevel().getName());
                AsynImageUtil.display(user.getLevel().getIcon(), view.findViewById(R.id.iv_class));
            }
            // A WeChat bean with null text hides the row even when it has an icon.
            boolean hasWechat = user.getWechat() != null && user.getWechat().getText() != null;
            view.findViewById(R.id.ll_weiChat).setVisibility(hasWechat ? View.VISIBLE : View.GONE);
            if (hasWechat) {
                ((TextView) view.findViewById(R.id.tv_weiChat)).setText(user.getWechat().getText());
                AsynImageUtil.display(user.getWechat().getIcon(), view.findViewById(R.id.iv_weiChat));
            }
        }
        view.findViewById(R.id.btn_exit).setOnClickListener(v -> {
            // loginOut runs before the activity closes. requireContext throws if the fragment is
            // no longer attached.
            JiujiTools.loginOut(requireContext());
            requireActivity().finish();
        });
        return view;
    }
}
