package com.ch999.imjiuji.utils.event;

/**
 * A tap in the chat's "more" grid; flag is the item's place: 1 album, 2 camera, 3 order,
 * 4 product, 5 after-sale, 6 complaint, 7 video, 8 common words.
 */
public class ImageEvent {
    private final int flag;

    public ImageEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
