// Stand-in for PictureSelector v2 entry point: the gallery is the system picker, started from the given host.
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class PictureSelector {
    private final FragmentManager fragmentManager;

    private PictureSelector(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static PictureSelector create(Activity activity) {
        // A plain Activity makes forResult cancel at once here; PictureSelector itself opens from
        // any Activity.
        return new PictureSelector(activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager() : null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getChildFragmentManager());
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(fragmentManager, chooseMode);
    }
}
