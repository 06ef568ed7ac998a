/*
 * Declares the typed handle for the rechargeable-phone screen layout. Ten views are exposed as
 * public final fields, and a RechargeablePhoneViewModel slot is held for a concrete subclass to
 * observe. Callers get an instance through inflate, which builds
 * R.layout.activity_rechargeable_phone, or through bind, which wraps a view that is already
 * inflated. The one- and two-argument forms fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take the component explicitly. Setting the view model
 * is left abstract so that the subclass can mark its own dirty state and schedule a rebind.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.ch999.user.viewmodel.RechargeablePhoneViewModel;

/**
 * Each view field is assigned once in the constructor from views the subclass has already located,
 * so these fields stay fixed for the life of the binding.
 */
public abstract class ActivityRechargeablePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addressBookIv;

  @NonNull
  public final AppCompatTextView amountPayableTv;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final RecyclerView callingFeeRecycler;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatTextView phonePromptTV;

  @NonNull
  public final TextImageView rechargeRecordTv;

  @NonNull
  public final AppCompatButton submitOrderBt;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final View topBg;

  @Bindable
  protected RechargeablePhoneViewModel mViewModel;

  protected ActivityRechargeablePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addressBookIv, AppCompatTextView amountPayableTv,
      View bottomBg, RecyclerView callingFeeRecycler, AppCompatEditText phone,
      AppCompatTextView phonePromptTV, TextImageView rechargeRecordTv,
      AppCompatButton submitOrderBt, MDToolbar toolbar, View topBg) {
    // _localFieldCount tells the base class how many observable slots to reserve for later
    // updateLiveDataRegistration calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookIv = addressBookIv;
    this.amountPayableTv = amountPayableTv;
    this.bottomBg = bottomBg;
    this.callingFeeRecycler = callingFeeRecycler;
    this.phone = phone;
    this.phonePromptTV = phonePromptTV;
    this.rechargeRecordTv = rechargeRecordTv;
    this.submitOrderBt = submitOrderBt;
    this.toolbar = toolbar;
    this.topBg = topBg;
  }

  public abstract void setViewModel(@Nullable RechargeablePhoneViewModel viewModel);

  @Nullable
  public RechargeablePhoneViewModel getViewModel() {
    // Returns null before any setViewModel call, or after setViewModel has been called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the new view
    // is added to root.
    return ViewDataBinding.<ActivityRechargeablePhoneBinding>inflateInternal(inflater, R.layout.activity_rechargeable_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment, so no parent is
    // available to resolve the root's layout parameters.
    return ViewDataBinding.<ActivityRechargeablePhoneBinding>inflateInternal(inflater, R.layout.activity_rechargeable_phone, null, false, component);
  }

  @NonNull
  public static ActivityRechargeablePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeablePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_rechargeable_phone, because the base bind
    // resolves the binding type from that layout id.
    return (ActivityRechargeablePhoneBinding)bind(component, view, R.layout.activity_rechargeable_phone);
  }
}
