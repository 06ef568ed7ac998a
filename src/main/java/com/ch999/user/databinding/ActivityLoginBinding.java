/*
 * Binds the login screen layout, which has a single named view, to a typed reference. inflate
 * inflates R.layout.activity_login, and bind checks that view and wraps it.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

/**
 * 登录界面
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block, so a miss throws directly with
    // activityLogin as the name. findViewById also matches rootView itself if the root has this
    // id.
    RelativeLayout activityLogin = rootView.findViewById(R.id.activity_login);
    if (activityLogin == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("activityLogin"));
    }

    // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
    return new ActivityLoginBinding((RelativeLayout) rootView, activityLogin);
  }
}
