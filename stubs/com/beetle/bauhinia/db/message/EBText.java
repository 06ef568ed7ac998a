// Stand-in for the GoBelieve IM SDK (customised fork): extras of a text (and tip) message.
package com.beetle.bauhinia.db.message;

public class EBText {
    private String content;

    public EBText() {
    }

    public EBText(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
