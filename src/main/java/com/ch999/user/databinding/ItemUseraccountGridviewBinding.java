/*
 * Wraps the layout item_useraccount_gridview, rooted in a ConstraintLayout, in an object exposing
 * the root, two TextViews and a BubbleTextView. Either inflate overload inflates the layout and
 * forwards it to bind, and bind also accepts a view built elsewhere. bind looks the three children
 * up in field order and creates the binding only if all of them exist.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.cpiz.android.bubbleview.BubbleTextView;

public final class ItemUseraccountGridviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvAccountTitle;

  /**
   * Declared as BubbleTextView, so the view under tv_bubble_tips must be that class; otherwise the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final BubbleTextView tvBubbleTips;

  private ItemUseraccountGridviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccountCount, @NonNull TextView tvAccountTitle,
      @NonNull BubbleTextView tvBubbleTips) {
    this.rootView = rootView;
    this.tvAccountCount = tvAccountCount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBubbleTips = tvBubbleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseraccountGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseraccountGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent without adding
    // it. The conditional addView below does the adding.
    View root = inflater.inflate(R.layout.item_useraccount_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseraccountGridviewBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      TextView tvAccountCount = rootView.findViewById(R.id.tv_account_count);
      if (tvAccountCount == null) {
        missingId = "tvAccountCount";
        break missingView;
      }

      TextView tvAccountTitle = rootView.findViewById(R.id.tv_account_title);
      if (tvAccountTitle == null) {
        missingId = "tvAccountTitle";
        break missingView;
      }

      // Example: with tv_account_count and tv_account_title present but tv_bubble_tips absent,
      // bind throws and the message ends in tvBubbleTips.
      BubbleTextView tvBubbleTips = rootView.findViewById(R.id.tv_bubble_tips);
      if (tvBubbleTips == null) {
        missingId = "tvBubbleTips";
        break missingView;
      }

      return new ItemUseraccountGridviewBinding((ConstraintLayout) rootView, tvAccountCount,
          tvAccountTitle, tvBubbleTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
