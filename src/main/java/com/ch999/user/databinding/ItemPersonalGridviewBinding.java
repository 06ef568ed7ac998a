/*
 * Binds the layout R.layout.item_personal_gridview, whose root must be a LinearLayout, to four
 * typed children: an image, a HintTagLayout, a RoundButton and a title text view. Both inflate
 * paths hand the new view to bind, which checks each child by id before calling the private
 * constructor. After construction, every field is non-null.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.widget.HintTagLayout;

public final class ItemPersonalGridviewBinding implements ViewBinding {
    /**
     * The bound root, exposed through getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemImg;

    @NonNull
    public final HintTagLayout llItemHinttag;

    @NonNull
    public final RoundButton tvItemCount;

    @NonNull
    public final TextView tvItemTitle;

    private ItemPersonalGridviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemImg, @NonNull HintTagLayout llItemHinttag,
            @NonNull RoundButton tvItemCount, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.llItemHinttag = llItemHinttag;
        this.tvItemCount = tvItemCount;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent only gives the root its layout parameters.
        View root = inflater.inflate(R.layout.item_personal_gridview, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalGridviewBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // Every step records id and field name before the lookup, so the thrown message always
        // names the first view that was not found.
        missingId: {
            id = R.id.iv_item_img;
            missingId = "ivItemImg";
            ImageView ivItemImg = rootView.findViewById(id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.ll_item_hinttag;
            missingId = "llItemHinttag";
            // The found view must be a HintTagLayout; another class under this id throws
            // ClassCastException on assignment.
            HintTagLayout llItemHinttag = rootView.findViewById(id);
            if (llItemHinttag == null) {
                break missingId;
            }

            id = R.id.tv_item_count;
            missingId = "tvItemCount";
            RoundButton tvItemCount = rootView.findViewById(id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            missingId = "tvItemTitle";
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root and throws ClassCastException for any other root
            // class.
            return new ItemPersonalGridviewBinding((LinearLayout) rootView, ivItemImg,
                    llItemHinttag, tvItemCount, tvItemTitle);
        }
        // Example: if tv_item_count is absent, the message ends in tvItemCount and tv_item_title
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
