/*
 * Binds the fragment_register layout to typed fields so callers avoid repeated id lookups. Either
 * inflate overload loads the layout, can add it to a parent, and hands the root to bind. bind
 * looks up 25 child views by id in a fixed order and passes them with the root to the private
 * constructor. If any lookup fails, bind throws instead of returning. Each call builds a new
 * instance with its own view references, and no state is shared between calls.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view passed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. The constructor only receives
   * views that bind found, so callers can use these fields without null checks for the life of the
   * binding.
   */
  @NonNull
  public final Button btnRegisterNext;

  @NonNull
  public final Button btnSubmitPassword;

  @NonNull
  public final CheckBox ckIsshowing;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etImgContent;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * Looked up under its own id, et_phone_num1, and kept apart from etPhoneNum. The two are
   * separate views even though their names differ only by the trailing digit.
   */
  @NonNull
  public final EditText etPhoneNum1;

  @NonNull
  public final EditText etSetPassword;

  @NonNull
  public final EditText etUserregisterIdentifycodeagain;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivValidation;

  /**
   * bind looks up the three LinearLayout fields in the order one, three, two, which is
   * alphabetical rather than by the number in the names. The order only affects which name a
   * failure reports.
   */
  @NonNull
  public final LinearLayout llRegisterOne;

  @NonNull
  public final LinearLayout llRegisterThree;

  @NonNull
  public final LinearLayout llRegisterTwo;

  @NonNull
  public final RelativeLayout rlImgValidation;

  /**
   * Uses the id named toolbar, which the other bindings here also look up. findViewById searches
   * only this binding's root and its descendants, so the shared name does not mix views from
   * different layouts.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCoder;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImgContent;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvInputPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvUserregisterMobile;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found. The
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegisterNext,
      @NonNull Button btnSubmitPassword, @NonNull CheckBox ckIsshowing,
      @NonNull EditText etConfirmPassword, @NonNull EditText etImgContent,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNum, @NonNull EditText etPhoneNum1,
      @NonNull EditText etSetPassword, @NonNull EditText etUserregisterIdentifycodeagain,
      @NonNull ImageView ivCancel, @NonNull ImageView ivValidation,
      @NonNull LinearLayout llRegisterOne, @NonNull LinearLayout llRegisterThree,
      @NonNull LinearLayout llRegisterTwo, @NonNull RelativeLayout rlImgValidation,
      @NonNull MDToolbar toolbar, @NonNull TextView tvCoder, @NonNull TextView tvHint,
      @NonNull TextView tvImgContent, @NonNull TextView tvInputCode,
      @NonNull TextView tvInputPassword, @NonNull TextView tvPassword,
      @NonNull TextView tvServiceAgreement, @NonNull TextView tvUserregisterMobile) {
    this.rootView = rootView;
    this.btnRegisterNext = btnRegisterNext;
    this.btnSubmitPassword = btnSubmitPassword;
    this.ckIsshowing = ckIsshowing;
    this.etConfirmPassword = etConfirmPassword;
    this.etImgContent = etImgContent;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.etPhoneNum1 = etPhoneNum1;
    this.etSetPassword = etSetPassword;
    this.etUserregisterIdentifycodeagain = etUserregisterIdentifycodeagain;
    this.ivCancel = ivCancel;
    this.ivValidation = ivValidation;
    this.llRegisterOne = llRegisterOne;
    this.llRegisterThree = llRegisterThree;
    this.llRegisterTwo = llRegisterTwo;
    this.rlImgValidation = rlImgValidation;
    this.toolbar = toolbar;
    this.tvCoder = tvCoder;
    this.tvHint = tvHint;
    this.tvImgContent = tvImgContent;
    this.tvInputCode = tvInputCode;
    this.tvInputPassword = tvInputPassword;
    this.tvPassword = tvPassword;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvUserregisterMobile = tvUserregisterMobile;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so a given parent is used only to build the
   * root's layout params. Attaching is then done by hand with addView. When attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So if the layout lacks a required id, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate. rootView must contain every id
   * below and must itself be a LinearLayout.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // The labeled block lets a failed lookup skip the constructor call and jump to the single
    // throw after the block. The block ends in a return, so the throw is reached only through a
    // break.
    missingId: {
      id = R.id.btn_register_next;
      Button btnRegisterNext = rootView.findViewById(id);
      if (btnRegisterNext == null) {
        // The message carries the field name, not the resource name. For example, a missing
        // R.id.btn_register_next gives "Missing required view with ID: btnRegisterNext".
        missingId = "btnRegisterNext";
        break missingId;
      }

      id = R.id.btn_submit_password;
      Button btnSubmitPassword = rootView.findViewById(id);
      if (btnSubmitPassword == null) {
        missingId = "btnSubmitPassword";
        break missingId;
      }

      id = R.id.ck_isshowing;
      CheckBox ckIsshowing = rootView.findViewById(id);
      if (ckIsshowing == null) {
        missingId = "ckIsshowing";
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        missingId = "etConfirmPassword";
        break missingId;
      }

      id = R.id.et_img_content;
      EditText etImgContent = rootView.findViewById(id);
      if (etImgContent == null) {
        missingId = "etImgContent";
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        missingId = "etPassword";
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        missingId = "etPhoneNum";
        break missingId;
      }

      id = R.id.et_phone_num1;
      EditText etPhoneNum1 = rootView.findViewById(id);
      if (etPhoneNum1 == null) {
        missingId = "etPhoneNum1";
        break missingId;
      }

      id = R.id.et_set_password;
      EditText etSetPassword = rootView.findViewById(id);
      if (etSetPassword == null) {
        missingId = "etSetPassword";
        break missingId;
      }

      id = R.id.et_userregister_identifycodeagain;
      EditText etUserregisterIdentifycodeagain = rootView.findViewById(id);
      if (etUserregisterIdentifycodeagain == null) {
        missingId = "etUserregisterIdentifycodeagain";
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        missingId = "ivCancel";
        break missingId;
      }

      id = R.id.iv_validation;
      ImageView ivValidation = rootView.findViewById(id);
      if (ivValidation == null) {
        missingId = "ivValidation";
        break missingId;
      }

      id = R.id.ll_register_one;
      LinearLayout llRegisterOne = rootView.findViewById(id);
      if (llRegisterOne == null) {
        missingId = "llRegisterOne";
        break missingId;
      }

      id = R.id.ll_register_three;
      LinearLayout llRegisterThree = rootView.findViewById(id);
      if (llRegisterThree == null) {
        missingId = "llRegisterThree";
        break missingId;
      }

      id = R.id.ll_register_two;
      LinearLayout llRegisterTwo = rootView.findViewById(id);
      if (llRegisterTwo == null) {
        missingId = "llRegisterTwo";
        break missingId;
      }

      id = R.id.rl_img_validation;
      RelativeLayout rlImgValidation = rootView.findViewById(id);
      if (rlImgValidation == null) {
        missingId = "rlImgValidation";
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to an MDToolbar variable, so a view of another class under this id
      // raises ClassCastException here rather than the missing-view error.
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_coder;
      TextView tvCoder = rootView.findViewById(id);
      if (tvCoder == null) {
        missingId = "tvCoder";
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        missingId = "tvHint";
        break missingId;
      }

      id = R.id.tv_img_content;
      TextView tvImgContent = rootView.findViewById(id);
      if (tvImgContent == null) {
        missingId = "tvImgContent";
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView tvInputCode = rootView.findViewById(id);
      if (tvInputCode == null) {
        missingId = "tvInputCode";
        break missingId;
      }

      id = R.id.tv_input_password;
      TextView tvInputPassword = rootView.findViewById(id);
      if (tvInputPassword == null) {
        missingId = "tvInputPassword";
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        missingId = "tvPassword";
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        missingId = "tvServiceAgreement";
        break missingId;
      }

      id = R.id.tv_userregister_mobile;
      TextView tvUserregisterMobile = rootView.findViewById(id);
      if (tvUserregisterMobile == null) {
        missingId = "tvUserregisterMobile";
        break missingId;
      }

      // The cast to LinearLayout runs only after all 25 lookups succeed. A root of another type
      // passes every lookup and then fails here with ClassCastException.
      return new FragmentRegisterBinding((LinearLayout) rootView, btnRegisterNext, btnSubmitPassword,
          ckIsshowing, etConfirmPassword, etImgContent, etPassword, etPhoneNum, etPhoneNum1,
          etSetPassword, etUserregisterIdentifycodeagain, ivCancel, ivValidation, llRegisterOne,
          llRegisterThree, llRegisterTwo, rlImgValidation, toolbar, tvCoder, tvHint, tvImgContent,
          tvInputCode, tvInputPassword, tvPassword, tvServiceAgreement, tvUserregisterMobile);
    }
    // missingId is always set when control gets here. Lookups stop at the first failure, so if
    // tv_hint and tv_password are both absent, only tvHint is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
