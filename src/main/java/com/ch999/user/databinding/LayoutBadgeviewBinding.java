/*
 * Wraps the layout_badgeview layout, a LinearLayout with two text views, so callers read them from
 * final fields rather than repeated lookups. The inflate overloads funnel into bind. bind either
 * finds both views and returns the holder or throws a NullPointerException naming the first
 * missing field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class LayoutBadgeviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvBadgeStatus;

  private LayoutBadgeviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBadgeCount,
      @NonNull TextView tvBadgeStatus) {
    this.rootView = rootView;
    this.tvBadgeCount = tvBadgeCount;
    this.tvBadgeStatus = tvBadgeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so getRoot must be added to a container separately if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. addView below does the attach and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_badgeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeviewBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.tv_badge_count;
      name = "tvBadgeCount";
      TextView tvBadgeCount = rootView.findViewById(id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tv_badge_status;
      name = "tvBadgeStatus";
      TextView tvBadgeStatus = rootView.findViewById(id);
      if (tvBadgeStatus == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutBadgeviewBinding((LinearLayout) rootView, tvBadgeCount, tvBadgeStatus);
    }
    // If tv_badge_count is absent, the message names tvBadgeCount and tv_badge_status is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
