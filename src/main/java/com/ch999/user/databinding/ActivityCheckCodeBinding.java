/*
 * Binds the code-check screen layout to typed references for its five named views. Both inflate
 * overloads inflate R.layout.activity_check_code and pass the root to bind. bind looks each view
 * up under that root in a fixed order and throws at the first one it cannot find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.ch999.user.view.VerificationCodeView;

/**
 * 验证码界面
 */
public final class ActivityCheckCodeBinding implements ViewBinding {
  /**
   * 状态栏占位view
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ToolBar
   */
  @NonNull
  public final MDToolbar tlCheckToolbar;

  /**
   * 电话号码
   */
  @NonNull
  public final TextView tvCheckPhoneInfo;

  /**
   * 重新发送
   */
  @NonNull
  public final TextView tvCheckSend;

  /**
   * 验证码输入
   */
  @NonNull
  public final VerificationCodeView vcvCheckCode;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ActivityCheckCodeBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull MDToolbar tlCheckToolbar, @NonNull TextView tvCheckPhoneInfo,
      @NonNull TextView tvCheckSend, @NonNull VerificationCodeView vcvCheckCode) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.tlCheckToolbar = tlCheckToolbar;
    this.tvCheckPhoneInfo = tvCheckPhoneInfo;
    this.tvCheckSend = tvCheckSend;
    this.vcvCheckCode = vcvCheckCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the layout's own root instead
    // of parent. A non-null parent still supplies the root's layout params, and addView then
    // attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if the view is missing
    int id;
    String missingName;
    // A null lookup breaks out of this labelled block to the throw, with missingName left at the
    // last view tried. For example, if fake_status_bar is found but tl_check_toolbar is not, the
    // message ends in tlCheckToolbar and the later views are never searched.
    missingId: {
      id = R.id.fake_status_bar;
      missingName = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.tl_check_toolbar;
      missingName = "tlCheckToolbar";
      MDToolbar tlCheckToolbar = rootView.findViewById(id);
      if (tlCheckToolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_info;
      missingName = "tvCheckPhoneInfo";
      TextView tvCheckPhoneInfo = rootView.findViewById(id);
      if (tvCheckPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_send;
      missingName = "tvCheckSend";
      TextView tvCheckSend = rootView.findViewById(id);
      if (tvCheckSend == null) {
        break missingId;
      }

      id = R.id.vcv_check_code;
      missingName = "vcvCheckCode";
      // findViewById's generic result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException, not the missing-view exception.
      VerificationCodeView vcvCheckCode = rootView.findViewById(id);
      if (vcvCheckCode == null) {
        break missingId;
      }

      return new ActivityCheckCodeBinding((LinearLayout) rootView, fakeStatusBar, tlCheckToolbar,
          tvCheckPhoneInfo, tvCheckSend, vcvCheckCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
