/*
 * Binds the layout R.layout.item_orders_gridview, whose root must be a LinearLayout, to five typed
 * child views: an image, a HintTagLayout, a RoundButton and two text views. Both inflate overloads
 * lead into bind, and bind runs the private constructor only after every lookup has succeeded.
 * After that, every field is non-null and getRoot returns the bound root.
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

public final class ItemOrdersGridviewBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, kept with its LinearLayout type for getRoot.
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
    public final TextView tvItemShow;

    @NonNull
    public final TextView tvItemTitle;

    private ItemOrdersGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImg,
            @NonNull HintTagLayout llItemHinttag, @NonNull RoundButton tvItemCount,
            @NonNull TextView tvItemShow, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.llItemHinttag = llItemHinttag;
        this.tvItemCount = tvItemCount;
        this.tvItemShow = tvItemShow;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrdersGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrdersGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that attaching stays under the attachToParent flag;
        // parent is used here only for the root's layout parameters.
        View root = inflater.inflate(R.layout.item_orders_gridview, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrdersGridviewBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // A break out of this block leaves missingId naming the first absent view and skips all
        // later lookups.
        missingId: {
            id = R.id.iv_item_img;
            missingId = "ivItemImg";
            ImageView ivItemImg = rootView.findViewById(id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.ll_item_hinttag;
            missingId = "llItemHinttag";
            HintTagLayout llItemHinttag = rootView.findViewById(id);
            if (llItemHinttag == null) {
                break missingId;
            }

            id = R.id.tv_item_count;
            missingId = "tvItemCount";
            // The result of the generic findViewById takes the declared type, so a view with this
            // id but another class raises ClassCastException here instead of yielding null.
            RoundButton tvItemCount = rootView.findViewById(id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tv_item_show;
            missingId = "tvItemShow";
            TextView tvItemShow = rootView.findViewById(id);
            if (tvItemShow == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            missingId = "tvItemTitle";
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; it throws ClassCastException
            // otherwise.
            return new ItemOrdersGridviewBinding((LinearLayout) rootView, ivItemImg, llItemHinttag,
                    tvItemCount, tvItemShow, tvItemTitle);
        }
        // Example: with no tv_item_show in the hierarchy the message ends in tvItemShow, and
        // tvItemTitle is not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
