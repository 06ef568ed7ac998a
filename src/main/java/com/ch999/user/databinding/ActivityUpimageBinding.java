/*
 * Binds the views of the activity_upimage layout to four typed, non-null fields next to its
 * LinearLayout root. Callers go through inflate, which builds the layout and passes its root to
 * bind, or call bind directly with a root they already have. bind either returns a complete
 * binding or throws on the first missing view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUpimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpimg;

  @NonNull
  public final Button btnWXimg;

  @NonNull
  public final CircleImageView civUserface;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Called only from bind, after each of the four lookups has returned a view.
   */
  private ActivityUpimageBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpimg,
      @NonNull Button btnWXimg, @NonNull CircleImageView civUserface, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.btnUpimg = btnUpimg;
    this.btnWXimg = btnWXimg;
    this.civUserface = civUserface;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_upimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpimageBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up, reported if it is missing.
    String id;
    // A break from here means a lookup failed and id still holds that view's field name; for
    // instance a missing R.id.civ_userface gives the message Missing required view with ID:
    // civUserface.
    missingId: {
      id = "btnUpimg";
      Button btnUpimg = (Button) rootView.findViewById(R.id.btn_upimg);
      if (btnUpimg == null) {
        break missingId;
      }

      id = "btnWXimg";
      Button btnWXimg = (Button) rootView.findViewById(R.id.btn_WXimg);
      if (btnWXimg == null) {
        break missingId;
      }

      id = "civUserface";
      CircleImageView civUserface = (CircleImageView) rootView.findViewById(R.id.civ_userface);
      if (civUserface == null) {
        break missingId;
      }

      id = "toolbar";
      MDToolbar toolbar = (MDToolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the given root is not a LinearLayout.
      return new ActivityUpimageBinding((LinearLayout) rootView, btnUpimg, btnWXimg, civUserface,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
