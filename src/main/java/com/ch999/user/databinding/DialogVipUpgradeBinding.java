/*
 * Gives typed access to the eleven views of the dialog_vip_upgrade layout, held together with its
 * ConstraintLayout root. The views mix AppCompat text and image views, TextImageView, RCImageView
 * and one plain View. Both inflate overloads create the tree and pass its root to bind, and bind
 * may also be called on a root inflated elsewhere. bind looks up the eleven IDs in field order and
 * builds an instance only when all are found, so every field of a returned binding is non-null.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so bind is the way to obtain an instance.
 */
public final class DialogVipUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btBenefit;

  @NonNull
  public final TextImageView imageBenefitOne;

  @NonNull
  public final TextImageView imageBenefitThree;

  @NonNull
  public final TextImageView imageBenefitTwo;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imgVipIcon;

  @NonNull
  public final RCImageView rcBg;

  @NonNull
  public final RCImageView rcHeaderGg;

  @NonNull
  public final AppCompatTextView textBenefitTitle;

  @NonNull
  public final AppCompatTextView textUpgradeTitle;

  @NonNull
  public final View viewTrant;

  /**
   * Arguments follow the field order. Several share a type, so swapping imageBenefitThree and
   * imageBenefitTwo, for example, would compile but bind the wrong views.
   */
  private DialogVipUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btBenefit, @NonNull TextImageView imageBenefitOne,
      @NonNull TextImageView imageBenefitThree, @NonNull TextImageView imageBenefitTwo,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imgVipIcon,
      @NonNull RCImageView rcBg, @NonNull RCImageView rcHeaderGg,
      @NonNull AppCompatTextView textBenefitTitle, @NonNull AppCompatTextView textUpgradeTitle,
      @NonNull View viewTrant) {
    this.rootView = rootView;
    this.btBenefit = btBenefit;
    this.imageBenefitOne = imageBenefitOne;
    this.imageBenefitThree = imageBenefitThree;
    this.imageBenefitTwo = imageBenefitTwo;
    this.imageClose = imageClose;
    this.imgVipIcon = imgVipIcon;
    this.rcBg = rcBg;
    this.rcHeaderGg = rcHeaderGg;
    this.textBenefitTitle = textBenefitTitle;
    this.textUpgradeTitle = textUpgradeTitle;
    this.viewTrant = viewTrant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind and its ConstraintLayout cast need.
    // A non-null parent still supplies layout parameters, and attaching is left to addView.
    View root = inflater.inflate(R.layout.dialog_vip_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpgradeBinding bind(@NonNull View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingName;
    // Checks run in field order, so when several views are absent only the first is reported. If
    // rcBg and viewTrant were both missing, the message would name rcBg.
    missingId: {
      missingName = "btBenefit";
      AppCompatTextView btBenefit = rootView.findViewById(R.id.btBenefit);
      if (btBenefit == null) {
        break missingId;
      }

      missingName = "imageBenefitOne";
      TextImageView imageBenefitOne = rootView.findViewById(R.id.imageBenefitOne);
      if (imageBenefitOne == null) {
        break missingId;
      }

      missingName = "imageBenefitThree";
      TextImageView imageBenefitThree = rootView.findViewById(R.id.imageBenefitThree);
      if (imageBenefitThree == null) {
        break missingId;
      }

      missingName = "imageBenefitTwo";
      TextImageView imageBenefitTwo = rootView.findViewById(R.id.imageBenefitTwo);
      if (imageBenefitTwo == null) {
        break missingId;
      }

      missingName = "imageClose";
      AppCompatImageView imageClose = rootView.findViewById(R.id.imageClose);
      if (imageClose == null) {
        break missingId;
      }

      missingName = "imgVipIcon";
      AppCompatImageView imgVipIcon = rootView.findViewById(R.id.imgVipIcon);
      if (imgVipIcon == null) {
        break missingId;
      }

      missingName = "rcBg";
      // Unlike its neighbours, this field is looked up by the ID rc_bg, so renaming that ID in the
      // layout means updating this line.
      RCImageView rcBg = rootView.findViewById(R.id.rc_bg);
      if (rcBg == null) {
        break missingId;
      }

      missingName = "rcHeaderGg";
      RCImageView rcHeaderGg = rootView.findViewById(R.id.rcHeaderGg);
      if (rcHeaderGg == null) {
        break missingId;
      }

      missingName = "textBenefitTitle";
      AppCompatTextView textBenefitTitle = rootView.findViewById(R.id.textBenefitTitle);
      if (textBenefitTitle == null) {
        break missingId;
      }

      missingName = "textUpgradeTitle";
      AppCompatTextView textUpgradeTitle = rootView.findViewById(R.id.textUpgradeTitle);
      if (textUpgradeTitle == null) {
        break missingId;
      }

      missingName = "viewTrant";
      // The view is declared as a plain View, so any view class under this ID is accepted without
      // a type check.
      View viewTrant = rootView.findViewById(R.id.viewTrant);
      if (viewTrant == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogVipUpgradeBinding((ConstraintLayout) rootView, btBenefit, imageBenefitOne,
          imageBenefitThree, imageBenefitTwo, imageClose, imgVipIcon, rcBg, rcHeaderGg,
          textBenefitTitle, textUpgradeTitle, viewTrant);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
