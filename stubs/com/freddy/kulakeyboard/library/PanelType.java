// Stand-in for the KulaKeyboard fork: which panel sits under the input bar.
package com.freddy.kulakeyboard.library;

public enum PanelType {
    NONE, INPUT_MOTHOD, VOICE, EXPRESSION, MORE, COMMON_WORD, BLANK
}
