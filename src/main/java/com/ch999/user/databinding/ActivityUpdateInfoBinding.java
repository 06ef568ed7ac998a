/*
 * Binds the activity_update_info layout to typed fields: three EditTexts for content, password and
 * verification code, the toolbar, and the rows and labels around them. inflate builds the tree
 * from the layout resource and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves thirteen child views in a fixed order and constructs the
 * binding only when all of them are present. Otherwise it throws with the field name of the first
 * absent view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class ActivityUpdateInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the incoming view to that type.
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

  /**
   * Declared TextView, so the element with the line_verification_code ID must be a TextView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView lineVerificationCode;

  @NonNull
  public final LinearLayout llUserPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Declared as MDToolbar, so this layout's toolbar element must be that class. The same toolbar
   * ID is a RelativeLayout in the safe-verify binding, so the type depends on the layout and not
   * on the ID.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLoginFindpwdLine;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPassword, @NonNull EditText etVerificationCode,
      @NonNull View fakeStatusBar, @NonNull ImageView ivPasswordHide,
      @NonNull TextView lineVerificationCode, @NonNull LinearLayout llUserPassword,
      @NonNull LinearLayout llVerificationCode, @NonNull MDToolbar toolbar,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvGetcode,
      @NonNull TextView tvLoginFindpwdLine, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPasswordHide = ivPasswordHide;
    this.lineVerificationCode = lineVerificationCode;
    this.llUserPassword = llUserPassword;
    this.llVerificationCode = llVerificationCode;
    this.toolbar = toolbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetcode = tvGetcode;
    this.tvLoginFindpwdLine = tvLoginFindpwdLine;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the new root that bind needs. The parent only
    // supplies layout parameters, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view so a missing one can be reported.
    int id;
    String missingId;
    // Labeled block: each failed lookup breaks out past the return, and missingId still holds the
    // name set just before that lookup.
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
      // Assigning the lookup result casts it to MDToolbar. A view with this ID but of another
      // class raises ClassCastException instead of the missing-view exception.
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Arguments must follow the constructor's
      // parameter order, because several parameters share a type and a swap would still compile.
      return new ActivityUpdateInfoBinding((LinearLayout) rootView, etContent, etPassword,
          etVerificationCode, fakeStatusBar, ivPasswordHide, lineVerificationCode, llUserPassword,
          llVerificationCode, toolbar, tvForgetPwd, tvGetcode, tvLoginFindpwdLine, tvTips);
    }
    // Example: if tv_getcode is missing, the lookups stop there, tv_login_findpwd_line and tv_tips
    // are never searched, and the message ends with "tvGetcode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
