/*
 * Binds the item_vip_wishlist_wish layout, a LinearLayout root with two text views, into a holder
 * with final fields. inflate builds the tree and calls bind, which either finds both views by id
 * or throws naming the first one absent.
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

public final class ItemVipWishlistWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWishContent;

  @NonNull
  public final TextView tvWishName;

  private ItemVipWishlistWishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWishContent, @NonNull TextView tvWishName) {
    this.rootView = rootView;
    this.tvWishContent = tvWishContent;
    this.tvWishName = tvWishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWishlistWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWishlistWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vip_wishlist_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWishlistWishBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.tv_wish_content;
      name = "tvWishContent";
      TextView tvWishContent = rootView.findViewById(id);
      if (tvWishContent == null) {
        break missingId;
      }

      id = R.id.tv_wish_name;
      name = "tvWishName";
      TextView tvWishName = rootView.findViewById(id);
      if (tvWishName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemVipWishlistWishBinding((LinearLayout) rootView, tvWishContent, tvWishName);
    }
    // With tv_wish_content found and tv_wish_name missing, name is "tvWishName", and that name
    // appears at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
