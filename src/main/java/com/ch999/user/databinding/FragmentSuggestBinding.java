/*
 * Binds the feedback (suggestion) layout: both inflate overloads inflate fragment_suggest and pass
 * its root to bind. bind resolves four required child views in order and builds an immutable
 * holder. If one is missing, bind throws a NullPointerException naming the first absent field.
 * getRoot then returns that same LinearLayout root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class FragmentSuggestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Declared and cast as TextView, so any TextView subclass, including Button, satisfies the
     * lookup for btn_suggest_submit.
     */
    @NonNull
    public final TextView btnSuggestSubmit;
    @NonNull
    public final EditText etSuggestContact;
    @NonNull
    public final EditText etSuggestContent;
    @NonNull
    public final MDToolbar toolbar;

    private FragmentSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSuggestSubmit, @NonNull EditText etSuggestContact, @NonNull EditText etSuggestContent, @NonNull MDToolbar toolbar) {
        this.rootView = rootView;
        this.btnSuggestSubmit = btnSuggestSubmit;
        this.etSuggestContact = etSuggestContact;
        this.etSuggestContent = etSuggestContent;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it receives addView directly.
     */
    @NonNull
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root, so bind searches that root and
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Looks up the submit view, the contact field, the content field and the toolbar, in that
     * order. The first null stops the chain; for example, a missing et_suggest_content gives
     * "etSuggestContent", and the toolbar is never searched.
     */
    @NonNull
    public static FragmentSuggestBinding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            TextView btnSuggestSubmit = (TextView)rootView.findViewById(R.id.btn_suggest_submit);
            if (btnSuggestSubmit != null) {
                EditText etSuggestContact = (EditText)rootView.findViewById(R.id.et_suggest_contact);
                if (etSuggestContact != null) {
                    EditText etSuggestContent = (EditText)rootView.findViewById(R.id.et_suggest_content);
                    if (etSuggestContent != null) {
                        MDToolbar toolbar = (MDToolbar)rootView.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            // The root is cast to LinearLayout only after all four children are
                            // found. Another root class throws ClassCastException here.
                            return new FragmentSuggestBinding((LinearLayout)rootView, btnSuggestSubmit, etSuggestContact, etSuggestContent, toolbar);
                        }

                        missingId = "toolbar";
                        break missing;
                    }

                    missingId = "etSuggestContent";
                    break missing;
                }

                missingId = "etSuggestContact";
                break missing;
            }

            missingId = "btnSuggestSubmit";
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
