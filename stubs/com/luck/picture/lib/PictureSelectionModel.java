// Stand-in for PictureSelector v2 PictureSelectionModel: collects the options and opens the system picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private static final String TAG = "PictureSelectorFragment";
    private final FragmentManager fragmentManager;
    private final int chooseMode;
    private int themeId;
    private int titleBarBackgroundColor;
    /**
     * This stub only stores these options and the theme, colour, engine and size settings;
     * PictureSelector itself uses them to style its own gallery, crop, compress and load previews.
     */
    private boolean weChatStyle, originalImageControl, camera, maxSelectEnabledMask, zoomAnim, synOrAsy,
            freeStyleCrop, previewVideo, previewAudio, compress;
    private ImageEngine imageEngine;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int minimumCompressSize, overrideWidth, overrideHeight, videoMaxSecond, recordVideoSecond;

    PictureSelectionModel(FragmentManager fragmentManager, int chooseMode) {
        this.fragmentManager = fragmentManager;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel theme(int themeId) { this.themeId = themeId; return this; }

    public PictureSelectionModel setTitleBarBackgroundColor(int color) { titleBarBackgroundColor = color; return this; }

    public PictureSelectionModel isWeChatStyle(boolean b) { weChatStyle = b; return this; }

    public PictureSelectionModel isOriginalImageControl(boolean b) { originalImageControl = b; return this; }

    public PictureSelectionModel imageEngine(ImageEngine engine) { imageEngine = engine; return this; }

    public PictureSelectionModel isCamera(boolean b) { camera = b; return this; }

    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }

    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean b) { maxSelectEnabledMask = b; return this; }

    public PictureSelectionModel isZoomAnim(boolean b) { zoomAnim = b; return this; }

    public PictureSelectionModel synOrAsy(boolean b) { synOrAsy = b; return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) { freeStyleCrop = b; return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSize = kb; return this; }

    public PictureSelectionModel glideOverride(int width, int height) { overrideWidth = width; overrideHeight = height; return this; }

    public PictureSelectionModel previewVideo(boolean b) { previewVideo = b; return this; }

    public PictureSelectionModel enablePreviewAudio(boolean b) { previewAudio = b; return this; }

    public PictureSelectionModel compress(boolean b) { compress = b; return this; }

    public PictureSelectionModel videoMaxSecond(int s) { videoMaxSecond = s; return this; }

    public PictureSelectionModel recordVideoSecond(int s) { recordVideoSecond = s; return this; }

    /** Opens the system picker; what was picked (at most maxSelectNum) goes to onResult, nothing to onCancel. */
    public void forResult(OnResultCallbackListener listener) {
        if (fragmentManager == null) {
            listener.onCancel();
            return;
        }
        PickFragment fragment = (PickFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PickFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        // This stub hands picking to the system content picker, while PictureSelector opens its
        // own gallery activity, so camera, preview and compression are never offered here.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.toFilter(chooseMode));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        fragment.pick(intent, selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum, listener);
    }

    /** Headless fragment that starts the picker and turns its answer into LocalMedia. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST = 188;
        private OnResultCallbackListener listener;
        private int max;

        void pick(Intent intent, int max, OnResultCallbackListener listener) {
            this.listener = listener;
            this.max = max;
            startActivityForResult(Intent.createChooser(intent, null), REQUEST);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST || listener == null) return;
            OnResultCallbackListener l = listener;
            listener = null;
            List<LocalMedia> picked = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                        add(picked, clip.getItemAt(i).getUri());
                    }
                } else {
                    add(picked, data.getData());
                }
            }
            if (picked.isEmpty()) l.onCancel();
            else l.onResult(picked);
        }

        private void add(List<LocalMedia> picked, Uri uri) {
            if (uri != null) picked.add(new LocalMedia(uri));
        }
    }
}
