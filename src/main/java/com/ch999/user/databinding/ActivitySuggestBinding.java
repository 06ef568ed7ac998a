/*
 * Binds the activity_suggest layout, whose LinearLayout root must contain a FrameLayout with the
 * fl_suggest ID, and exposes that container as a field. inflate builds the tree and forwards its
 * root to bind, which performs the single lookup and throws if it fails.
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

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSuggest;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSuggest) {
    this.rootView = rootView;
    this.flSuggest = flSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the new root that bind needs. The parent only
    // supplies layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_suggest;
      missingId = "flSuggest";
      FrameLayout flSuggest = rootView.findViewById(id);
      if (flSuggest == null) {
        break missingId;
      }

      return new ActivitySuggestBinding((LinearLayout) rootView, flSuggest);
    }
    // Reached only when fl_suggest was not found, so the message always ends with "flSuggest".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
