// Stand-in for the GoBelieve IM SDK (customised fork): the folder that files of messages (voice, images) are
// kept under.
package com.beetle.bauhinia.tools;

import java.io.File;

public class FileCache {
    private static final FileCache instance = new FileCache();

    public static FileCache getInstance() {
        return instance;
    }

    private File dir;

    public void setDir(File dir) {
        this.dir = dir;
    }
}
