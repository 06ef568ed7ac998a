// Stand-in for the KulaKeyboard fork: a panel shown under the input bar.
package com.freddy.kulakeyboard.library;

public interface IPanel {
    void reset();

    int getPanelHeight();
}
