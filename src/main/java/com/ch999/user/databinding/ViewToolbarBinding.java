/*
 * Wraps a toolbar layout with a RelativeLayout root and exposes its back icon, back label, close
 * text, menu icon, title and an inner RelativeLayout. inflate builds the tree from the resource
 * and hands it to bind. bind looks up the six children in a fixed order and throws a
 * NullPointerException naming the first missing one. Unlike the LinearLayout-rooted bindings, its
 * root is cast to RelativeLayout.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ViewToolbarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind rejects any other root with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backName;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView title;

  /**
   * Found through the top ID, separately from rootView, so it is whatever view carries that ID in
   * the tree.
   */
  @NonNull
  public final RelativeLayout top;

  /**
   * Private so that bind is the only way to build an instance.
   */
  private ViewToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backName, @NonNull TextView close, @NonNull ImageView ivMenu,
      @NonNull TextView title, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.backName = backName;
    this.close = close;
    this.ivMenu = ivMenu;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects LayoutParams only. addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    missing: {
      missingId = "back";
      // The cast requires an ImageView under this ID, while backName and close, looked up next,
      // must be TextViews.
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "backName";
      TextView backName = (TextView) rootView.findViewById(R.id.back_name);
      if (backName == null) {
        break missing;
      }

      missingId = "close";
      TextView close = (TextView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missing;
      }

      missingId = "ivMenu";
      ImageView ivMenu = (ImageView) rootView.findViewById(R.id.iv_menu);
      if (ivMenu == null) {
        break missing;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      missingId = "top";
      RelativeLayout top = (RelativeLayout) rootView.findViewById(R.id.top);
      if (top == null) {
        break missing;
      }

      // Reached only after all six lookups succeed. The root is cast to RelativeLayout here, not
      // LinearLayout.
      return new ViewToolbarBinding((RelativeLayout) rootView, back, backName, close, ivMenu, title,
          top);
    }
    // Example: a layout missing only the title view gets through back, backName, close and ivMenu,
    // then breaks with missingId "title". top is never looked up in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
