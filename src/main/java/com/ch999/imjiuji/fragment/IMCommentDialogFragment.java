package com.ch999.imjiuji.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Bottom dialog fragment of the chat; its class name is the tag the chat's order and product
 * dialogs are shown under.
 */
public class IMCommentDialogFragment extends DialogFragment {
}
