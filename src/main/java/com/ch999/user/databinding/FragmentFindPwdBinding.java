/*
 * Binds layout fragment_find_pwd, rooted at a ConstraintLayout, to thirteen typed child views.
 * Callers either inflate through one of the two inflate overloads or pass an existing tree to
 * bind. Both paths end in bind, which checks every id in a fixed order and returns a binding only
 * when all thirteen are present. Otherwise it throws a NullPointerException naming the first
 * missing field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class FragmentFindPwdBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout, the type it was cast to when the
   * binding was built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final LinearLayout llCoustomHelp;

  @NonNull
  public final LinearLayout llFindpasswordNewOne;

  @NonNull
  public final TextView tvCoustomHelp;

  @NonNull
  public final TextView tvFindPwdTitle;

  @NonNull
  public final TextView tvGetcode;

  /**
   * Typed as Button, unlike the other tv-prefixed fields, which are TextView; bind casts the view
   * with id tv_reset_pwd accordingly.
   */
  @NonNull
  public final Button tvResetPwd;

  @NonNull
  public final TextView tvUsernameLine;

  /**
   * Private so that only bind, after its null checks, can create instances; the parameter order
   * matches the field order and the argument list of the call in bind.
   */
  private FragmentFindPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull ImageView ivCancle, @NonNull ImageView ivPasswordHide,
      @NonNull LinearLayout llCoustomHelp, @NonNull LinearLayout llFindpasswordNewOne,
      @NonNull TextView tvCoustomHelp, @NonNull TextView tvFindPwdTitle, @NonNull TextView tvGetcode,
      @NonNull Button tvResetPwd, @NonNull TextView tvUsernameLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivCancle = ivCancle;
    this.ivPasswordHide = ivPasswordHide;
    this.llCoustomHelp = llCoustomHelp;
    this.llFindpasswordNewOne = llFindpasswordNewOne;
    this.tvCoustomHelp = tvCoustomHelp;
    this.tvFindPwdTitle = tvFindPwdTitle;
    this.tvGetcode = tvGetcode;
    this.tvResetPwd = tvResetPwd;
    this.tvUsernameLine = tvUsernameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root from its layout_* attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so adding depends only on the check below.
    View root = inflater.inflate(R.layout.fragment_find_pwd, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw, skipping the return; with
    // both et_code and et_password absent, the message reads "Missing required view with ID:
    // etCode".
    missingId: {
      missingId = "btnClose";
      // findViewById checks rootView itself as well as its descendants, so a root that carries
      // this id would match here and then fail the cast.
      ImageView btnClose = (ImageView) rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "etAccount";
      EditText etAccount = (EditText) rootView.findViewById(R.id.et_account);
      if (etAccount == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = (EditText) rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etPassword";
      EditText etPassword = (EditText) rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "ivCancle";
      ImageView ivCancle = (ImageView) rootView.findViewById(R.id.iv_cancle);
      if (ivCancle == null) {
        break missingId;
      }

      missingId = "ivPasswordHide";
      ImageView ivPasswordHide = (ImageView) rootView.findViewById(R.id.iv_password_hide);
      if (ivPasswordHide == null) {
        break missingId;
      }

      missingId = "llCoustomHelp";
      LinearLayout llCoustomHelp = (LinearLayout) rootView.findViewById(R.id.ll_coustom_help);
      if (llCoustomHelp == null) {
        break missingId;
      }

      missingId = "llFindpasswordNewOne";
      LinearLayout llFindpasswordNewOne = (LinearLayout) rootView.findViewById(R.id.ll_findpassword_new_one);
      if (llFindpasswordNewOne == null) {
        break missingId;
      }

      missingId = "tvCoustomHelp";
      TextView tvCoustomHelp = (TextView) rootView.findViewById(R.id.tv_coustom_help);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      missingId = "tvFindPwdTitle";
      TextView tvFindPwdTitle = (TextView) rootView.findViewById(R.id.tv_find_pwd_title);
      if (tvFindPwdTitle == null) {
        break missingId;
      }

      missingId = "tvGetcode";
      TextView tvGetcode = (TextView) rootView.findViewById(R.id.tv_getcode);
      if (tvGetcode == null) {
        break missingId;
      }

      missingId = "tvResetPwd";
      // Button extends TextView but not the reverse, so if tv_reset_pwd is declared as a plain
      // TextView in the layout, this cast throws ClassCastException instead of reaching the null
      // check.
      Button tvResetPwd = (Button) rootView.findViewById(R.id.tv_reset_pwd);
      if (tvResetPwd == null) {
        break missingId;
      }

      missingId = "tvUsernameLine";
      TextView tvUsernameLine = (TextView) rootView.findViewById(R.id.tv_username_line);
      if (tvUsernameLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, only after all thirteen children have been
      // found.
      return new FragmentFindPwdBinding((ConstraintLayout) rootView, btnClose, etAccount, etCode,
          etPassword, ivCancle, ivPasswordHide, llCoustomHelp, llFindpasswordNewOne,
          tvCoustomHelp, tvFindPwdTitle, tvGetcode, tvResetPwd, tvUsernameLine);
    }
    // Reached only through a break; missingId then holds the field name assigned just before the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
