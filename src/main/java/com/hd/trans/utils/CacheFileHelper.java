package com.hd.trans.utils;

import com.hd.trans.ui.base.TransInit;

import java.io.File;

/** Where the translation module keeps its cached files (speech audio, images). */
public final class CacheFileHelper {
    /** The image cache folder, ending with a separator. */
    public static String imageCacheDirName = dir("image").getPath() + File.separator;

    /** The speech audio cache folder. */
    public static File voiceCacheDir() {
        return dir("voice");
    }

    public static String getCacheFilePath(String fileName) {
        return new File(voiceCacheDir(), fileName).getPath();
    }

    private static File dir(String name) {
        File dir = new File(TransInit.getTransApplicationContext().getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }
}
