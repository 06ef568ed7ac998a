/*
 * Binds the activity_update_info_mobile layout to sixteen typed fields. These are the same input
 * fields and toolbar as the update-info binding plus the llCoustomHelp and tvCoustomHelp help row,
 * a tvFinish button and a tvUsernameLine label, with no tvTips. inflate builds the tree and passes
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves every child in
 * a fixed order and builds the binding only when none is missing. Otherwise it throws with the
 * field name of the first absent view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class ActivityUpdateInfoMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final TextView lineVerificationCode;

  @NonNull
  public final LinearLayout llCoustomHelp;

  @NonNull
  public final LinearLayout llUserPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Typed MDToolbar, so the toolbar element in this layout must be that class or a subclass.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCoustomHelp;

  /**
   * Typed as Button, unlike the other tv-prefixed fields, which are TextView. The tv_finish
   * element must therefore be a Button or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Button tvFinish;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLoginFindpwdLine;

  @NonNull
  public final TextView tvUsernameLine;

  /**
   * Private, so instances come only from bind, after all sixteen views have been found non-null.
   */
  private ActivityUpdateInfoMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPassword,
      @NonNull EditText etVerificationCode, @NonNull View fakeStatusBar,
      @NonNull ImageView ivPasswordHide, @NonNull TextView lineVerificationCode,
      @NonNull LinearLayout llCoustomHelp, @NonNull LinearLayout llUserPassword,
      @NonNull LinearLayout llVerificationCode, @NonNull MDToolbar toolbar,
      @NonNull TextView tvCoustomHelp, @NonNull Button tvFinish, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetcode, @NonNull TextView tvLoginFindpwdLine,
      @NonNull TextView tvUsernameLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPasswordHide = ivPasswordHide;
    this.lineVerificationCode = lineVerificationCode;
    this.llCoustomHelp = llCoustomHelp;
    this.llUserPassword = llUserPassword;
    this.llVerificationCode = llVerificationCode;
    this.toolbar = toolbar;
    this.tvCoustomHelp = tvCoustomHelp;
    this.tvFinish = tvFinish;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetcode = tvGetcode;
    this.tvLoginFindpwdLine = tvLoginFindpwdLine;
    this.tvUsernameLine = tvUsernameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off because the inflater would otherwise return the parent, while bind must
    // receive the new root. The parent only supplies layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.activity_update_info_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoMobileBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view so a missing one can be reported.
    int id;
    String missingId;
    // Labeled block: a null lookup breaks straight to the throw below, with missingId naming the
    // view just searched.
    missingId: {
      id = R.id.et_content;
      missingId = "etContent";
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_password;
      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      missingId = "etVerificationCode";
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      missingId = "ivPasswordHide";
      ImageView ivPasswordHide = rootView.findViewById(id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.line_verification_code;
      missingId = "lineVerificationCode";
      TextView lineVerificationCode = rootView.findViewById(id);
      if (lineVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_coustom_help;
      missingId = "llCoustomHelp";
      LinearLayout llCoustomHelp = rootView.findViewById(id);
      if (llCoustomHelp == null) {
        break missingId;
      }

      id = R.id.ll_user_password;
      missingId = "llUserPassword";
      LinearLayout llUserPassword = rootView.findViewById(id);
      if (llUserPassword == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      missingId = "llVerificationCode";
      LinearLayout llVerificationCode = rootView.findViewById(id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coustom_help;
      missingId = "tvCoustomHelp";
      TextView tvCoustomHelp = rootView.findViewById(id);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      missingId = "tvFinish";
      // findViewById returns its result as the assigned type, so a tv_finish that is a plain
      // TextView throws ClassCastException here rather than the missing-view exception.
      Button tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      missingId = "tvForgetPwd";
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      missingId = "tvGetcode";
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login_findpwd_line;
      missingId = "tvLoginFindpwdLine";
      TextView tvLoginFindpwdLine = rootView.findViewById(id);
      if (tvLoginFindpwdLine == null) {
        break missingId;
      }

      id = R.id.tv_username_line;
      missingId = "tvUsernameLine";
      TextView tvUsernameLine = rootView.findViewById(id);
      if (tvUsernameLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. Argument order must match the constructor,
      // because many parameters share TextView or LinearLayout and a swap would still compile.
      return new ActivityUpdateInfoMobileBinding((LinearLayout) rootView, etContent, etPassword,
          etVerificationCode, fakeStatusBar, ivPasswordHide, lineVerificationCode, llCoustomHelp,
          llUserPassword, llVerificationCode, toolbar, tvCoustomHelp, tvFinish, tvForgetPwd,
          tvGetcode, tvLoginFindpwdLine, tvUsernameLine);
    }
    // Example: if ll_coustom_help is absent, the first six lookups succeed, the seventh breaks
    // out, and the message ends with "llCoustomHelp"; the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
