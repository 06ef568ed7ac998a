/*
 * Binds the one-tap login screen layout to seven typed view references: the close, login and
 * other-way controls, the phone number text, two agreement texts and a status bar placeholder.
 * inflate produces the tree from R.layout.activity_quick_login. bind resolves each reference under
 * its root and throws on the first missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

/**
 * 一键登录界面
 */
public final class ActivityQuickLoginBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, returned by getRoot. bind casts its argument to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * 一键登录按钮
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * 其他登录方式
   */
  @NonNull
  public final TextView btnOtherLoginWay;

  /**
   * 状态栏占位view
   */
  @NonNull
  public final ImageView fakeStatusBar;

  /**
   * 登录协议
   */
  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * 登录政策
   */
  @NonNull
  public final TextView tvLoginPolicy;

  /**
   * 手机号
   */
  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private. The parameter order matches the alphabetical field order bind uses, and bind has
   * ruled out nulls before calling it.
   */
  private ActivityQuickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnLogin,
      @NonNull TextView btnOtherLoginWay, @NonNull ImageView fakeStatusBar,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginPolicy,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.btnOtherLoginWay = btnOtherLoginWay;
    this.fakeStatusBar = fakeStatusBar;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPolicy = tvLoginPolicy;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root, not parent. addView does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if the view is missing
    int id;
    String missingName;
    // Each miss breaks to the throw with the name just set. For example, a layout lacking
    // btn_login reports btnLogin and never looks up btnOtherLoginWay or the views after it.
    missingId: {
      id = R.id.btn_close;
      missingName = "btnClose";
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_login;
      missingName = "btnLogin";
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login_way;
      missingName = "btnOtherLoginWay";
      TextView btnOtherLoginWay = rootView.findViewById(id);
      if (btnOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      missingName = "fakeStatusBar";
      // fakeStatusBar is an ImageView here, so the view with this id must be an ImageView or a
      // subclass, or the assignment throws ClassCastException.
      ImageView fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      missingName = "tvLoginAgreement";
      TextView tvLoginAgreement = rootView.findViewById(id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_policy;
      missingName = "tvLoginPolicy";
      TextView tvLoginPolicy = rootView.findViewById(id);
      if (tvLoginPolicy == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      missingName = "tvPhoneNumber";
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ActivityQuickLoginBinding((ConstraintLayout) rootView, btnClose, btnLogin,
          btnOtherLoginWay, fakeStatusBar, tvLoginAgreement, tvLoginPolicy, tvPhoneNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
