/*
 * Binds the two views of the activity_user_center layout, fakeStatusBar and flUserCenter, to
 * non-null fields next to the LinearLayout root. Both inflate methods end in bind, which checks
 * the lookups in order and throws on the first that returns null.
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

public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flUserCenter;

  private ActivityUserCenterBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull FrameLayout flUserCenter) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.flUserCenter = flUserCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up, reported if it is missing.
    String id;
    // If fake_status_bar is missing, id stays fakeStatusBar and flUserCenter is never looked up.
    missingId: {
      id = "fakeStatusBar";
      // Kept as a plain View without a cast, so this ID may be any view type; flUserCenter below
      // must be a FrameLayout or its cast throws.
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = "flUserCenter";
      FrameLayout flUserCenter = (FrameLayout) rootView.findViewById(R.id.fl_user_center);
      if (flUserCenter == null) {
        break missingId;
      }

      return new ActivityUserCenterBinding((LinearLayout) rootView, fakeStatusBar, flUserCenter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
