/*
 * Wraps a layout whose root LinearLayout is the only view it exposes, since it has no child
 * fields. inflate builds the tree and bind just checks it and wraps the root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class LineTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so that bind is the only way to build an instance.
   */
  private LineTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done separately below, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.line_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineTopBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A non-LinearLayout root
    // still fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineTopBinding((LinearLayout) rootView);
  }
}
