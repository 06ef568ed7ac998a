/*
 * Binds the layout R.layout.item_task_single, whose root must be a ConstraintLayout, to four typed
 * children: a RoundButton, a CircleImageView from the hdodenhof circleimageview library, and two
 * AppCompatTextViews. Both inflate overloads funnel into bind. bind finds each child by id in a
 * fixed order and calls the private constructor only when all are present. It throws
 * NullPointerException naming the first one that is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTaskSingleBinding implements ViewBinding {
    /**
     * Same ConstraintLayout instance that bind received; returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundButton btComple;

    @NonNull
    public final CircleImageView imageTaskIcon;

    @NonNull
    public final AppCompatTextView textTaskDescrti;

    @NonNull
    public final AppCompatTextView textTaskIncentives;

    /**
     * Private, so the only way to obtain an instance is bind, after its null checks.
     */
    private ItemTaskSingleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundButton btComple, @NonNull CircleImageView imageTaskIcon,
            @NonNull AppCompatTextView textTaskDescrti,
            @NonNull AppCompatTextView textTaskIncentives) {
        this.rootView = rootView;
        this.btComple = btComple;
        this.imageTaskIcon = imageTaskIcon;
        this.textTaskDescrti = textTaskDescrti;
        this.textTaskIncentives = textTaskIncentives;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the view is added below and parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_task_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskSingleBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // Each lookup sets the field name first, so breaking out of the block carries the name of
        // the absent view to the throw.
        missingId: {
            id = R.id.bt_comple;
            missingId = "btComple";
            RoundButton btComple = rootView.findViewById(id);
            if (btComple == null) {
                break missingId;
            }

            id = R.id.image_task_icon;
            missingId = "imageTaskIcon";
            // The view under image_task_icon must be a CircleImageView; any other class throws
            // ClassCastException rather than giving null.
            CircleImageView imageTaskIcon = rootView.findViewById(id);
            if (imageTaskIcon == null) {
                break missingId;
            }

            id = R.id.text_task_descrti;
            missingId = "textTaskDescrti";
            AppCompatTextView textTaskDescrti = rootView.findViewById(id);
            if (textTaskDescrti == null) {
                break missingId;
            }

            id = R.id.text_task_incentives;
            missingId = "textTaskIncentives";
            AppCompatTextView textTaskIncentives = rootView.findViewById(id);
            if (textTaskIncentives == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; a root that is not a ConstraintLayout
            // fails the cast.
            return new ItemTaskSingleBinding((ConstraintLayout) rootView, btComple, imageTaskIcon,
                    textTaskDescrti, textTaskIncentives);
        }
        // Example: when text_task_descrti is missing, btComple and imageTaskIcon were found, the
        // message ends in textTaskDescrti, and textTaskIncentives is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
