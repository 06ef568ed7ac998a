/*
 * Holds typed references to the views of R.layout.layout_batteryhealth so callers can reach them
 * without looking up ids. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called directly on a tree that already exists. bind looks up each of the twenty
 * child views by id in a fixed order, then either passes them all to the private constructor or
 * throws a NullPointerException naming the first view it could not find. Every field is final and
 * set once, so a binding never changes after it is built.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.gelitenight.waveview.library.WaveView;

public final class LayoutBatteryhealthBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
     * view it receives to LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView capacity;

    @NonNull
    public final TextView chageStats;

    /**
     * Declared with the CircleProgressBar type from the com.dinuscxj.progressbar library. Its
     * resource id is custom_progress4, which is not the same text as the field name that bind
     * reports when the view is missing.
     */
    @NonNull
    public final CircleProgressBar customProgress4;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView gotoStats;

    @NonNull
    public final TextView health;

    @NonNull
    public final TextView healthHint;

    @NonNull
    public final TextView healthPoint;

    @NonNull
    public final LinearLayout llAvgCapatity;

    @NonNull
    public final LinearLayout llValue;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final LinearLayout llgoto;

    @NonNull
    public final TextView test;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvAgin;

    @NonNull
    public final TextView tvAvgCapacity;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView voltage;

    /**
     * Declared with the WaveView type from the com.gelitenight.waveview library and looked up
     * under R.id.wave.
     */
    @NonNull
    public final WaveView wave;

    private LayoutBatteryhealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView capacity, @NonNull TextView chageStats,
            @NonNull CircleProgressBar customProgress4, @NonNull EditText et,
            @NonNull TextView gotoStats, @NonNull TextView health, @NonNull TextView healthHint,
            @NonNull TextView healthPoint, @NonNull LinearLayout llAvgCapatity,
            @NonNull LinearLayout llValue, @NonNull LinearLayout llView, @NonNull LinearLayout llgoto,
            @NonNull TextView test, @NonNull TextView text, @NonNull TextView tvAgin,
            @NonNull TextView tvAvgCapacity, @NonNull TextView tvValue, @NonNull TextView voltage,
            @NonNull WaveView wave) {
        this.rootView = rootView;
        this.back = back;
        this.capacity = capacity;
        this.chageStats = chageStats;
        this.customProgress4 = customProgress4;
        this.et = et;
        this.gotoStats = gotoStats;
        this.health = health;
        this.healthHint = healthHint;
        this.healthPoint = healthPoint;
        this.llAvgCapatity = llAvgCapatity;
        this.llValue = llValue;
        this.llView = llView;
        this.llgoto = llgoto;
        this.test = test;
        this.text = text;
        this.tvAgin = tvAgin;
        this.tvAvgCapacity = tvAvgCapacity;
        this.tvValue = tvValue;
        this.voltage = voltage;
        this.wave = wave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the View return type of the ViewBinding interface to LinearLayout, so callers
        // can use layout methods without a cast.
        return rootView;
    }

    @NonNull
    public static LayoutBatteryhealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. LayoutInflater then does not turn the root's
        // layout_ attributes into LayoutParams, so the caller must supply LayoutParams when adding
        // the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBatteryhealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false even when a parent is given. The parent still supplies
        // LayoutParams for the root, but inflate returns the layout root itself rather than the
        // parent, and bind needs the layout root. If attachToParent is true, parent must not be
        // null, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_batteryhealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path returns through bind, so a layout file that has lost one of its ids fails
        // here rather than later in a caller.
        return bind(root);
    }

    @NonNull
    public static LayoutBatteryhealthBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its binding name.
        String missingId;
        // The labelled block lets any failed lookup jump past the return straight to the throw.
        // missingId is set before each lookup, so at that point it holds the name of the view that
        // was not found.
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "capacity";
            TextView capacity = rootView.findViewById(R.id.capacity);
            if (capacity == null) {
                break missingId;
            }

            missingId = "chageStats";
            TextView chageStats = rootView.findViewById(R.id.chageStats);
            if (chageStats == null) {
                break missingId;
            }

            missingId = "customProgress4";
            CircleProgressBar customProgress4 = rootView.findViewById(R.id.custom_progress4);
            if (customProgress4 == null) {
                break missingId;
            }

            missingId = "et";
            EditText et = rootView.findViewById(R.id.et);
            if (et == null) {
                break missingId;
            }

            missingId = "gotoStats";
            TextView gotoStats = rootView.findViewById(R.id.gotoStats);
            if (gotoStats == null) {
                break missingId;
            }

            missingId = "health";
            TextView health = rootView.findViewById(R.id.health);
            if (health == null) {
                break missingId;
            }

            missingId = "healthHint";
            TextView healthHint = rootView.findViewById(R.id.healthHint);
            if (healthHint == null) {
                break missingId;
            }

            missingId = "healthPoint";
            TextView healthPoint = rootView.findViewById(R.id.healthPoint);
            if (healthPoint == null) {
                break missingId;
            }

            missingId = "llAvgCapatity";
            LinearLayout llAvgCapatity = rootView.findViewById(R.id.llAvgCapatity);
            if (llAvgCapatity == null) {
                break missingId;
            }

            missingId = "llValue";
            LinearLayout llValue = rootView.findViewById(R.id.llValue);
            if (llValue == null) {
                break missingId;
            }

            missingId = "llView";
            LinearLayout llView = rootView.findViewById(R.id.llView);
            if (llView == null) {
                break missingId;
            }

            missingId = "llgoto";
            LinearLayout llgoto = rootView.findViewById(R.id.llgoto);
            if (llgoto == null) {
                break missingId;
            }

            missingId = "test";
            TextView test = rootView.findViewById(R.id.test);
            if (test == null) {
                break missingId;
            }

            missingId = "text";
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            missingId = "tvAgin";
            TextView tvAgin = rootView.findViewById(R.id.tvAgin);
            if (tvAgin == null) {
                break missingId;
            }

            missingId = "tvAvgCapacity";
            TextView tvAvgCapacity = rootView.findViewById(R.id.tvAvgCapacity);
            if (tvAvgCapacity == null) {
                break missingId;
            }

            missingId = "tvValue";
            TextView tvValue = rootView.findViewById(R.id.tvValue);
            if (tvValue == null) {
                break missingId;
            }

            missingId = "voltage";
            TextView voltage = rootView.findViewById(R.id.voltage);
            if (voltage == null) {
                break missingId;
            }

            missingId = "wave";
            WaveView wave = rootView.findViewById(R.id.wave);
            if (wave == null) {
                break missingId;
            }

            // Reached only when all twenty lookups have succeeded. The cast throws
            // ClassCastException if the view passed to bind is not a LinearLayout, even though
            // every child was found.
            return new LayoutBatteryhealthBinding((LinearLayout) rootView, back, capacity,
                    chageStats, customProgress4, et, gotoStats, health, healthHint, healthPoint,
                    llAvgCapatity, llValue, llView, llgoto, test, text, tvAgin, tvAvgCapacity,
                    tvValue, voltage, wave);
        }
        // The message carries the field name, not the resource name. For example, if R.id.et is
        // absent, the message is "Missing required view with ID: et". If custom_progress4 is
        // absent, it names customProgress4.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
