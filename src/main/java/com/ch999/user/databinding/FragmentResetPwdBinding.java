/*
 * Binds the fragment_reset_pwd layout to six typed child views under a LinearLayout root. inflate
 * loads the layout, optionally attaches it to a parent, and hands the root to bind. bind resolves
 * each child by id and builds the instance through the private constructor, or throws naming the
 * first absent child.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class FragmentResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPwdAgain;

  /**
   * bind looks up the two ImageView fields with the Again variant before the One variant. This
   * order only changes which name is reported if both are missing.
   */
  @NonNull
  public final ImageView ivShowClearAgain;

  @NonNull
  public final ImageView ivShowClearOne;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Typed as Button despite the tv prefix, so the view under tv_reset must be a Button or
   * subclass, not just a TextView.
   */
  @NonNull
  public final Button tvReset;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores
   * references and performs no checks.
   */
  private FragmentResetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etPwdAgain, @NonNull ImageView ivShowClearAgain,
      @NonNull ImageView ivShowClearOne, @NonNull MDToolbar toolbar, @NonNull Button tvReset) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivShowClearAgain = ivShowClearAgain;
    this.ivShowClearOne = ivShowClearOne;
    this.toolbar = toolbar;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView itself when attachToParent is true. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        missingId = "etNewPwd";
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        missingId = "etPwdAgain";
        break missingId;
      }

      id = R.id.iv_show_clear_again;
      ImageView ivShowClearAgain = rootView.findViewById(id);
      if (ivShowClearAgain == null) {
        missingId = "ivShowClearAgain";
        break missingId;
      }

      id = R.id.iv_show_clear_one;
      ImageView ivShowClearOne = rootView.findViewById(id);
      if (ivShowClearOne == null) {
        missingId = "ivShowClearOne";
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_reset;
      Button tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        missingId = "tvReset";
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type passes the lookups and fails here with ClassCastException.
      return new FragmentResetPwdBinding((LinearLayout) rootView, etNewPwd, etPwdAgain,
          ivShowClearAgain, ivShowClearOne, toolbar, tvReset);
    }
    // missingId holds the field name of the first failed lookup. For example, with et_new_pwd
    // absent the message ends in "etNewPwd", not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
