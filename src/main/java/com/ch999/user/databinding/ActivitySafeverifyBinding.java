/*
 * Binds the views of the activity_safeverify layout to typed fields so callers can use them
 * without their own lookups. Callers either use inflate, which builds the layout and hands the new
 * root to bind, or call bind on a view tree that already exists. bind looks up eleven child views
 * by resource ID in a fixed order. It constructs the binding only once every lookup has succeeded,
 * and otherwise throws naming the first view it could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivitySafeverifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView userid;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySafeverifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etPassword, @NonNull View fakeStatusBar, @NonNull ImageView ivPasswordHide,
      @NonNull LinearLayout layoutTop, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView submit, @NonNull TextView text, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTopTitle, @NonNull TextView userid) {
    this.rootView = rootView;
    this.back = back;
    this.etPassword = etPassword;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPasswordHide = ivPasswordHide;
    this.layoutTop = layoutTop;
    this.loadingLayout = loadingLayout;
    this.submit = submit;
    this.text = text;
    this.toolbar = toolbar;
    this.tvTopTitle = tvTopTitle;
    this.userid = userid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off even when attachToParent is true, because the inflater would then
    // return the parent and bind needs the new root. The parent is still passed so the root gets
    // layout parameters suited to it, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_safeverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeverifyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view so a missing one can be reported.
    int id;
    String missingId;
    // Labeled block: a failed lookup breaks out past the return, leaving missingId holding the
    // name of the view that was missing, so only the first gap in lookup order is reported.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_password;
      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      missingId = "ivPasswordHide";
      ImageView ivPasswordHide = rootView.findViewById(id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      missingId = "loadingLayout";
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      missingId = "submit";
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.userid;
      missingId = "userid";
      TextView userid = rootView.findViewById(id);
      if (userid == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySafeverifyBinding((LinearLayout) rootView, back, etPassword, fakeStatusBar,
          ivPasswordHide, layoutTop, loadingLayout, submit, text, toolbar, tvTopTitle, userid);
    }
    // Example: if the tree lacks et_password, the block is left right after that lookup and the
    // message ends with "etPassword", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
