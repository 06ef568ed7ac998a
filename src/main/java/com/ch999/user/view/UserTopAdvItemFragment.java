/*
 * Shows one header ad item. newInstance puts the item into the fragment's arguments as a
 * Serializable, and onCreateView reads it back to fill the title, description and picture and to
 * route to the item's link on tap. Because the item travels in the arguments and not in a field, a
 * fragment the system recreates still finds the same item.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ch999.user.R;
import com.ch999.user.model.NewUserCenterData;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

/**
 * One page of the member centre's header ads: picture, title and text; a tap opens its link.
 */
public class UserTopAdvItemFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreateView; both must use this same string.
     */
    private static final String KEY_ITEM = "item";

    /**
     * Returns the Fragment type, so callers need no cast to add it to a pager or transaction.
     */
    public static Fragment newInstance(NewUserCenterData.HeadAdvertisingBean.ItemsBean item) {
        UserTopAdvItemFragment fragment = new UserTopAdvItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.item_user_new_headadv, container, false);
        // Null arguments or a missing key give a null item; the inflated layout is then returned
        // unfilled and with no click listener.
        NewUserCenterData.HeadAdvertisingBean.ItemsBean item = getArguments() == null ? null
                : (NewUserCenterData.HeadAdvertisingBean.ItemsBean) getArguments().getSerializable(KEY_ITEM);
        if (item != null) {
            ((TextView) view.findViewById(R.id.tv_top_adv_title)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.tv_top_adv_des)).setText(item.getDescription());
            AsynImageUtil.display(item.getImagePath(), view.findViewById(R.id.iv_top_adv_pic));
            view.setOnClickListener(v -> {
                if (!Tools.isEmpty(item.getLink())) {
                    // getContext() is read when the tap happens, so it is whatever host the
                    // fragment is attached to at that moment.
                    new MDRouters.Builder().build(item.getLink()).create(getContext()).go();
                }
            });
        }
        return view;
    }
}
