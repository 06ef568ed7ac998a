// Stand-in for the KulaKeyboard fork: the input bar, told about the soft keyboard and reporting panel switches.
package com.freddy.kulakeyboard.library;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public interface IInputPanel extends IPanel {
    void onSoftKeyboardOpened();

    void onSoftKeyboardClosed();

    void setOnInputStateChangedListener(OnInputPanelStateChangedListener listener);

    /** Arguments: new panel, previous panel, from/to panel offset, from/to scroll offset (pixels, zero or negative). */
    void setOnLayoutAnimatorHandleListener(Function6<PanelType, PanelType, Float, Float, Float, Float, Unit> listener);
}
