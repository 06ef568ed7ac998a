/*
 * Binds the fragment_register_code layout to five typed child views plus its LinearLayout root.
 * inflate loads the layout, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each child by id in a fixed order and either builds the instance through the private
 * constructor or throws, naming the first child that is missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.View.PinEntryView;
import com.ch999.user.R;

public final class FragmentRegisterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although named like a button. A Button under btn_code also passes, since
   * Button extends TextView, but code using this field gets only TextView methods.
   */
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView desc;

  /**
   * The view under id pinview must be a PinEntryView or subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PinEntryView pinview;

  @NonNull
  public final MDToolbar toolbar;

  private FragmentRegisterCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull Button btnNext, @NonNull TextView desc, @NonNull PinEntryView pinview,
      @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.desc = desc;
    this.pinview = pinview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so both attach choices follow one
    // path. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        missingId = "btnCode";
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        missingId = "btnNext";
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }

      id = R.id.pinview;
      PinEntryView pinview = rootView.findViewById(id);
      if (pinview == null) {
        missingId = "pinview";
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Runs only after all five lookups succeed, and the root must be a LinearLayout for the
      // cast. Lookup order decides the reported name: with both desc and toolbar absent, the error
      // names desc.
      return new FragmentRegisterCodeBinding((LinearLayout) rootView, btnCode, btnNext, desc,
          pinview, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
