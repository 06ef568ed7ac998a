/*
 * Resolves bindings for one layout only. getDataBinder checks the layout id and then the root
 * view's tag, and getLayoutId maps that same tag back to the layout.
 */
package com.ch999.user;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.databinding.ActivityRechargeablePhoneBindingImpl;

/**
 * Maps the user module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Must equal the tag on the layout's root view, or binding fails.
     */
    private static final String TAG_RECHARGEABLE_PHONE = "layout/activity_rechargeable_phone_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_rechargeable_phone) {
            return null;
        }
        Object tag = view.getTag();
        // Untagged roots and wrong tags both throw; null is returned only for other layout ids.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_RECHARGEABLE_PHONE.equals(tag)) {
            return new ActivityRechargeablePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rechargeable_phone is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup; any other tag, null included, yields 0.
        return TAG_RECHARGEABLE_PHONE.equals(tag) ? R.layout.activity_rechargeable_phone : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Rebuilt on every call: 1 gives "viewModel", 0 gives "_all", and any other id gives null.
        SparseArray<String> keys = new SparseArray<>();
        keys.put(BR._all, "_all");
        keys.put(BR.viewModel, "viewModel");
        return keys.get(localId);
    }
}
