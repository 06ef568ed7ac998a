/*
 * Keeps the layout in step with five LiveData values of RechargeablePhoneViewModel and routes four
 * click sources back to view-model methods. Changes arrive from setViewModel, from invalidateAll,
 * or from onFieldChange when an observed LiveData fires; each ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock. It
 * then re-reads only the LiveData whose masks match, re-registers them for observation and writes
 * the results to the views. Two inverse listeners carry text changes in the phone field and the
 * prompt view back into the matching LiveData, which gives two-way binding.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.generated.callback.OnClickListener;
import com.ch999.user.viewmodel.RechargeablePhoneViewModel;

/**
 * Implementing the Listener lets each OnClickListener built with a numeric id call back into
 * _internalCallbackOnClick with that id.
 */
public class ActivityRechargeablePhoneBindingImpl extends ActivityRechargeablePhoneBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has no bound expression to its slot in the array filled by
        // mapBindings. Slots 7 to 11 follow the root at 0 and the six tagged views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.top_bg, 8);
        sViewsWithIds.put(R.id.calling_fee_recycler, 9);
        sViewsWithIds.put(R.id.bottom_bg, 10);
        sViewsWithIds.put(R.id.amount_payable_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private OnClickListener mCallback4;
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;
    private OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.phone
            java.lang.String text = TextViewBindingAdapter.getTextString(phone);
            // mViewModel is read once into a local so that the null checks and the write use the
            // same instance. With no view model, or no phone LiveData, the edit is dropped.
            RechargeablePhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(text);
                }
            }
        }
    };
    /**
     * Works like the phone listener but for the prompt view, so text placed on phonePromptTV,
     * including text set by executeBindings, is pushed into inputPrompt.
     */
    private InverseBindingListener phonePromptTVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the shown text back to viewModel.inputPrompt
            java.lang.String text = TextViewBindingAdapter.getTextString(phonePromptTV);
            RechargeablePhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelInputPrompt = viewModel.getInputPrompt();
                if (viewModelInputPrompt != null) {
                    viewModelInputPrompt.setValue(text);
                }
            }
        }
    };

    public ActivityRechargeablePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of binding slots: the root, six tagged views and five views found only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeablePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData slots, matching localFieldId 0 to 4 in onFieldChange
        // and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ch999.jiujibase.view.TextImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.ch999.View.MDToolbar) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.addressBookIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.phone.setTag(null);
        this.phonePromptTV.setTag(null);
        this.rechargeRecordTv.setTag(null);
        this.submitOrderBt.setTag(null);
        // Links the root view back to this binding so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ch999.user.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ch999.user.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ch999.user.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        // Setting only the all-bindings bit is enough for the first pass, because every mask
        // tested in executeBindings includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, because 0x40 already selects every
                // branch of executeBindings and other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by onFieldChange since the last pass, means some
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.viewmodel.RechargeablePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ch999.user.viewmodel.RechargeablePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside all five per-field masks. The next pass therefore re-reads and
            // re-registers every LiveData of the new view model, or drops those registrations when
            // the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A rebind is requested even when the same view model is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true makes the
        // base class schedule executeBindings, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryPrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputPrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryPrompt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHistoryPrompt, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id sets bit 0x1. Any other
        // field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 under the lock, so a concurrent executeBindings either sees it now or
     * keeps it for the next pass.
     */
    private boolean onChangeViewModelIsClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPrompt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change flagged while the views
            // are being written is not lost and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHistoryPromptJavaLangStringNull = null;
        java.lang.CharSequence viewModelPhoneGetValue = null;
        int viewModelHistoryPromptJavaLangStringNullInt8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPrompt = null;
        int viewModelIsClearViewVISIBLEViewVISIBLEGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsClear = null;
        boolean viewModelHistoryPromptJavaLangStringNullInt0JavaLangStringLength0 = false;
        boolean viewModelIsClearValueViewModelEnableSubmitValue = false;
        // The view model is read once, and every getter below is guarded against it being null.
        // With no view model, the matching branches leave null text, GONE visibility and a
        // disabled submit button.
        com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelInputPromptJavaLangStringNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        boolean viewModelEnableSubmitValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHistoryPrompt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // Example: when only phone changed, dirtyFlags is 0x8. This test passes, the 0x61, 0x62,
        // 0x64 and 0x70 tests fail, and only the 0x68 branch reads phone and later sets the
        // EditText text.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.historyPrompt
                        viewModelHistoryPrompt = viewModel.getHistoryPrompt();
                    }
                    // Re-registering on each pass moves the observer to the current LiveData, so
                    // after a view-model swap the old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelHistoryPrompt);


                    if (viewModelHistoryPrompt != null) {
                        // read viewModel.historyPrompt.getValue()
                        viewModelHistoryPromptJavaLangStringNull = viewModelHistoryPrompt.getValue();
                    }


                    // A null value counts as empty: null and "" give false, and a one-character
                    // string gives true.
                    viewModelHistoryPromptJavaLangStringNullInt0JavaLangStringLength0 = ((viewModelHistoryPromptJavaLangStringNull) != (null)) ? ((viewModelHistoryPromptJavaLangStringNull.length()) > (0)) : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHistoryPromptJavaLangStringNullInt0JavaLangStringLength0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.historyPrompt.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelHistoryPromptJavaLangStringNullInt8 = ((viewModelHistoryPromptJavaLangStringNullInt0JavaLangStringLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isClear
                        viewModelIsClear = viewModel.isClear();
                    }
                    updateLiveDataRegistration(1, viewModelIsClear);


                    // safeUnbox turns a null Boolean into false, so an unset isClear hides the
                    // clear icon.
                    if (viewModelIsClear != null) {
                        // read viewModel.isClear.getValue()
                        viewModelIsClearValueViewModelEnableSubmitValue = ViewDataBinding.safeUnbox(viewModelIsClear.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsClearValueViewModelEnableSubmitValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isClear.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsClearViewVISIBLEViewVISIBLEGone = ((viewModelIsClearValueViewModelEnableSubmitValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(2, viewModelEnableSubmit);


                    // As with isClear, a null enableSubmit value unboxes to false and leaves the
                    // submit button disabled.
                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.getValue()
                        viewModelEnableSubmitValue = ViewDataBinding.safeUnbox(viewModelEnableSubmit.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPrompt
                        viewModelInputPrompt = viewModel.getInputPrompt();
                    }
                    updateLiveDataRegistration(4, viewModelInputPrompt);


                    if (viewModelInputPrompt != null) {
                        // read viewModel.inputPrompt.getValue()
                        viewModelInputPromptJavaLangStringNull = viewModelInputPrompt.getValue();
                    }
            }
        }
        // Click listeners and text watchers are installed only on a full refresh. They do not need
        // reinstalling when the view model changes, because each callback reads mViewModel at the
        // moment it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addressBookIv.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            // Passing null for the three hooks leaves only the inverse listener, which fires on
            // each text change and writes the text back to viewModel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phonePromptTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phonePromptTVandroidTextAttrChanged);
            this.rechargeRecordTv.setOnClickListener(mCallback3);
            this.submitOrderBt.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The clear icon stays GONE unless isClear holds true.
            this.mboundView4.setVisibility(viewModelIsClearViewVISIBLEViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text
            // already matches. A value the watcher has just written back therefore does not re-set
            // the field or loop through the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // When the text differs, phonePromptTV's watcher copies it back into inputPrompt; a
            // repeated value is skipped by setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phonePromptTV, viewModelInputPromptJavaLangStringNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text and visibility share mask 0x61. For example, a null historyPrompt value shows
            // no text and hides the link.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeRecordTv, viewModelHistoryPromptJavaLangStringNull);
            this.rechargeRecordTv.setVisibility(viewModelHistoryPromptJavaLangStringNullInt8);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.submitOrderBt.setEnabled(viewModelEnableSubmitValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor. An unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;


                // The view model is copied to a local before the null check so that a setViewModel
                // on another thread cannot null it between the check and the call. With no view
                // model, the click is ignored.
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {




                    viewModel1.startChoseContacts();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModel4JavaLangObjectNull = false;


                // Source 4 is submitOrderBt, whose enabled state follows enableSubmit, so a
                // disabled button delivers no click here.
                viewModel4JavaLangObjectNull = (viewModel4) != (null);
                if (viewModel4JavaLangObjectNull) {




                    viewModel4.clickRecharge();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModel2JavaLangObjectNull = false;


                // Source 2 is the clear icon from bindings[4], which is only visible, and so only
                // clickable, while isClear is true.
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {




                    viewModel2.clickClear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModel3JavaLangObjectNull = false;


                // Source 3 is the record link, which is GONE while the historyPrompt value is null
                // or empty.
                viewModel3JavaLangObjectNull = (viewModel3) != (null);
                if (viewModel3JavaLangObjectNull) {




                    viewModel3.clickHistoryLink();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.historyPrompt
        flag 1 (0x2L): viewModel.isClear
        flag 2 (0x4L): viewModel.enableSubmit
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.inputPrompt
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null (all bindings)
        flag 7 (0x80L): viewModel.historyPrompt.getValue().length() > 0 is false: View.GONE
        flag 8 (0x100L): viewModel.historyPrompt.getValue().length() > 0 is true: View.VISIBLE
        flag 9 (0x200L): viewModel.isClear.getValue() is false: View.GONE
        flag 10 (0x400L): viewModel.isClear.getValue() is true: View.VISIBLE
    flag mapping end*/
}
