/*
 * Binds the fragment_register_password layout to eleven typed child views under a FrameLayout
 * root. inflate loads the layout, adds it to a parent only when asked, and passes the root to
 * bind. bind resolves the children by id in declaration order and hands them all to the private
 * constructor. If a child is missing, bind throws a NullPointerException naming the first one not
 * found, and no partial binding is returned.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentRegisterPasswordBinding implements ViewBinding {
  /**
   * This layout's root is a FrameLayout, unlike the other bindings here, so getRoot and the cast
   * at the end of bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnInto;

  @NonNull
  public final Button btnPickGift;

  /**
   * Typed as SwitchButton from an external library. The view under csb_show_pwd must be that class
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton csbShowPwd;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  /**
   * Kept as a plain View, so any widget carrying id line_view satisfies bind. Code using it gets
   * only View methods unless it casts.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Declared as ProgressBar, so bind needs a ProgressBar or subclass under pb_wait.
   */
  @NonNull
  public final ProgressBar pbWait;

  /**
   * Typed as RelativeLayout, so bind needs a RelativeLayout under switch_are, while llInput must
   * be a LinearLayout under ll_input.
   */
  @NonNull
  public final RelativeLayout switchAre;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so only bind creates instances, after all eleven lookups have returned non-null. The
   * constructor only stores references and checks nothing.
   */
  private FragmentRegisterPasswordBinding(@NonNull FrameLayout rootView, @NonNull Button btnInto,
      @NonNull Button btnPickGift, @NonNull SwitchButton csbShowPwd, @NonNull EditText etConfirmPwd,
      @NonNull EditText etPwd, @NonNull View lineView, @NonNull LinearLayout llInput,
      @NonNull ProgressBar pbWait, @NonNull RelativeLayout switchAre, @NonNull MDToolbar toolbar,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.btnPickGift = btnPickGift;
    this.csbShowPwd = csbShowPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.lineView = lineView;
    this.llInput = llInput;
    this.pbWait = pbWait;
    this.switchAre = switchAre;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only. addView then attaches the root when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        missingId = "btnInto";
        break missingId;
      }

      id = R.id.btn_pick_gift;
      Button btnPickGift = rootView.findViewById(id);
      if (btnPickGift == null) {
        missingId = "btnPickGift";
        break missingId;
      }

      id = R.id.csb_show_pwd;
      SwitchButton csbShowPwd = rootView.findViewById(id);
      if (csbShowPwd == null) {
        missingId = "csbShowPwd";
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        missingId = "etConfirmPwd";
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        missingId = "etPwd";
        break missingId;
      }

      id = R.id.line_view;
      // The variable is typed View, so this lookup can fail only by the id being absent, never by
      // a class mismatch.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "lineView";
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        missingId = "llInput";
        break missingId;
      }

      id = R.id.pb_wait;
      ProgressBar pbWait = rootView.findViewById(id);
      if (pbWait == null) {
        missingId = "pbWait";
        break missingId;
      }

      id = R.id.switch_are;
      RelativeLayout switchAre = rootView.findViewById(id);
      if (switchAre == null) {
        missingId = "switchAre";
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      // The cast to FrameLayout runs only after every child is found. A root of another type
      // passes the lookups and then fails here with ClassCastException.
      return new FragmentRegisterPasswordBinding((FrameLayout) rootView, btnInto, btnPickGift,
          csbShowPwd, etConfirmPwd, etPwd, lineView, llInput, pbWait, switchAre, toolbar, tvPhone);
    }
    // Reached only through a break, so missingId always names a field. If both pb_wait and
    // tv_phone are absent, lookups stop at pbWait and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
