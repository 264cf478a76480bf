package com.hd.trans.ui.activity;

import android.content.Context;

import com.hd.trans.limit4Use.Limit4UseListenner;

/**
 * AR text recognition. Its own screen is not in the tree; the camera word capture
 * (WordTranslateActivity: camera frame, text recognition, translation) serves it.
 */
public class TextRecognitionActivity extends WordTranslateActivity {
    public static void open(Context context, Limit4UseListenner limitListenner) {
        WordTranslateActivity.open(context, limitListenner);
    }
}
