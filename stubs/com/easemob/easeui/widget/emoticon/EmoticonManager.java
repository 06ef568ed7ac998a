// Stand-in for EaseUI EmoticonManager: the process-wide emoticon holder, bound to the application context by init.
package com.easemob.easeui.widget.emoticon;

import android.content.Context;

public final class EmoticonManager {
    private static final EmoticonManager INSTANCE = new EmoticonManager();
    private Context context;

    private EmoticonManager() {
    }

    public static EmoticonManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
