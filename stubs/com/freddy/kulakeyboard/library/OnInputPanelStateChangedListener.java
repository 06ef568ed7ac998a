// Stand-in for the KulaKeyboard fork: which panel the input bar asked for.
package com.freddy.kulakeyboard.library;

public interface OnInputPanelStateChangedListener {
    void onShowInputMethodPanel();

    void onShowVoicePanel();

    void onShowExpressionPanel();

    void onShowMorePanel();

    void onShowWordsPanel();

    void onShowBlankPanel();
}
