/*
 * Binds item_vip_equity, a FrameLayout root with one TextImageView, to a typed field. The inflate
 * overloads build the tree and call bind. bind finds text_all_equity, or throws a
 * NullPointerException naming textAllEquity if it is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemVipEquityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextImageView textAllEquity;

  private ItemVipEquityBinding(@NonNull FrameLayout rootView,
      @NonNull TextImageView textAllEquity) {
    this.rootView = rootView;
    this.textAllEquity = textAllEquity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, addView below throws a NullPointerException
    // after inflation has already happened.
    View root = inflater.inflate(R.layout.item_vip_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipEquityBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingView: {
      missingId = "textAllEquity";
      TextImageView textAllEquity = (TextImageView) rootView.findViewById(R.id.text_all_equity);
      if (textAllEquity == null) {
        break missingView;
      }

      // A rootView that is not a FrameLayout fails here with a ClassCastException, even though the
      // child view was found.
      return new ItemVipEquityBinding((FrameLayout) rootView, textAllEquity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
