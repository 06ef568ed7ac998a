/*
 * Binds the layout R.layout.item_personal_function, whose root is a ConstraintLayout, to two
 * AppCompatImageViews, a RecyclerView and a TextImageView. The inflate overloads create the view
 * tree, optionally attach it, and pass it to bind. bind finds each child in a fixed order and
 * builds the instance only when none is missing. It throws NullPointerException naming the first
 * child it could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemPersonalFunctionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the ConstraintLayout passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageItemType;

    @NonNull
    public final AppCompatImageView imageLine;

    @NonNull
    public final RecyclerView recyclerItem;

    @NonNull
    public final TextImageView textAllImage;

    private ItemPersonalFunctionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageItemType, @NonNull AppCompatImageView imageLine,
            @NonNull RecyclerView recyclerItem, @NonNull TextImageView textAllImage) {
        this.rootView = rootView;
        this.imageItemType = imageItemType;
        this.imageLine = imageLine;
        this.recyclerItem = recyclerItem;
        this.textAllImage = textAllImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no layout parameters derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when the caller asks to attach; the addView call below
        // does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_personal_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalFunctionBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // Lookups run in declaration order, and the first null breaks out with missingId already
        // set to that view's field name.
        missingId: {
            id = R.id.image_item_type;
            missingId = "imageItemType";
            // Both image views are looked up as AppCompatImageView, so a view with either id but
            // another class throws ClassCastException rather than returning null.
            AppCompatImageView imageItemType = rootView.findViewById(id);
            if (imageItemType == null) {
                break missingId;
            }

            id = R.id.image_line;
            missingId = "imageLine";
            AppCompatImageView imageLine = rootView.findViewById(id);
            if (imageLine == null) {
                break missingId;
            }

            id = R.id.recycler_item;
            missingId = "recyclerItem";
            RecyclerView recyclerItem = rootView.findViewById(id);
            if (recyclerItem == null) {
                break missingId;
            }

            id = R.id.text_all_image;
            missingId = "textAllImage";
            TextImageView textAllImage = rootView.findViewById(id);
            if (textAllImage == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the root must be a ConstraintLayout or the
            // cast fails.
            return new ItemPersonalFunctionBinding((ConstraintLayout) rootView, imageItemType,
                    imageLine, recyclerItem, textAllImage);
        }
        // Example: if image_line is missing, imageItemType was found, the message names imageLine,
        // and recyclerItem and textAllImage are never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
