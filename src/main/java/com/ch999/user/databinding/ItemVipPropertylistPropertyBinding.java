/*
 * Binds the item_vip_propertylist_property layout, a FrameLayout root with two TextViews for a
 * property's name and number. inflate produces the tree and bind validates that both texts exist
 * before building the immutable holder. A missing view stops binding with NullPointerException
 * naming its field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipPropertylistPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyNumber;

  /**
   * Private, so the only way in is through bind, which passes only views it has already found to
   * be non-null.
   */
  private ItemVipPropertylistPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPropertyName, @NonNull TextView tvPropertyNumber) {
    this.rootView = rootView;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyNumber = tvPropertyNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPropertylistPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is an unattached view whose root
    // layout attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPropertylistPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_propertylist_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPropertylistPropertyBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_property_name;
      missingId = "tvPropertyName";
      TextView tvPropertyName = rootView.findViewById(id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_property_number;
      missingId = "tvPropertyNumber";
      // Because lookups run in field order, this one is attempted only if tv_property_name was
      // found.
      TextView tvPropertyNumber = rootView.findViewById(id);
      if (tvPropertyNumber == null) {
        break missingId;
      }

      return new ItemVipPropertylistPropertyBinding((FrameLayout) rootView, tvPropertyName,
          tvPropertyNumber);
    }
    // Example: when only tv_property_number is missing, missingId was last set to
    // "tvPropertyNumber", and that name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
