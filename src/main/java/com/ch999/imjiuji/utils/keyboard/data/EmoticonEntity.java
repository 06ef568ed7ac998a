package com.ch999.imjiuji.utils.keyboard.data;

/**
 * An emoticon whose content is the text it inserts.
 */
public class EmoticonEntity {
    private final String iconUri;
    private final String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
