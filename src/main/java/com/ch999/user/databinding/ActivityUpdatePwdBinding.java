/*
 * Holds typed references to the views of the activity_update_pwd layout. A caller either inflates
 * the layout through one of the inflate methods or passes an already inflated root to bind, and
 * both routes end in bind. bind looks up each of the nineteen views by resource ID and hands them
 * to the private constructor. If any lookup returns null, bind throws instead of returning a
 * partly filled binding, so every public field of a returned instance is non-null. The root must
 * be a LinearLayout, since bind casts it to one.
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

public final class ActivityUpdatePwdBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; the public fields below are views
   * found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivFindpwdVisibilityNewpwd;

  @NonNull
  public final ImageView ivFindpwdVisibilityOldpwd;

  @NonNull
  public final ImageView ivNewpwdCancle;

  @NonNull
  public final ImageView ivOldpwdCancle;

  @NonNull
  public final View lineCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCoustomHelp;

  @NonNull
  public final LinearLayout rlUpdateOldpwd;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCoustomHelp;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLoginFindpwdLine;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor only stores the references and does no checks of its own.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etCode, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull View fakeStatusBar, @NonNull ImageView ivFindpwdVisibilityNewpwd,
      @NonNull ImageView ivFindpwdVisibilityOldpwd, @NonNull ImageView ivNewpwdCancle,
      @NonNull ImageView ivOldpwdCancle, @NonNull View lineCode, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llCoustomHelp, @NonNull LinearLayout rlUpdateOldpwd,
      @NonNull MDToolbar toolbar, @NonNull TextView tvCoustomHelp, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetcode, @NonNull TextView tvLoginFindpwdLine, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.fakeStatusBar = fakeStatusBar;
    this.ivFindpwdVisibilityNewpwd = ivFindpwdVisibilityNewpwd;
    this.ivFindpwdVisibilityOldpwd = ivFindpwdVisibilityOldpwd;
    this.ivNewpwdCancle = ivNewpwdCancle;
    this.ivOldpwdCancle = ivOldpwdCancle;
    this.lineCode = lineCode;
    this.llCode = llCode;
    this.llCoustomHelp = llCoustomHelp;
    this.rlUpdateOldpwd = rlUpdateOldpwd;
    this.toolbar = toolbar;
    this.tvCoustomHelp = tvCoustomHelp;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetcode = tvGetcode;
    this.tvLoginFindpwdLine = tvLoginFindpwdLine;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be built from it;
    // attaching is always false here and is done by hand below, so the root can still be passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    // With attachToParent true the parent must be non-null, otherwise parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up, reported if it is missing.
    String id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // exactly the view that was not found; the throw after the block runs only on that path.
    missingId: {
      id = "btnSave";
      Button btnSave = (Button) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = "etCode";
      EditText etCode = (EditText) rootView.findViewById(R.id.et_code);
      // Example: if the layout has no view with R.id.et_code, id already holds etCode, the break
      // skips every later lookup and the constructor, and the message reads Missing required view
      // with ID: etCode.
      if (etCode == null) {
        break missingId;
      }

      id = "etNewPwd";
      EditText etNewPwd = (EditText) rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      id = "etOldPwd";
      EditText etOldPwd = (EditText) rootView.findViewById(R.id.et_old_pwd);
      if (etOldPwd == null) {
        break missingId;
      }

      id = "fakeStatusBar";
      // Kept as a plain View with no cast, so a view of any type under this ID is accepted.
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = "ivFindpwdVisibilityNewpwd";
      ImageView ivFindpwdVisibilityNewpwd = (ImageView) rootView.findViewById(R.id.iv_findpwd_visibility_newpwd);
      if (ivFindpwdVisibilityNewpwd == null) {
        break missingId;
      }

      id = "ivFindpwdVisibilityOldpwd";
      ImageView ivFindpwdVisibilityOldpwd = (ImageView) rootView.findViewById(R.id.iv_findpwd_visibility_oldpwd);
      if (ivFindpwdVisibilityOldpwd == null) {
        break missingId;
      }

      id = "ivNewpwdCancle";
      ImageView ivNewpwdCancle = (ImageView) rootView.findViewById(R.id.iv_newpwd_cancle);
      if (ivNewpwdCancle == null) {
        break missingId;
      }

      id = "ivOldpwdCancle";
      ImageView ivOldpwdCancle = (ImageView) rootView.findViewById(R.id.iv_oldpwd_cancle);
      if (ivOldpwdCancle == null) {
        break missingId;
      }

      id = "lineCode";
      // Also a plain View, so any view type under line_code passes.
      View lineCode = rootView.findViewById(R.id.line_code);
      if (lineCode == null) {
        break missingId;
      }

      id = "llCode";
      LinearLayout llCode = (LinearLayout) rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      id = "llCoustomHelp";
      LinearLayout llCoustomHelp = (LinearLayout) rootView.findViewById(R.id.ll_coustom_help);
      if (llCoustomHelp == null) {
        break missingId;
      }

      id = "rlUpdateOldpwd";
      LinearLayout rlUpdateOldpwd = (LinearLayout) rootView.findViewById(R.id.rl_update_oldpwd);
      if (rlUpdateOldpwd == null) {
        break missingId;
      }

      id = "toolbar";
      MDToolbar toolbar = (MDToolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "tvCoustomHelp";
      TextView tvCoustomHelp = (TextView) rootView.findViewById(R.id.tv_coustom_help);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      id = "tvForgetPwd";
      TextView tvForgetPwd = (TextView) rootView.findViewById(R.id.tv_forget_pwd);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = "tvGetcode";
      TextView tvGetcode = (TextView) rootView.findViewById(R.id.tv_getcode);
      if (tvGetcode == null) {
        break missingId;
      }

      id = "tvLoginFindpwdLine";
      TextView tvLoginFindpwdLine = (TextView) rootView.findViewById(R.id.tv_login_findpwd_line);
      if (tvLoginFindpwdLine == null) {
        break missingId;
      }

      id = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the root is cast here, so a root
      // that is not a LinearLayout fails now with a ClassCastException.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, btnSave, etCode, etNewPwd,
          etOldPwd, fakeStatusBar, ivFindpwdVisibilityNewpwd, ivFindpwdVisibilityOldpwd,
          ivNewpwdCancle, ivOldpwdCancle, lineCode, llCode, llCoustomHelp, rlUpdateOldpwd, toolbar,
          tvCoustomHelp, tvForgetPwd, tvGetcode, tvLoginFindpwdLine, tvPhone);
    }
    // The message carries the field name held in id, such as tvPhone, not the resource name
    // tv_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
