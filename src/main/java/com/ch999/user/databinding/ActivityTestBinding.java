/*
 * Binds the activity_test layout and exposes both its RelativeLayout root and the RelativeLayout
 * with the activity_test ID. inflate builds the tree and forwards the root to bind, which performs
 * the one lookup and throws if it fails.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTest;

  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTest) {
    this.rootView = rootView;
    this.activityTest = activityTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_test;
      missingId = "activityTest";
      // findViewById also checks the view it is called on. If the root itself carries the
      // activity_test ID, the lookup succeeds and both fields refer to the same view.
      RelativeLayout activityTest = rootView.findViewById(id);
      if (activityTest == null) {
        break missingId;
      }

      return new ActivityTestBinding((RelativeLayout) rootView, activityTest);
    }
    // Reached only when the lookup above returned null, so the message always names activityTest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
