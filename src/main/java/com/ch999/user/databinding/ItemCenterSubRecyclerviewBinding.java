/*
 * Binds one list-row layout, item_center_sub_recyclerview, whose root is a RelativeLayout. inflate
 * creates the row and hands it to bind. bind finds four required child views in a fixed order and
 * stores them in final fields. A missing ID ends in a NullPointerException naming the field. Each
 * row inflated this way gets its own binding instance holding its own view objects.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemCenterSubRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Must be an ImageView or a subclass of it, since bind casts the view found under the next ID
     * to ImageView.
     */
    @NonNull
    public final ImageView next;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView tvTitle;

    private ItemCenterSubRecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView next, @NonNull RelativeLayout rlItem, @NonNull TextView subtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.next = next;
        this.rlItem = rlItem;
        this.subtitle = subtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCenterSubRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true; in that case it must
     * be non-null, because it receives addView.
     */
    @NonNull
    public static ItemCenterSubRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_center_sub_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Lookup order is next, rl_item, subtitle, tv_title. The reported name is the first one absent
     * in that order; for example, if both subtitle and tv_title are absent, the message names
     * "subtitle".
     */
    @NonNull
    public static ItemCenterSubRecyclerviewBinding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            ImageView next = (ImageView)rootView.findViewById(R.id.next);
            if (next != null) {
                RelativeLayout rlItem = (RelativeLayout)rootView.findViewById(R.id.rl_item);
                if (rlItem != null) {
                    TextView subtitle = (TextView)rootView.findViewById(R.id.subtitle);
                    if (subtitle != null) {
                        TextView tvTitle = (TextView)rootView.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            // The root must be a RelativeLayout; the cast here runs only after all
                            // four children are found and throws ClassCastException otherwise.
                            return new ItemCenterSubRecyclerviewBinding((RelativeLayout)rootView, next, rlItem, subtitle, tvTitle);
                        }

                        missingId = "tvTitle";
                        break missing;
                    }

                    missingId = "subtitle";
                    break missing;
                }

                missingId = "rlItem";
                break missing;
            }

            // Reached when the very first lookup, next, returns null.
            missingId = "next";
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
