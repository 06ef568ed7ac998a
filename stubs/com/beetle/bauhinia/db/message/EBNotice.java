// Stand-in for the GoBelieve IM SDK (customised fork): extras of a notice message that may ask for a popup.
package com.beetle.bauhinia.db.message;

public class EBNotice {
    private String content;
    private String popup_tips;
    private boolean need_popup;

    public String getContent() {
        return content;
    }

    public String getPopup_tips() {
        return popup_tips;
    }

    public boolean isNeed_popup() {
        return need_popup;
    }
}
