/*
 * Wraps a small row layout holding a CheckBox and a TextView under a LinearLayout root. inflate
 * inflates the resource and bind looks up both children, throwing a NullPointerException that
 * names the first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ViewChechboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox stageCheckbox;

  @NonNull
  public final TextView tvReason;

  /**
   * Private so that bind is the only way to build an instance.
   */
  private ViewChechboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox stageCheckbox,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.stageCheckbox = stageCheckbox;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChechboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChechboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_chechbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChechboxBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    missing: {
      missingId = "stageCheckbox";
      // The cast requires a CheckBox, or a subclass of it, under stage_checkbox. Any other type
      // throws ClassCastException.
      CheckBox stageCheckbox = (CheckBox) rootView.findViewById(R.id.stage_checkbox);
      if (stageCheckbox == null) {
        break missing;
      }

      missingId = "tvReason";
      TextView tvReason = (TextView) rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missing;
      }

      // Built only after both lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ViewChechboxBinding((LinearLayout) rootView, stageCheckbox, tvReason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
