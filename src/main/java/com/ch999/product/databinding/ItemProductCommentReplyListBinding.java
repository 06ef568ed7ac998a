/*
 * Binds the item_product_comment_reply_list layout to a LinearLayout root and thirteen typed child
 * views. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * hands it to bind. bind looks each child up in a fixed order and either returns a fully populated
 * binding or throws NullPointerException naming the first absent child. The instance keeps
 * references only, so it stays tied to the one view tree it was built from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductCommentReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView evaluateMine;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView ivBoughtTag;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Bound as a TextView, so the view with ID line must be a TextView or a subclass; any other
   * class fails at its lookup in bind.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llReplys;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView praiseImg;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView time;

  /**
   * Called only from bind, after each of the thirteen lookups returned non-null; the fields it
   * fills are final, so a binding never switches to another view.
   */
  private ItemProductCommentReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView evaluateMine, @NonNull CircleImageView head,
      @NonNull ImageView ivBoughtTag, @NonNull ImageView ivLevel, @NonNull TextView line,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPraise, @NonNull LinearLayout llReplys,
      @NonNull TextView name, @NonNull ImageView praiseImg, @NonNull TextView praiseText,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.evaluateMine = evaluateMine;
    this.head = head;
    this.ivBoughtTag = ivBoughtTag;
    this.ivLevel = ivLevel;
    this.line = line;
    this.llName = llName;
    this.llPraise = llPraise;
    this.llReplys = llReplys;
    this.name = name;
    this.praiseImg = praiseImg;
    this.praiseText = praiseText;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the caller is responsible for adding getRoot to
   * a container.
   */
  @NonNull
  public static ItemProductCommentReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is passed only for layout parameters; attaching here would make
    // inflate return the parent instead of this root, so attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_comment_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView happens only in the return, so a root of another class fails with
   * ClassCastException only after all lookups have succeeded.
   */
  @NonNull
  public static ItemProductCommentReplyListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its field name goes into the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.evaluate_mine;
      missingId = "evaluateMine";
      ImageView evaluateMine = rootView.findViewById(id);
      if (evaluateMine == null) {
        break missingId;
      }

      id = R.id.head;
      missingId = "head";
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_bought_tag;
      missingId = "ivBoughtTag";
      ImageView ivBoughtTag = rootView.findViewById(id);
      if (ivBoughtTag == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // Example: a layout that has every other ID but not line breaks out here with missingId
      // "line", and the thrown message is "Missing required view with ID: line".
      id = R.id.line;
      missingId = "line";
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llName;
      missingId = "llName";
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPraise;
      missingId = "llPraise";
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.llReplys;
      missingId = "llReplys";
      LinearLayout llReplys = rootView.findViewById(id);
      if (llReplys == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.praiseImg;
      missingId = "praiseImg";
      ImageView praiseImg = rootView.findViewById(id);
      if (praiseImg == null) {
        break missingId;
      }

      id = R.id.praiseText;
      missingId = "praiseText";
      TextView praiseText = rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemProductCommentReplyListBinding((LinearLayout) rootView, content, evaluateMine,
          head, ivBoughtTag, ivLevel, line, llName, llPraise, llReplys, name, praiseImg, praiseText,
          time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
