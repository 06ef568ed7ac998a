/*
 * Gives callers typed, non-null references to the views of the activity_user_info layout. Either
 * inflate method builds the hierarchy and hands its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent, throwing an exception that carries
 * that view's field name. Only when every lookup succeeds is the private constructor called. So
 * any instance a caller holds has all its public fields set, and getRoot returns a RelativeLayout
 * root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * so a binding keeps pointing at the same views; a re-inflated layout needs a new binding from
 * inflate or bind.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomButton;

  /**
   * Declared as CircleImageView rather than ImageView, so the lookup in bind fails with a
   * ClassCastException if the view under civ_face is of another class.
   */
  @NonNull
  public final CircleImageView civFace;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same id name is
   * also looked up by the VIP club binding, each within its own root.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBirthdayGo;

  @NonNull
  public final ImageView ivEmailGo;

  @NonNull
  public final ImageView ivFaceGo;

  @NonNull
  public final ImageView ivNicknameGo;

  @NonNull
  public final ImageView ivPhoneGo;

  @NonNull
  public final ImageView ivRealGo;

  @NonNull
  public final ImageView ivSexGo;

  @NonNull
  public final ImageView ivStudentGo;

  @NonNull
  public final ImageView ivStudentStatus;

  @NonNull
  public final ImageView ivUserNameGo;

  @NonNull
  public final RelativeLayout keyLayout;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RelativeLayout llSwitchAddCode;

  @NonNull
  public final RelativeLayout rlAddCodeLayout;

  @NonNull
  public final RelativeLayout rlBirthdayLayout;

  @NonNull
  public final RelativeLayout rlEmailLayout;

  @NonNull
  public final RelativeLayout rlFaceLayout;

  @NonNull
  public final RelativeLayout rlNicknameLayout;

  @NonNull
  public final RelativeLayout rlPhoneLayout;

  @NonNull
  public final RelativeLayout rlRealNameLayout;

  @NonNull
  public final RelativeLayout rlSexLayout;

  @NonNull
  public final RelativeLayout rlStudentLayout;

  @NonNull
  public final RelativeLayout rlUserNameLayout;

  /**
   * Typed as SwitchButton, so callers reach that class's own methods through this field without
   * casting.
   */
  @NonNull
  public final SwitchButton switchAddCode;

  /**
   * bind requires this view like every other field, so a layout variant without the toolbar id
   * cannot be bound at all.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFinishBtn;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentStatus;

  @NonNull
  public final TextView tvUserName;

  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomButton, @NonNull CircleImageView civFace,
      @NonNull View fakeStatusBar, @NonNull ImageView ivBirthdayGo, @NonNull ImageView ivEmailGo,
      @NonNull ImageView ivFaceGo, @NonNull ImageView ivNicknameGo, @NonNull ImageView ivPhoneGo,
      @NonNull ImageView ivRealGo, @NonNull ImageView ivSexGo, @NonNull ImageView ivStudentGo,
      @NonNull ImageView ivStudentStatus, @NonNull ImageView ivUserNameGo,
      @NonNull RelativeLayout keyLayout, @NonNull LinearLayout layoutRight,
      @NonNull RelativeLayout llSwitchAddCode, @NonNull RelativeLayout rlAddCodeLayout,
      @NonNull RelativeLayout rlBirthdayLayout, @NonNull RelativeLayout rlEmailLayout,
      @NonNull RelativeLayout rlFaceLayout, @NonNull RelativeLayout rlNicknameLayout,
      @NonNull RelativeLayout rlPhoneLayout, @NonNull RelativeLayout rlRealNameLayout,
      @NonNull RelativeLayout rlSexLayout, @NonNull RelativeLayout rlStudentLayout,
      @NonNull RelativeLayout rlUserNameLayout, @NonNull SwitchButton switchAddCode,
      @NonNull MDToolbar toolbar, @NonNull TextView tvBirthday, @NonNull TextView tvCancelBtn,
      @NonNull TextView tvEmail, @NonNull TextView tvFinishBtn, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone, @NonNull TextView tvRealName, @NonNull TextView tvSex,
      @NonNull TextView tvStudentStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.civFace = civFace;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBirthdayGo = ivBirthdayGo;
    this.ivEmailGo = ivEmailGo;
    this.ivFaceGo = ivFaceGo;
    this.ivNicknameGo = ivNicknameGo;
    this.ivPhoneGo = ivPhoneGo;
    this.ivRealGo = ivRealGo;
    this.ivSexGo = ivSexGo;
    this.ivStudentGo = ivStudentGo;
    this.ivStudentStatus = ivStudentStatus;
    this.ivUserNameGo = ivUserNameGo;
    this.keyLayout = keyLayout;
    this.layoutRight = layoutRight;
    this.llSwitchAddCode = llSwitchAddCode;
    this.rlAddCodeLayout = rlAddCodeLayout;
    this.rlBirthdayLayout = rlBirthdayLayout;
    this.rlEmailLayout = rlEmailLayout;
    this.rlFaceLayout = rlFaceLayout;
    this.rlNicknameLayout = rlNicknameLayout;
    this.rlPhoneLayout = rlPhoneLayout;
    this.rlRealNameLayout = rlRealNameLayout;
    this.rlSexLayout = rlSexLayout;
    this.rlStudentLayout = rlStudentLayout;
    this.rlUserNameLayout = rlUserNameLayout;
    this.switchAddCode = switchAddCode;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvCancelBtn = tvCancelBtn;
    this.tvEmail = tvEmail;
    this.tvFinishBtn = tvFinishBtn;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
    this.tvStudentStatus = tvStudentStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object bind received, so after the one-argument inflate the caller can pass
    // it to Activity.setContentView or add it to a parent itself.
    return rootView;
  }

  /**
   * Overload for a root that is not yet placed anywhere: it forwards a null parent and false, so
   * the result is detached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so layout
    // attributes on the root are not applied until whoever adds the root supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so the inflater returns the
    // inflated root itself rather than the parent. The parent is still given so the root gets
    // LayoutParams generated from its XML attributes.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Attachment is done by hand instead: attachToParent true with a null parent reaches
    // parent.addView and fails with NullPointerException, so a parent is required whenever
    // attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup in bind throws, the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated hierarchy whose root is a RelativeLayout; each child is searched
   * for within rootView's subtree by findViewById, which also checks rootView itself.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view aborts the block; missingId then names its field.
    int id;
    // Updated before every lookup so that, after a break, it still holds the name of the view that
    // just failed. It is assigned before the first possible break, which is what Java's
    // definite-assignment rules need for the throw to compile.
    String missingId;
    // Labelled block used as a forward jump: its only normal exit is the return at its end, so
    // falling out of it always means a lookup failed.
    missingId: {
      id = R.id.bottom_button;
      missingId = "bottomButton";
      // findViewById is generic, so this assignment casts the result to the declared type; a view
      // found under this id but of another class throws ClassCastException here instead of the
      // NullPointerException below.
      RelativeLayout bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      // Order matters for the error: with bottom_button present but civ_face absent, the break
      // leaves missingId as civFace and the later lookups never run.
      id = R.id.civ_face;
      missingId = "civFace";
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_birthday_go;
      missingId = "ivBirthdayGo";
      ImageView ivBirthdayGo = rootView.findViewById(id);
      if (ivBirthdayGo == null) {
        break missingId;
      }

      id = R.id.iv_email_go;
      missingId = "ivEmailGo";
      ImageView ivEmailGo = rootView.findViewById(id);
      if (ivEmailGo == null) {
        break missingId;
      }

      id = R.id.iv_face_go;
      missingId = "ivFaceGo";
      ImageView ivFaceGo = rootView.findViewById(id);
      if (ivFaceGo == null) {
        break missingId;
      }

      id = R.id.iv_nickname_go;
      missingId = "ivNicknameGo";
      ImageView ivNicknameGo = rootView.findViewById(id);
      if (ivNicknameGo == null) {
        break missingId;
      }

      id = R.id.iv_phone_go;
      missingId = "ivPhoneGo";
      ImageView ivPhoneGo = rootView.findViewById(id);
      if (ivPhoneGo == null) {
        break missingId;
      }

      id = R.id.iv_real_go;
      missingId = "ivRealGo";
      ImageView ivRealGo = rootView.findViewById(id);
      if (ivRealGo == null) {
        break missingId;
      }

      id = R.id.iv_sex_go;
      missingId = "ivSexGo";
      ImageView ivSexGo = rootView.findViewById(id);
      if (ivSexGo == null) {
        break missingId;
      }

      id = R.id.iv_student_go;
      missingId = "ivStudentGo";
      ImageView ivStudentGo = rootView.findViewById(id);
      if (ivStudentGo == null) {
        break missingId;
      }

      id = R.id.iv_student_status;
      missingId = "ivStudentStatus";
      ImageView ivStudentStatus = rootView.findViewById(id);
      if (ivStudentStatus == null) {
        break missingId;
      }

      id = R.id.iv_userName_go;
      missingId = "ivUserNameGo";
      ImageView ivUserNameGo = rootView.findViewById(id);
      if (ivUserNameGo == null) {
        break missingId;
      }

      id = R.id.key_layout;
      missingId = "keyLayout";
      RelativeLayout keyLayout = rootView.findViewById(id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.layout_right;
      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.ll_switch_addCode;
      missingId = "llSwitchAddCode";
      RelativeLayout llSwitchAddCode = rootView.findViewById(id);
      if (llSwitchAddCode == null) {
        break missingId;
      }

      id = R.id.rl_addCode_layout;
      missingId = "rlAddCodeLayout";
      RelativeLayout rlAddCodeLayout = rootView.findViewById(id);
      if (rlAddCodeLayout == null) {
        break missingId;
      }

      id = R.id.rl_birthday_layout;
      missingId = "rlBirthdayLayout";
      RelativeLayout rlBirthdayLayout = rootView.findViewById(id);
      if (rlBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.rl_email_layout;
      missingId = "rlEmailLayout";
      RelativeLayout rlEmailLayout = rootView.findViewById(id);
      if (rlEmailLayout == null) {
        break missingId;
      }

      id = R.id.rl_face_layout;
      missingId = "rlFaceLayout";
      RelativeLayout rlFaceLayout = rootView.findViewById(id);
      if (rlFaceLayout == null) {
        break missingId;
      }

      id = R.id.rl_nickname_layout;
      missingId = "rlNicknameLayout";
      RelativeLayout rlNicknameLayout = rootView.findViewById(id);
      if (rlNicknameLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_layout;
      missingId = "rlPhoneLayout";
      RelativeLayout rlPhoneLayout = rootView.findViewById(id);
      if (rlPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_realName_layout;
      missingId = "rlRealNameLayout";
      RelativeLayout rlRealNameLayout = rootView.findViewById(id);
      if (rlRealNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_sex_layout;
      missingId = "rlSexLayout";
      RelativeLayout rlSexLayout = rootView.findViewById(id);
      if (rlSexLayout == null) {
        break missingId;
      }

      id = R.id.rl_student_layout;
      missingId = "rlStudentLayout";
      RelativeLayout rlStudentLayout = rootView.findViewById(id);
      if (rlStudentLayout == null) {
        break missingId;
      }

      id = R.id.rl_userName_layout;
      missingId = "rlUserNameLayout";
      RelativeLayout rlUserNameLayout = rootView.findViewById(id);
      if (rlUserNameLayout == null) {
        break missingId;
      }

      // switch_addCode and ll_switch_addCode are separate ids, so both the SwitchButton and the
      // RelativeLayout must exist for bind to succeed.
      id = R.id.switch_addCode;
      missingId = "switchAddCode";
      SwitchButton switchAddCode = rootView.findViewById(id);
      if (switchAddCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      missingId = "tvBirthday";
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      missingId = "tvCancelBtn";
      TextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_email;
      missingId = "tvEmail";
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_finish_btn;
      missingId = "tvFinishBtn";
      TextView tvFinishBtn = rootView.findViewById(id);
      if (tvFinishBtn == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      missingId = "tvRealName";
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_student_status;
      missingId = "tvStudentStatus";
      TextView tvStudentStatus = rootView.findViewById(id);
      if (tvStudentStatus == null) {
        break missingId;
      }

      // Last lookup: if every earlier view was found and tv_userName is missing, the thrown
      // message ends in tvUserName.
      id = R.id.tv_userName;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null. The cast of rootView to RelativeLayout
      // runs last, so a hierarchy with every child present but a different root class still fails,
      // with ClassCastException.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, bottomButton, civFace,
          fakeStatusBar, ivBirthdayGo, ivEmailGo, ivFaceGo, ivNicknameGo, ivPhoneGo, ivRealGo,
          ivSexGo, ivStudentGo, ivStudentStatus, ivUserNameGo, keyLayout, layoutRight,
          llSwitchAddCode, rlAddCodeLayout, rlBirthdayLayout, rlEmailLayout, rlFaceLayout,
          rlNicknameLayout, rlPhoneLayout, rlRealNameLayout, rlSexLayout, rlStudentLayout,
          rlUserNameLayout, switchAddCode, toolbar, tvBirthday, tvCancelBtn, tvEmail, tvFinishBtn,
          tvNickname, tvPhone, tvRealName, tvSex, tvStudentStatus, tvUserName);
    }
    // Worked case: a missing tv_phone view leaves missingId as tvPhone, and the message reads
    // Missing required view with ID: tvPhone. The field name is reported, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
