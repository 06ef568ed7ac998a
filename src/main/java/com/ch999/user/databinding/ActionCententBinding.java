/*
 * Holds typed references to the views of the action_centent layout: three text views, a
 * MyGridView, an image, and the LinearLayout that contains them. Callers either go through
 * inflate, which always ends in bind, or call bind on a view they already have. bind looks up all
 * five children by ID and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException that names the first absent child.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ch999.commonUI.MyGridView;
import com.ch999.user.R;

public final class ActionCententBinding implements ViewBinding {
    public final MyGridView actionItems;
    public final TextView actionAreaMore;
    public final TextView actionAreaPading;
    public final TextView actionAreaTitle;
    public final ImageView ivMoreNext;
    /**
     * Private and reachable only through getRoot. bind casts the incoming view to LinearLayout, so
     * the layout's top element must be one.
     */
    private final LinearLayout rootView;

    private ActionCententBinding(LinearLayout rootView, TextView actionAreaMore, TextView actionAreaPading, TextView actionAreaTitle, MyGridView actionItems, ImageView ivMoreNext) {
        this.rootView = rootView;
        this.actionAreaMore = actionAreaMore;
        this.actionAreaPading = actionAreaPading;
        this.actionAreaTitle = actionAreaTitle;
        this.actionItems = actionItems;
        this.ivMoreNext = ivMoreNext;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflated view gets no layout params from a parent and stays
     * detached.
     */
    public static ActionCententBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout params, and adds the view
     * itself afterwards when asked. parent must be non-null whenever attachToParent is true, or
     * addView throws.
     */
    public static ActionCententBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.action_centent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the children in a fixed order and updates missingId before each lookup. For example,
     * a view that has action_area_more but lacks action_area_pading throws "Missing required view
     * with ID: actionAreaPading".
     */
    public static ActionCententBinding bind(View view) {
        // name of the first required view that is missing
        String missingId = "actionAreaMore";
        TextView actionAreaMore = (TextView) view.findViewById(R.id.action_area_more);
        if (actionAreaMore != null) {
            missingId = "actionAreaPading";
            TextView actionAreaPading = (TextView) view.findViewById(R.id.action_area_pading);
            if (actionAreaPading != null) {
                missingId = "actionAreaTitle";
                TextView actionAreaTitle = (TextView) view.findViewById(R.id.action_area_title);
                if (actionAreaTitle != null) {
                    missingId = "actionItems";
                    MyGridView actionItems = (MyGridView) view.findViewById(R.id.action_items);
                    if (actionItems != null) {
                        missingId = "ivMoreNext";
                        ImageView ivMoreNext = (ImageView) view.findViewById(R.id.iv_more_next);
                        if (ivMoreNext != null) {
                            // Reached only when all five lookups succeeded. The cast throws
                            // ClassCastException if view is not a LinearLayout.
                            return new ActionCententBinding((LinearLayout) view, actionAreaMore, actionAreaPading, actionAreaTitle, actionItems, ivMoreNext);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
