// Stand-in for XhsEmoticonsKeyboard EmojiBean: one emoji, its drawable and its text.
package com.sj.emoji;

import java.io.Serializable;

public class EmojiBean implements Serializable {
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
