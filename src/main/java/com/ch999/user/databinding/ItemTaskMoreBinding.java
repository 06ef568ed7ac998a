/*
 * Binds the layout R.layout.item_task_more, whose root must be a ConstraintLayout, to a
 * RecyclerView, a TextImageView and a title AppCompatTextView. Inflating and binding follow one
 * path: each inflate overload produces the view tree and passes it to bind. bind constructs the
 * instance only after all three children are found. Afterwards, callers reach the children through
 * the final fields and the root through getRoot.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemTaskMoreBinding implements ViewBinding {
    /**
     * The root handed to bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerTaskItem;

    @NonNull
    public final TextImageView textMoreBt;

    @NonNull
    public final AppCompatTextView textTaskTitle;

    private ItemTaskMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerTaskItem, @NonNull TextImageView textMoreBt,
            @NonNull AppCompatTextView textTaskTitle) {
        this.rootView = rootView;
        this.recyclerTaskItem = recyclerTaskItem;
        this.textMoreBt = textMoreBt;
        this.textTaskTitle = textTaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root of R.layout.item_task_more gets no container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches below only on request; parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.item_task_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskMoreBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // Lookups stop at the first missing child, and missingId then holds that child's field
        // name.
        missingId: {
            id = R.id.recycler_task_item;
            missingId = "recyclerTaskItem";
            RecyclerView recyclerTaskItem = rootView.findViewById(id);
            if (recyclerTaskItem == null) {
                break missingId;
            }

            // The resource id is text_moreBt while the name reported on failure is textMoreBt, so
            // the message uses the field name and not the id name.
            id = R.id.text_moreBt;
            missingId = "textMoreBt";
            TextImageView textMoreBt = rootView.findViewById(id);
            if (textMoreBt == null) {
                break missingId;
            }

            id = R.id.text_taskTitle;
            missingId = "textTaskTitle";
            AppCompatTextView textTaskTitle = rootView.findViewById(id);
            if (textTaskTitle == null) {
                break missingId;
            }

            // Runs once all three children were found, and requires a ConstraintLayout root for
            // the cast.
            return new ItemTaskMoreBinding((ConstraintLayout) rootView, recyclerTaskItem,
                    textMoreBt, textTaskTitle);
        }
        // Example: if text_taskTitle is absent, the earlier two lookups have succeeded and the
        // message ends in textTaskTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
