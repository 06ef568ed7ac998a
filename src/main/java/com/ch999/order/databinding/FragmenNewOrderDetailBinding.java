/*
 * Holds direct references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from the fragmen_new_order_detail
 * layout and passes its root to bind. bind looks up each of the 74 child views by id under that
 * root and throws at the first one that is absent. If all are found, bind hands them, with the
 * root, to the private constructor. The constructor only stores references, so every public field
 * is non-null after bind succeeds and never changes afterwards. getRoot returns the same
 * RelativeLayout that bind received, which is the view a caller puts on screen.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.MyGridView;
import com.ch999.jiujibase.view.MyRecyclerView;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gcssloop.widget.RCImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is tied to one view id in the layout. The field's declared type is the type
 * its lookup result is cast to, so the layout must declare a view of that class, or a subclass,
 * under that id. Instances come only from bind or the inflate methods, because the constructor is
 * private. The references are fixed at bind time, so a freshly inflated tree needs a new binding
 * instead of reusing an old one.
 */
public final class FragmenNewOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts its argument to
   * RelativeLayout, so the layout's top-level element has to be a RelativeLayout or a subclass of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView bgImgTop;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Declared as plain View, so any view class placed under fake_status_bar satisfies the lookup.
   * Unlike the typed fields, this lookup can never fail on a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * The binding only finds this grid. It sets no adapter, so the caller must supply one before the
   * grid shows any items.
   */
  @NonNull
  public final MyGridView gvAttachmentImg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivLogisticsStatus;

  @NonNull
  public final LinearLayout layoutButtonItem;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final LinearLayout layoutLogistics;

  @NonNull
  public final LinearLayout layoutOrderRecord;

  @NonNull
  public final RelativeLayout layoutPositionMessage;

  @NonNull
  public final LinearLayout llAddWechatCard;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOrderLinkInfo;

  @NonNull
  public final LinearLayout llReceiptContent;

  @NonNull
  public final LinearLayout llReceiptName;

  @NonNull
  public final LinearLayout llReceiptStatus;

  @NonNull
  public final LinearLayout llReceiveCredentials;

  @NonNull
  public final LinearLayout llReceivingMessage;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Typed RelativeLayout, while most other fields with the ll prefix are LinearLayout. Code that
   * casts this field, or reasons about how its children are arranged, must treat it as a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTimeDelivery;

  @NonNull
  public final LinearLayout llWarehouse;

  /**
   * Like every field, found anywhere under the root by id, not only among the root's direct
   * children.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout mLogisticsStatusContent;

  /**
   * A TextView, whereas mLogisticsStatusContent, mTopContent, mTopRightContent and mUserInfo are
   * all LinearLayout containers.
   */
  @NonNull
  public final TextView mPhone;

  @NonNull
  public final LinearLayout mTopContent;

  @NonNull
  public final LinearLayout mTopRightContent;

  @NonNull
  public final LinearLayout mUserInfo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rlDiscountMoney;

  @NonNull
  public final RelativeLayout rlExpressMoney;

  @NonNull
  public final RelativeLayout rlIntegralDiscount;

  @NonNull
  public final RelativeLayout rlJiujiCoinDiscount;

  @NonNull
  public final RelativeLayout rlOldDiscount;

  /**
   * Typed as the library RecyclerView, so any RecyclerView subclass under rlv_attachment_list
   * passes the lookup. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvAttachmentList;

  /**
   * Requires MyRecyclerView specifically. A plain RecyclerView under rv_product_list would fail
   * the cast in bind. As with the attachment list, the adapter is the caller's job.
   */
  @NonNull
  public final MyRecyclerView rvProductList;

  /**
   * swipeLoadLayout and swipeTarget are looked up independently. bind does not check how the two
   * are nested, only that each id exists somewhere under the root.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDistributionType;

  @NonNull
  public final TextView tvExpressMoney;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDiscount;

  @NonNull
  public final TextView tvItemDelivery;

  @NonNull
  public final TextView tvJiujiCoinDiscount;

  @NonNull
  public final TextView tvJiujiCoinDiscountHint;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldDiscount;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPromptCopywriter;

  @NonNull
  public final TextView tvReceiptContent;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptShow;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextView tvReceiveCredentials;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubid;

  @NonNull
  public final TextView tvTimeDelivery;

  @NonNull
  public final TextView tvTimeSubmit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Stores the references it is given and checks nothing. The non-null promise of the annotations
   * therefore rests on bind, which returns only after every lookup has succeeded.
   */
  private FragmenNewOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView bgImgTop, @NonNull RelativeLayout contentLayout,
      @NonNull View fakeStatusBar, @NonNull MyGridView gvAttachmentImg, @NonNull ImageView imgTag,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivLogisticsStatus,
      @NonNull LinearLayout layoutButtonItem, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutHint, @NonNull LinearLayout layoutLogistics,
      @NonNull LinearLayout layoutOrderRecord, @NonNull RelativeLayout layoutPositionMessage,
      @NonNull LinearLayout llAddWechatCard, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llOrderLinkInfo, @NonNull LinearLayout llReceiptContent,
      @NonNull LinearLayout llReceiptName, @NonNull LinearLayout llReceiptStatus,
      @NonNull LinearLayout llReceiveCredentials, @NonNull LinearLayout llReceivingMessage,
      @NonNull LinearLayout llRemark, @NonNull RelativeLayout llTimeDelivery,
      @NonNull LinearLayout llWarehouse, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout mLogisticsStatusContent, @NonNull TextView mPhone,
      @NonNull LinearLayout mTopContent, @NonNull LinearLayout mTopRightContent,
      @NonNull LinearLayout mUserInfo, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout rlDiscountMoney, @NonNull RelativeLayout rlExpressMoney,
      @NonNull RelativeLayout rlIntegralDiscount, @NonNull RelativeLayout rlJiujiCoinDiscount,
      @NonNull RelativeLayout rlOldDiscount, @NonNull RecyclerView rlvAttachmentList,
      @NonNull MyRecyclerView rvProductList, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull ScrollView swipeTarget, @NonNull MDToolbar toolbar, @NonNull TextView tvAddr,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDistributionType, @NonNull TextView tvExpressMoney,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralDiscount,
      @NonNull TextView tvItemDelivery, @NonNull TextView tvJiujiCoinDiscount,
      @NonNull TextView tvJiujiCoinDiscountHint, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOldDiscount,
      @NonNull TextView tvOrderState, @NonNull TextView tvPaidMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvPromptCopywriter, @NonNull TextView tvReceiptContent,
      @NonNull TextView tvReceiptName, @NonNull TextView tvReceiptShow,
      @NonNull TextView tvReceiptStatus, @NonNull TextView tvReceiveCredentials,
      @NonNull TextView tvRemark, @NonNull TextView tvSubid, @NonNull TextView tvTimeDelivery,
      @NonNull TextView tvTimeSubmit, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvWarehouse) {
    // Each final field is assigned exactly once here, and the order of these assignments has no
    // effect on the result.
    this.rootView = rootView;
    this.bgImgTop = bgImgTop;
    this.contentLayout = contentLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.gvAttachmentImg = gvAttachmentImg;
    this.imgTag = imgTag;
    this.ivCustomerService = ivCustomerService;
    this.ivLogisticsStatus = ivLogisticsStatus;
    this.layoutButtonItem = layoutButtonItem;
    this.layoutButtons = layoutButtons;
    this.layoutHint = layoutHint;
    this.layoutLogistics = layoutLogistics;
    this.layoutOrderRecord = layoutOrderRecord;
    this.layoutPositionMessage = layoutPositionMessage;
    this.llAddWechatCard = llAddWechatCard;
    this.llAttachment = llAttachment;
    this.llCustomerService = llCustomerService;
    this.llIntegral = llIntegral;
    this.llOrderLinkInfo = llOrderLinkInfo;
    this.llReceiptContent = llReceiptContent;
    this.llReceiptName = llReceiptName;
    this.llReceiptStatus = llReceiptStatus;
    this.llReceiveCredentials = llReceiveCredentials;
    this.llReceivingMessage = llReceivingMessage;
    this.llRemark = llRemark;
    this.llTimeDelivery = llTimeDelivery;
    this.llWarehouse = llWarehouse;
    this.loadingLayout = loadingLayout;
    this.mLogisticsStatusContent = mLogisticsStatusContent;
    this.mPhone = mPhone;
    this.mTopContent = mTopContent;
    this.mTopRightContent = mTopRightContent;
    this.mUserInfo = mUserInfo;
    this.mainLayout = mainLayout;
    this.rlDiscountMoney = rlDiscountMoney;
    this.rlExpressMoney = rlExpressMoney;
    this.rlIntegralDiscount = rlIntegralDiscount;
    this.rlJiujiCoinDiscount = rlJiujiCoinDiscount;
    this.rlOldDiscount = rlOldDiscount;
    this.rlvAttachmentList = rlvAttachmentList;
    this.rvProductList = rvProductList;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeTarget = swipeTarget;
    this.toolbar = toolbar;
    this.tvAddr = tvAddr;
    this.tvCustomerService = tvCustomerService;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDistributionType = tvDistributionType;
    this.tvExpressMoney = tvExpressMoney;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDiscount = tvIntegralDiscount;
    this.tvItemDelivery = tvItemDelivery;
    this.tvJiujiCoinDiscount = tvJiujiCoinDiscount;
    this.tvJiujiCoinDiscountHint = tvJiujiCoinDiscountHint;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOldDiscount = tvOldDiscount;
    this.tvOrderState = tvOrderState;
    this.tvPaidMoney = tvPaidMoney;
    this.tvPayType = tvPayType;
    this.tvPromptCopywriter = tvPromptCopywriter;
    this.tvReceiptContent = tvReceiptContent;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptShow = tvReceiptShow;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiveCredentials = tvReceiveCredentials;
    this.tvRemark = tvRemark;
    this.tvSubid = tvSubid;
    this.tvTimeDelivery = tvTimeDelivery;
    this.tvTimeSubmit = tvTimeSubmit;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Returns the object stored at construction. Repeated calls yield the same instance and perform
   * no lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes then have no parent
   * to produce layout params from, until a caller adds the root to a container.
   */
  @NonNull
  public static FragmenNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // overload below is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, the addView
   * call below dereferences parent, so a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmenNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. A non-null
    // parent still lets the inflater build layout params for the root from the parent's type.
    // Attaching is done separately so that bind receives the inflated root itself; with attach set
    // to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragmen_new_order_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the root has been attached. A missing id therefore throws only after the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, for instance one inflated elsewhere, as long as
   * rootView itself is a RelativeLayout. It throws NullPointerException when an id is absent. It
   * throws ClassCastException when a view has an incompatible class, or when rootView is not a
   * RelativeLayout.
   */
  @NonNull
  public static FragmenNewOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so a missing one can be reported.
    int id;
    // Assigned only on the break paths. Java's definite-assignment rule accepts its use in the
    // final throw, because that throw is reachable only through a break that sets it first.
    String missingName;
    // A labeled block rather than a loop. Each break missingId leaves the block at the first
    // absent view and jumps straight to the throw, while the success path returns from inside the
    // block.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters, and only the first
      // missing view is reported. For example, if both img_tag and tv_addr were absent, the
      // message would name imgTag, because its lookup comes first.
      id = R.id.bg_img_top;
      // findViewById searches rootView and its descendants. Assigning the result to RCImageView
      // casts it, so a view of another class under bg_img_top throws ClassCastException here
      // instead of reaching the null check.
      RCImageView bgImgTop = rootView.findViewById(id);
      if (bgImgTop == null) {
        missingName = "bgImgTop";
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        missingName = "contentLayout";
        break missingId;
      }

      // The target type is View, so this check can only fail on absence, never on type.
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        missingName = "fakeStatusBar";
        break missingId;
      }

      id = R.id.gv_attachment_img;
      MyGridView gvAttachmentImg = rootView.findViewById(id);
      if (gvAttachmentImg == null) {
        missingName = "gvAttachmentImg";
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        missingName = "imgTag";
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        missingName = "ivCustomerService";
        break missingId;
      }

      // The resource id keeps its mixed case, iv_LogisticsStatus, while the field is
      // ivLogisticsStatus. To find this view in the layout, search for the id, not the field name.
      id = R.id.iv_LogisticsStatus;
      ImageView ivLogisticsStatus = rootView.findViewById(id);
      if (ivLogisticsStatus == null) {
        missingName = "ivLogisticsStatus";
        break missingId;
      }

      id = R.id.layout_button_item;
      LinearLayout layoutButtonItem = rootView.findViewById(id);
      if (layoutButtonItem == null) {
        missingName = "layoutButtonItem";
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        missingName = "layoutButtons";
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        missingName = "layoutHint";
        break missingId;
      }

      id = R.id.layout_logistics;
      LinearLayout layoutLogistics = rootView.findViewById(id);
      if (layoutLogistics == null) {
        missingName = "layoutLogistics";
        break missingId;
      }

      // Again the id, layout_orderRecord, differs in form from the field name layoutOrderRecord.
      id = R.id.layout_orderRecord;
      LinearLayout layoutOrderRecord = rootView.findViewById(id);
      if (layoutOrderRecord == null) {
        missingName = "layoutOrderRecord";
        break missingId;
      }

      id = R.id.layout_position_message;
      RelativeLayout layoutPositionMessage = rootView.findViewById(id);
      if (layoutPositionMessage == null) {
        missingName = "layoutPositionMessage";
        break missingId;
      }

      id = R.id.ll_add_wechat_card;
      LinearLayout llAddWechatCard = rootView.findViewById(id);
      if (llAddWechatCard == null) {
        missingName = "llAddWechatCard";
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayout llAttachment = rootView.findViewById(id);
      if (llAttachment == null) {
        missingName = "llAttachment";
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        missingName = "llCustomerService";
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        missingName = "llIntegral";
        break missingId;
      }

      id = R.id.ll_order_link_info;
      LinearLayout llOrderLinkInfo = rootView.findViewById(id);
      if (llOrderLinkInfo == null) {
        missingName = "llOrderLinkInfo";
        break missingId;
      }

      id = R.id.ll_receipt_content;
      LinearLayout llReceiptContent = rootView.findViewById(id);
      if (llReceiptContent == null) {
        missingName = "llReceiptContent";
        break missingId;
      }

      id = R.id.ll_receipt_name;
      LinearLayout llReceiptName = rootView.findViewById(id);
      if (llReceiptName == null) {
        missingName = "llReceiptName";
        break missingId;
      }

      id = R.id.ll_receipt_status;
      LinearLayout llReceiptStatus = rootView.findViewById(id);
      if (llReceiptStatus == null) {
        missingName = "llReceiptStatus";
        break missingId;
      }

      id = R.id.ll_receive_credentials;
      LinearLayout llReceiveCredentials = rootView.findViewById(id);
      if (llReceiveCredentials == null) {
        missingName = "llReceiveCredentials";
        break missingId;
      }

      id = R.id.ll_receiving_message;
      LinearLayout llReceivingMessage = rootView.findViewById(id);
      if (llReceivingMessage == null) {
        missingName = "llReceivingMessage";
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        missingName = "llRemark";
        break missingId;
      }

      // The lookup result is cast to RelativeLayout. A LinearLayout placed under ll_time_delivery
      // would throw ClassCastException despite the prefix.
      id = R.id.ll_time_delivery;
      RelativeLayout llTimeDelivery = rootView.findViewById(id);
      if (llTimeDelivery == null) {
        missingName = "llTimeDelivery";
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = rootView.findViewById(id);
      if (llWarehouse == null) {
        missingName = "llWarehouse";
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        missingName = "loadingLayout";
        break missingId;
      }

      // From here through mUserInfo, the resource ids are spelled exactly like the field names.
      id = R.id.mLogisticsStatusContent;
      LinearLayout mLogisticsStatusContent = rootView.findViewById(id);
      if (mLogisticsStatusContent == null) {
        missingName = "mLogisticsStatusContent";
        break missingId;
      }

      id = R.id.mPhone;
      // Cast to TextView, unlike the LinearLayout containers around it, so a container under the
      // mPhone id would fail the cast.
      TextView mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        missingName = "mPhone";
        break missingId;
      }

      id = R.id.mTopContent;
      LinearLayout mTopContent = rootView.findViewById(id);
      if (mTopContent == null) {
        missingName = "mTopContent";
        break missingId;
      }

      id = R.id.mTopRightContent;
      LinearLayout mTopRightContent = rootView.findViewById(id);
      if (mTopRightContent == null) {
        missingName = "mTopRightContent";
        break missingId;
      }

      id = R.id.mUserInfo;
      LinearLayout mUserInfo = rootView.findViewById(id);
      if (mUserInfo == null) {
        missingName = "mUserInfo";
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        missingName = "mainLayout";
        break missingId;
      }

      id = R.id.rl_discount_money;
      RelativeLayout rlDiscountMoney = rootView.findViewById(id);
      if (rlDiscountMoney == null) {
        missingName = "rlDiscountMoney";
        break missingId;
      }

      id = R.id.rl_express_money;
      RelativeLayout rlExpressMoney = rootView.findViewById(id);
      if (rlExpressMoney == null) {
        missingName = "rlExpressMoney";
        break missingId;
      }

      id = R.id.rl_integral_discount;
      RelativeLayout rlIntegralDiscount = rootView.findViewById(id);
      if (rlIntegralDiscount == null) {
        missingName = "rlIntegralDiscount";
        break missingId;
      }

      // The resource id rl_jiujiCoin_discount mixes case, while the field name rlJiujiCoinDiscount
      // is camel case.
      id = R.id.rl_jiujiCoin_discount;
      RelativeLayout rlJiujiCoinDiscount = rootView.findViewById(id);
      if (rlJiujiCoinDiscount == null) {
        missingName = "rlJiujiCoinDiscount";
        break missingId;
      }

      id = R.id.rl_old_discount;
      RelativeLayout rlOldDiscount = rootView.findViewById(id);
      if (rlOldDiscount == null) {
        missingName = "rlOldDiscount";
        break missingId;
      }

      // Any RecyclerView subclass passes here. The next lookup, rv_product_list, narrows to
      // MyRecyclerView.
      id = R.id.rlv_attachment_list;
      RecyclerView rlvAttachmentList = rootView.findViewById(id);
      if (rlvAttachmentList == null) {
        missingName = "rlvAttachmentList";
        break missingId;
      }

      id = R.id.rv_product_list;
      // Fails with ClassCastException if rv_product_list holds a RecyclerView that is not a
      // MyRecyclerView.
      MyRecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        missingName = "rvProductList";
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = rootView.findViewById(id);
      if (swipeLoadLayout == null) {
        missingName = "swipeLoadLayout";
        break missingId;
      }

      // Must be a ScrollView or a subclass of it. The lookup does not check that it sits inside
      // swipeLoadLayout.
      id = R.id.swipe_target;
      ScrollView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        missingName = "swipeTarget";
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to MDToolbar, so a different toolbar class under the toolbar id throws here.
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        missingName = "tvAddr";
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        missingName = "tvCustomerService";
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        missingName = "tvDiscountMoney";
        break missingId;
      }

      id = R.id.tv_distribution_type;
      TextView tvDistributionType = rootView.findViewById(id);
      if (tvDistributionType == null) {
        missingName = "tvDistributionType";
        break missingId;
      }

      id = R.id.tv_express_money;
      TextView tvExpressMoney = rootView.findViewById(id);
      if (tvExpressMoney == null) {
        missingName = "tvExpressMoney";
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        missingName = "tvIntegral";
        break missingId;
      }

      id = R.id.tv_integral_discount;
      TextView tvIntegralDiscount = rootView.findViewById(id);
      if (tvIntegralDiscount == null) {
        missingName = "tvIntegralDiscount";
        break missingId;
      }

      id = R.id.tv_item_delivery;
      TextView tvItemDelivery = rootView.findViewById(id);
      if (tvItemDelivery == null) {
        missingName = "tvItemDelivery";
        break missingId;
      }

      // tv_jiujiCoin_discount and the hint id below both keep mixed case in the resource name.
      id = R.id.tv_jiujiCoin_discount;
      TextView tvJiujiCoinDiscount = rootView.findViewById(id);
      if (tvJiujiCoinDiscount == null) {
        missingName = "tvJiujiCoinDiscount";
        break missingId;
      }

      id = R.id.tv_jiujiCoin_discount_hint;
      TextView tvJiujiCoinDiscountHint = rootView.findViewById(id);
      if (tvJiujiCoinDiscountHint == null) {
        missingName = "tvJiujiCoinDiscountHint";
        break missingId;
      }

      // The id tv_LogisticsStatus capitalizes differently from the field tvLogisticsStatus.
      id = R.id.tv_LogisticsStatus;
      TextView tvLogisticsStatus = rootView.findViewById(id);
      if (tvLogisticsStatus == null) {
        missingName = "tvLogisticsStatus";
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        missingName = "tvMoney";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingName = "tvName";
        break missingId;
      }

      id = R.id.tv_old_discount;
      TextView tvOldDiscount = rootView.findViewById(id);
      if (tvOldDiscount == null) {
        missingName = "tvOldDiscount";
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        missingName = "tvOrderState";
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = rootView.findViewById(id);
      if (tvPaidMoney == null) {
        missingName = "tvPaidMoney";
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        missingName = "tvPayType";
        break missingId;
      }

      id = R.id.tv_prompt_copywriter;
      TextView tvPromptCopywriter = rootView.findViewById(id);
      if (tvPromptCopywriter == null) {
        missingName = "tvPromptCopywriter";
        break missingId;
      }

      id = R.id.tv_receipt_content;
      TextView tvReceiptContent = rootView.findViewById(id);
      if (tvReceiptContent == null) {
        missingName = "tvReceiptContent";
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = rootView.findViewById(id);
      if (tvReceiptName == null) {
        missingName = "tvReceiptName";
        break missingId;
      }

      id = R.id.tv_receipt_show;
      TextView tvReceiptShow = rootView.findViewById(id);
      if (tvReceiptShow == null) {
        missingName = "tvReceiptShow";
        break missingId;
      }

      id = R.id.tv_receipt_status;
      TextView tvReceiptStatus = rootView.findViewById(id);
      if (tvReceiptStatus == null) {
        missingName = "tvReceiptStatus";
        break missingId;
      }

      id = R.id.tv_receive_credentials;
      TextView tvReceiveCredentials = rootView.findViewById(id);
      if (tvReceiveCredentials == null) {
        missingName = "tvReceiveCredentials";
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        missingName = "tvRemark";
        break missingId;
      }

      id = R.id.tv_subid;
      TextView tvSubid = rootView.findViewById(id);
      if (tvSubid == null) {
        missingName = "tvSubid";
        break missingId;
      }

      id = R.id.tv_time_delivery;
      TextView tvTimeDelivery = rootView.findViewById(id);
      if (tvTimeDelivery == null) {
        missingName = "tvTimeDelivery";
        break missingId;
      }

      id = R.id.tv_time_submit;
      TextView tvTimeSubmit = rootView.findViewById(id);
      if (tvTimeSubmit == null) {
        missingName = "tvTimeSubmit";
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        missingName = "tvTips1";
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        missingName = "tvTips2";
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        missingName = "tvTotalMoney";
        break missingId;
      }

      // Last check in the chain. Getting past it means all 74 child lookups found a view of the
      // expected type.
      id = R.id.tv_warehouse;
      TextView tvWarehouse = rootView.findViewById(id);
      if (tvWarehouse == null) {
        missingName = "tvWarehouse";
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a
      // non-RelativeLayout root is detected only when all ids are present. The arguments must
      // follow the constructor's parameter order exactly. Many of them share a type, so a swapped
      // pair would still compile and silently bind the wrong views.
      return new FragmenNewOrderDetailBinding((RelativeLayout) rootView, bgImgTop, contentLayout,
          fakeStatusBar, gvAttachmentImg, imgTag, ivCustomerService, ivLogisticsStatus,
          layoutButtonItem, layoutButtons, layoutHint, layoutLogistics, layoutOrderRecord,
          layoutPositionMessage, llAddWechatCard, llAttachment, llCustomerService, llIntegral,
          llOrderLinkInfo, llReceiptContent, llReceiptName, llReceiptStatus, llReceiveCredentials,
          llReceivingMessage, llRemark, llTimeDelivery, llWarehouse, loadingLayout,
          mLogisticsStatusContent, mPhone, mTopContent, mTopRightContent, mUserInfo, mainLayout,
          rlDiscountMoney, rlExpressMoney, rlIntegralDiscount, rlJiujiCoinDiscount,
          rlOldDiscount, rlvAttachmentList, rvProductList, swipeLoadLayout, swipeTarget, toolbar,
          tvAddr, tvCustomerService, tvDiscountMoney, tvDistributionType, tvExpressMoney, tvIntegral,
          tvIntegralDiscount, tvItemDelivery, tvJiujiCoinDiscount, tvJiujiCoinDiscountHint,
          tvLogisticsStatus, tvMoney, tvName, tvOldDiscount, tvOrderState, tvPaidMoney, tvPayType,
          tvPromptCopywriter, tvReceiptContent, tvReceiptName, tvReceiptShow, tvReceiptStatus,
          tvReceiveCredentials, tvRemark, tvSubid, tvTimeDelivery, tvTimeSubmit, tvTips1, tvTips2,
          tvTotalMoney, tvWarehouse);
    }
    // Reached only through a break. The message appends the field name, not the resource id. For
    // example, a missing tv_warehouse yields "Missing required view with ID: tvWarehouse".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
