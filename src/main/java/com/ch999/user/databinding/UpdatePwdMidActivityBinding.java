/*
 * Wraps the password-update activity layout, exposing a status-bar spacer view and a FrameLayout
 * container under a LinearLayout root. inflate turns the resource into views and passes them to
 * bind. bind requires both children and throws a NullPointerException naming the first missing
 * one.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class UpdatePwdMidActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout verifyBaseInfoFrame;

  /**
   * Private so that bind is the only way to build an instance.
   */
  private UpdatePwdMidActivityBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull FrameLayout verifyBaseInfoFrame) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.verifyBaseInfoFrame = verifyBaseInfoFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePwdMidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePwdMidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment happens separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.update_pwd_mid_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePwdMidActivityBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // fake_status_bar is checked first, so if both views are absent the message names
    // fakeStatusBar.
    missing: {
      missingId = "fakeStatusBar";
      // No cast is applied, so any View type is accepted for this ID.
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missing;
      }

      missingId = "verifyBaseInfoFrame";
      FrameLayout verifyBaseInfoFrame = (FrameLayout) rootView.findViewById(R.id.verifyBaseInfo_frame);
      if (verifyBaseInfoFrame == null) {
        break missing;
      }

      // The root cast runs last. A root that is not a LinearLayout passes both child lookups and
      // then throws ClassCastException.
      return new UpdatePwdMidActivityBinding((LinearLayout) rootView, fakeStatusBar,
          verifyBaseInfoFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
