/*
 * Wraps the view tree of the item_comment_reply_header layout in an object that holds a typed
 * reference to each named child view, so callers read fields instead of repeating lookups. Both
 * inflate overloads end in bind, which is the single place that finds the children under a given
 * root. The root passed to bind is kept and returned by getRoot. bind checks all fifteen children
 * in a fixed order and throws on the first one absent, so a binding object exists only when every
 * child was found.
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

public final class ItemCommentReplyHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * commentContent and content are separate fields bound to different IDs, comment_content and
   * content, so each must exist in the layout on its own.
   */
  @NonNull
  public final TextView commentContent;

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

  @NonNull
  public final LinearLayout llCommentContent;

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

  @NonNull
  public final TextView tvReplyCounts;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor copies references without further checks.
   */
  private ItemCommentReplyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView content, @NonNull ImageView evaluateMine,
      @NonNull CircleImageView head, @NonNull ImageView ivBoughtTag, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llCommentContent, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llReplys, @NonNull TextView name,
      @NonNull ImageView praiseImg, @NonNull TextView praiseText, @NonNull TextView time,
      @NonNull TextView tvReplyCounts) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.content = content;
    this.evaluateMine = evaluateMine;
    this.head = head;
    this.ivBoughtTag = ivBoughtTag;
    this.ivLevel = ivLevel;
    this.llCommentContent = llCommentContent;
    this.llName = llName;
    this.llPraise = llPraise;
    this.llReplys = llReplys;
    this.name = name;
    this.praiseImg = praiseImg;
    this.praiseText = praiseText;
    this.time = time;
    this.tvReplyCounts = tvReplyCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout attributes are not turned into
   * layout parameters and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemCommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // for the root and inflate returns the root rather than the parent; attaching is done by the
    // explicit addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_comment_reply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose subtree holds all fifteen IDs with matching view classes, not only
   * one built by inflate; the root must also be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemCommentReplyHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its field name goes into the error message.
    int id;
    // Holds the field name of the view being looked up, so when a lookup returns null it already
    // names that view; for example, a missing R.id.tv_replyCounts yields "Missing required view
    // with ID: tvReplyCounts".
    String missingId;
    missingId: {
      id = R.id.comment_content;
      missingId = "commentContent";
      // findViewById matches the root itself and its descendants and finds views whatever their
      // visibility, so a GONE child still passes; a child of a class other than the local's type
      // raises ClassCastException at this assignment.
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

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

      id = R.id.ll_comment_content;
      missingId = "llCommentContent";
      LinearLayout llCommentContent = rootView.findViewById(id);
      if (llCommentContent == null) {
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

      id = R.id.tv_replyCounts;
      missingId = "tvReplyCounts";
      TextView tvReplyCounts = rootView.findViewById(id);
      if (tvReplyCounts == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens after the lookups, so a
      // missing child is reported ahead of a wrong root class.
      return new ItemCommentReplyHeaderBinding((LinearLayout) rootView, commentContent, content,
          evaluateMine, head, ivBoughtTag, ivLevel, llCommentContent, llName, llPraise, llReplys,
          name, praiseImg, praiseText, time, tvReplyCounts);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
