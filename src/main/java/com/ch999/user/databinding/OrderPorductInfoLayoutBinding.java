/*
 * Wraps the order product info layout and exposes its nine child views, images, a divider and text
 * fields, as non-null fields under a LinearLayout root. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The object is built only when all nine
 * are found and the root casts to LinearLayout.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class OrderPorductInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgStatusImage;

  @NonNull
  public final View line;

  /**
   * A separate LinearLayout looked up by the ll_root ID. It is filled only from that lookup, not
   * from the rootView argument, so it does not necessarily match getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumberText;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private so that bind is the only way to build an instance, and every field is set only after a
   * successful lookup.
   */
  private OrderPorductInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgImage, @NonNull ImageView imgStatusImage, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDescription, @NonNull TextView tvNumberText,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvStatusText, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.imgStatusImage = imgStatusImage;
    this.line = line;
    this.llRoot = llRoot;
    this.tvDescription = tvDescription;
    this.tvNumberText = tvNumberText;
    this.tvOrderTitle = tvOrderTitle;
    this.tvStatusText = tvStatusText;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPorductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPorductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes LayoutParams. When attachToParent is
    // true the parent is added to manually and must be non-null.
    View root = inflater.inflate(R.layout.order_porduct_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPorductInfoLayoutBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // Any null lookup breaks out of this block to the single throw. missingId, set just before
    // each lookup, names the failing view.
    missing: {
      missingId = "imgImage";
      ImageView imgImage = (ImageView) rootView.findViewById(R.id.img_image);
      if (imgImage == null) {
        break missing;
      }

      missingId = "imgStatusImage";
      ImageView imgStatusImage = (ImageView) rootView.findViewById(R.id.img_status_image);
      if (imgStatusImage == null) {
        break missing;
      }

      missingId = "line";
      // Kept as a plain View with no cast, so any widget type under this ID is accepted.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missing;
      }

      missingId = "llRoot";
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missing;
      }

      missingId = "tvDescription";
      TextView tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missing;
      }

      missingId = "tvNumberText";
      TextView tvNumberText = (TextView) rootView.findViewById(R.id.tv_numberText);
      // Example: if the first four views resolve but tv_numberText is absent, the message reads
      // "Missing required view with ID: tvNumberText" and the last three lookups never run.
      if (tvNumberText == null) {
        break missing;
      }

      missingId = "tvOrderTitle";
      TextView tvOrderTitle = (TextView) rootView.findViewById(R.id.tv_orderTitle);
      if (tvOrderTitle == null) {
        break missing;
      }

      missingId = "tvStatusText";
      TextView tvStatusText = (TextView) rootView.findViewById(R.id.tv_status_text);
      if (tvStatusText == null) {
        break missing;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = (TextView) rootView.findViewById(R.id.tv_subTitle);
      if (tvSubTitle == null) {
        break missing;
      }

      // Runs only after all nine lookups succeed. Casting the root here throws ClassCastException
      // if it is not a LinearLayout.
      return new OrderPorductInfoLayoutBinding((LinearLayout) rootView, imgImage, imgStatusImage,
          line, llRoot, tvDescription, tvNumberText, tvOrderTitle, tvStatusText, tvSubTitle);
    }
    // Reached only via a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
