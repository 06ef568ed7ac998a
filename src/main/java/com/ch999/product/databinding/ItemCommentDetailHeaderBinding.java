/*
 * Binds the comment-detail header layout to typed view references. inflate turns
 * item_comment_detail_header into views, and bind looks up each required child by id and wraps
 * them all in one immutable object. bind walks the ids in a fixed order and stops at the first one
 * that is absent. A layout lacking any listed child therefore fails with a NullPointerException
 * that names that field, instead of returning a partly filled binding. The layout's root must be a
 * LinearLayout, since bind casts it to that type and getRoot returns it.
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

public final class ItemCommentDetailHeaderBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; the public fields are views found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camelCase form of its view id. For example, R.id.content_list becomes
   * contentList and R.id.iv_officialReply_head becomes ivOfficialReplyHead, while ids already in
   * camelCase, such as ivLevel, keep their spelling.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView evaluateMine;

  @NonNull
  public final ImageView imgMyEvaluate;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivOfficialReplyHead;

  @NonNull
  public final LinearLayout llName;

  /**
   * Field types follow the views in the layout rather than the name prefixes: rlBottom is a
   * LinearLayout, while rlContent is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llOfficialReply;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final LinearLayout rlBottom;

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

  @NonNull
  public final TextView tvReplyCounts;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCommentDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content, @NonNull LinearLayout contentList,
      @NonNull TextView date, @NonNull ImageView evaluateMine, @NonNull ImageView imgMyEvaluate,
      @NonNull ImageView ivLevel, @NonNull CircleImageView ivOfficialReplyHead,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOfficialReply, @NonNull TextView name,
      @NonNull TextView productInfo, @NonNull LinearLayout rating, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvBuyType,
      @NonNull TextView tvOfficialReplyContent, @NonNull TextView tvOfficialReplyName,
      @NonNull TextView tvOfficialReplyTime, @NonNull TextView tvReplyCounts) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.contentList = contentList;
    this.date = date;
    this.evaluateMine = evaluateMine;
    this.imgMyEvaluate = imgMyEvaluate;
    this.ivLevel = ivLevel;
    this.ivOfficialReplyHead = ivOfficialReplyHead;
    this.llName = llName;
    this.llOfficialReply = llOfficialReply;
    this.name = name;
    this.productInfo = productInfo;
    this.rating = rating;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.tvBuyType = tvBuyType;
    this.tvOfficialReplyContent = tvOfficialReplyContent;
    this.tvOfficialReplyName = tvOfficialReplyName;
    this.tvOfficialReplyTime = tvOfficialReplyTime;
    this.tvReplyCounts = tvReplyCounts;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params for any container.
   */
  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand when asked, so the view is
    // attached before bind runs. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_comment_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding bind(@NonNull View rootView) {
    // Name of the first binding field whose view was not found
    String missingId;
    // The labeled block lets each failed lookup break out with missingId already naming the absent
    // view, and reaching the return inside the block means every lookup succeeded.
    missingId: {
      missingId = "avatar";
      CircleImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "contentList";
      // Lookups follow field order, so if both content_list and date were missing, the error would
      // name contentList, the earlier of the two.
      LinearLayout contentList = rootView.findViewById(R.id.content_list);
      if (contentList == null) {
        break missingId;
      }

      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "evaluateMine";
      ImageView evaluateMine = rootView.findViewById(R.id.evaluate_mine);
      if (evaluateMine == null) {
        break missingId;
      }

      missingId = "imgMyEvaluate";
      ImageView imgMyEvaluate = rootView.findViewById(R.id.img_my_evaluate);
      if (imgMyEvaluate == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.ivLevel);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivOfficialReplyHead";
      CircleImageView ivOfficialReplyHead = rootView.findViewById(R.id.iv_officialReply_head);
      if (ivOfficialReplyHead == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.llName);
      if (llName == null) {
        break missingId;
      }

      missingId = "llOfficialReply";
      LinearLayout llOfficialReply = rootView.findViewById(R.id.ll_officialReply);
      if (llOfficialReply == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "productInfo";
      TextView productInfo = rootView.findViewById(R.id.product_info);
      if (productInfo == null) {
        break missingId;
      }

      missingId = "rating";
      LinearLayout rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        break missingId;
      }

      missingId = "rlBottom";
      LinearLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvBuyType";
      TextView tvBuyType = rootView.findViewById(R.id.tv_buy_type);
      if (tvBuyType == null) {
        break missingId;
      }

      missingId = "tvOfficialReplyContent";
      TextView tvOfficialReplyContent = rootView.findViewById(R.id.tv_officialReply_content);
      if (tvOfficialReplyContent == null) {
        break missingId;
      }

      missingId = "tvOfficialReplyName";
      TextView tvOfficialReplyName = rootView.findViewById(R.id.tv_officialReply_name);
      if (tvOfficialReplyName == null) {
        break missingId;
      }

      missingId = "tvOfficialReplyTime";
      TextView tvOfficialReplyTime = rootView.findViewById(R.id.tv_officialReply_time);
      if (tvOfficialReplyTime == null) {
        break missingId;
      }

      missingId = "tvReplyCounts";
      TextView tvReplyCounts = rootView.findViewById(R.id.tv_replyCounts);
      if (tvReplyCounts == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, and a layout whose root is another type fails
      // here with a ClassCastException.
      return new ItemCommentDetailHeaderBinding((LinearLayout) rootView, avatar, content,
          contentList, date, evaluateMine, imgMyEvaluate, ivLevel, ivOfficialReplyHead, llName,
          llOfficialReply, name, productInfo, rating, rlBottom, rlContent, tvBuyType,
          tvOfficialReplyContent, tvOfficialReplyName, tvOfficialReplyTime, tvReplyCounts);
    }
    // Reached only through a break. For example, a layout without R.id.rating yields the message
    // "Missing required view with ID: rating".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
