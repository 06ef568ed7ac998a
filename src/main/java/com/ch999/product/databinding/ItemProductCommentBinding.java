/*
 * Binds the item_product_comment layout, whose root is a RelativeLayout, to six typed child views.
 * Callers get instances from either inflate overload or from bind on an existing view. Both
 * inflate paths end in bind, which looks up each child in order and throws, naming the first one
 * it cannot find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgMyEvaluate;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rating;

  /**
   * Private so every instance comes from bind after all six lookups succeeded.
   */
  private ItemProductCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView imgMyEvaluate, @NonNull TextView name, @NonNull LinearLayout rating) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.imgMyEvaluate = imgMyEvaluate;
    this.name = name;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; addView attaches
    // afterwards only if attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, which the cast after the lookups enforces; any view tree
   * holding the six IDs with fitting classes can be bound, including one inflated elsewhere.
   */
  @NonNull
  public static ItemProductCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its field name goes into the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.avatar;
      // Example: if the layout lacks R.id.avatar, the first check breaks out here and the message
      // reads "Missing required view with ID: avatar"; the later views are then not looked up.
      missingId = "avatar";
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      missingId = "date";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_my_evaluate;
      missingId = "imgMyEvaluate";
      ImageView imgMyEvaluate = rootView.findViewById(id);
      if (imgMyEvaluate == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      missingId = "rating";
      LinearLayout rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      return new ItemProductCommentBinding((RelativeLayout) rootView, avatar, content, date,
          imgMyEvaluate, name, rating);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
