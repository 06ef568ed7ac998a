/*
 * Binds the layout R.layout.item_user_function_new, whose root must be a LinearLayout, to seven
 * children: two text views, a RecyclerView, two image views, a nested LinearLayout and a
 * ConstraintLayout. The inflate overloads create the tree and call bind. bind looks up each child
 * by id in a fixed order and builds the instance only if none is missing, so every field of a
 * returned instance is non-null. getRoot returns the outer LinearLayout, which is held apart from
 * the nested layoutMenu.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemUserFunctionNewBinding implements ViewBinding {
    /**
     * The outer LinearLayout given to bind; the separate layoutMenu field refers to a child found
     * by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionAreaMore;

    @NonNull
    public final TextView actionAreaTitle;

    @NonNull
    public final RecyclerView actionItems;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivMoreNext;

    /**
     * A child LinearLayout found by R.id.layout_menu, distinct from the root unless the root
     * itself carries that id, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final LinearLayout layoutMenu;

    /**
     * Typed as ConstraintLayout, so the view under R.id.rl_top must be of that class or bind
     * throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rlTop;

    private ItemUserFunctionNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionAreaMore, @NonNull TextView actionAreaTitle,
            @NonNull RecyclerView actionItems, @NonNull ImageView ivExpand,
            @NonNull ImageView ivMoreNext, @NonNull LinearLayout layoutMenu,
            @NonNull ConstraintLayout rlTop) {
        this.rootView = rootView;
        this.actionAreaMore = actionAreaMore;
        this.actionAreaTitle = actionAreaTitle;
        this.actionItems = actionItems;
        this.ivExpand = ivExpand;
        this.ivMoreNext = ivMoreNext;
        this.layoutMenu = layoutMenu;
        this.rlTop = rlTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserFunctionNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserFunctionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attaching is left to the addView call below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_user_function_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserFunctionNewBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // The seven lookups run in field order, and the first null breaks out with missingId
        // naming that field.
        missingId: {
            id = R.id.action_area_more;
            missingId = "actionAreaMore";
            TextView actionAreaMore = rootView.findViewById(id);
            if (actionAreaMore == null) {
                break missingId;
            }

            id = R.id.action_area_title;
            missingId = "actionAreaTitle";
            TextView actionAreaTitle = rootView.findViewById(id);
            if (actionAreaTitle == null) {
                break missingId;
            }

            id = R.id.action_items;
            missingId = "actionItems";
            RecyclerView actionItems = rootView.findViewById(id);
            if (actionItems == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            missingId = "ivExpand";
            ImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.iv_more_next;
            missingId = "ivMoreNext";
            ImageView ivMoreNext = rootView.findViewById(id);
            if (ivMoreNext == null) {
                break missingId;
            }

            id = R.id.layout_menu;
            missingId = "layoutMenu";
            // Found by id in the hierarchy, so a layout_menu view that is not a LinearLayout
            // throws ClassCastException on assignment.
            LinearLayout layoutMenu = rootView.findViewById(id);
            if (layoutMenu == null) {
                break missingId;
            }

            id = R.id.rl_top;
            missingId = "rlTop";
            ConstraintLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new ItemUserFunctionNewBinding((LinearLayout) rootView, actionAreaMore,
                    actionAreaTitle, actionItems, ivExpand, ivMoreNext, layoutMenu, rlTop);
        }
        // Example: if iv_expand is missing, the first three lookups succeed, the message ends in
        // ivExpand, and ivMoreNext, layoutMenu and rlTop are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
