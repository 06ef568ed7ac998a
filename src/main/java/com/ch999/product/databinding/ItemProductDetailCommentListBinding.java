/*
 * Binds the item_product_detail_comment_list layout, rooted at a FrameLayout, to twenty-five typed
 * child views, among them a MyGridView and several nested containers. Both inflate overloads load
 * the layout and pass the result to bind. bind queries each ID in a fixed order, setting missingId
 * before every lookup, and builds the binding only after every query returned a view. The first
 * failed lookup ends the search and throws NullPointerException naming that field, so the views
 * later in the order are not checked in that case.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.commonUI.MyGridView;
import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductDetailCommentListBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the passed view to FrameLayout; getRoot hands back that
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView evaluateMine;

  /**
   * Typed MyGridView, so the view with ID hsv must be a MyGridView or a subclass; a view of any
   * other class fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyGridView hsv;

  @NonNull
  public final ImageView imgMyEvaluate;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llName;

  /**
   * The official reply container and its three text fields are looked up by separate IDs, so all
   * four must exist in the layout; a child set to GONE still counts as present, since lookups
   * ignore visibility.
   */
  @NonNull
  public final LinearLayout llOfficialReply;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView praiseImg;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvOfficialReplyContent;

  @NonNull
  public final TextView tvOfficialReplyName;

  @NonNull
  public final TextView tvOfficialReplyTime;

  /**
   * Takes the twenty-five views in the order bind found them, which matches the field order; the
   * references are stored as given, with no checks beyond those bind already made.
   */
  private ItemProductDetailCommentListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView commentImg,
      @NonNull TextView commentText, @NonNull TextView content, @NonNull LinearLayout contentList,
      @NonNull TextView date, @NonNull ImageView evaluateMine, @NonNull MyGridView hsv,
      @NonNull ImageView imgMyEvaluate, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOfficialReply, @NonNull LinearLayout llPraise,
      @NonNull TextView name, @NonNull ImageView praiseImg, @NonNull TextView praiseText,
      @NonNull TextView productInfo, @NonNull LinearLayout rating,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvBuyType, @NonNull TextView tvOfficialReplyContent,
      @NonNull TextView tvOfficialReplyName, @NonNull TextView tvOfficialReplyTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentImg = commentImg;
    this.commentText = commentText;
    this.content = content;
    this.contentList = contentList;
    this.date = date;
    this.evaluateMine = evaluateMine;
    this.hsv = hsv;
    this.imgMyEvaluate = imgMyEvaluate;
    this.ivLevel = ivLevel;
    this.llComment = llComment;
    this.llName = llName;
    this.llOfficialReply = llOfficialReply;
    this.llPraise = llPraise;
    this.name = name;
    this.praiseImg = praiseImg;
    this.praiseText = praiseText;
    this.productInfo = productInfo;
    this.rating = rating;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.tvBuyType = tvBuyType;
    this.tvOfficialReplyContent = tvOfficialReplyContent;
    this.tvOfficialReplyName = tvOfficialReplyName;
    this.tvOfficialReplyTime = tvOfficialReplyTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent;
    // when attachToParent is true the root is added with addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_product_detail_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose subtree holds all twenty-five IDs with compatible classes;
   * findViewById also matches the root view itself, and where two views share an ID it returns the
   * first one its traversal reaches.
   */
  @NonNull
  public static ItemProductDetailCommentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its field name goes into the error message.
    int id;
    // Set to the field name before each lookup, while id takes the resource ID; only missingId
    // reaches the message, so the error names the field rather than the numeric ID.
    String missingId;
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentImg;
      missingId = "commentImg";
      ImageView commentImg = rootView.findViewById(id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.commentText;
      missingId = "commentText";
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_list;
      missingId = "contentList";
      LinearLayout contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.date;
      missingId = "date";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.evaluate_mine;
      missingId = "evaluateMine";
      ImageView evaluateMine = rootView.findViewById(id);
      if (evaluateMine == null) {
        break missingId;
      }

      id = R.id.hsv;
      missingId = "hsv";
      MyGridView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.img_my_evaluate;
      missingId = "imgMyEvaluate";
      ImageView imgMyEvaluate = rootView.findViewById(id);
      if (imgMyEvaluate == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llComment;
      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llName;
      missingId = "llName";
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores removed and the next letter capitalised, so
      // ll_officialReply becomes llOfficialReply and tv_officialReply_content becomes
      // tvOfficialReplyContent.
      id = R.id.ll_officialReply;
      missingId = "llOfficialReply";
      LinearLayout llOfficialReply = rootView.findViewById(id);
      if (llOfficialReply == null) {
        break missingId;
      }

      id = R.id.llPraise;
      missingId = "llPraise";
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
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

      id = R.id.product_info;
      missingId = "productInfo";
      TextView productInfo = rootView.findViewById(id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.rating;
      missingId = "rating";
      LinearLayout rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      missingId = "tvBuyType";
      TextView tvBuyType = rootView.findViewById(id);
      if (tvBuyType == null) {
        break missingId;
      }

      // Example: a layout without tv_officialReply_content makes this lookup return null and
      // breaks out with "Missing required view with ID: tvOfficialReplyContent";
      // tvOfficialReplyName and tvOfficialReplyTime are then not looked up.
      id = R.id.tv_officialReply_content;
      missingId = "tvOfficialReplyContent";
      TextView tvOfficialReplyContent = rootView.findViewById(id);
      if (tvOfficialReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_officialReply_name;
      missingId = "tvOfficialReplyName";
      TextView tvOfficialReplyName = rootView.findViewById(id);
      if (tvOfficialReplyName == null) {
        break missingId;
      }

      id = R.id.tv_officialReply_time;
      missingId = "tvOfficialReplyTime";
      TextView tvOfficialReplyTime = rootView.findViewById(id);
      if (tvOfficialReplyTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast runs here, after the
      // lookups, so a missing child is reported ahead of a wrong root class.
      return new ItemProductDetailCommentListBinding((FrameLayout) rootView, avatar, commentImg,
          commentText, content, contentList, date, evaluateMine, hsv, imgMyEvaluate, ivLevel,
          llComment, llName, llOfficialReply, llPraise, name, praiseImg, praiseText, productInfo,
          rating, rlBottom, rlContent, tvBuyType, tvOfficialReplyContent, tvOfficialReplyName,
          tvOfficialReplyTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
