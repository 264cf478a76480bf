/*
 * Runs on-device text recognition on camera frames and passes each recognition result to a
 * listener. The analyzer's language comes from the stored translation preference through
 * getRecognitionLanguage, and the analyzer is built once in the constructor. detectInImage starts
 * asynchronous analysis of a frame. onResult clears the overlay and calls the listener's
 * onRecognizeResult when text blocks were found, or onPreRecognize when none were. release closes
 * the analyzer.
 */
package com.hd.trans.transactor;

import app.lib.core.transactor.Transactor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.hd.trans.camera.FrameMetadata;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.activity.WordTranslateActivity;
import com.hd.trans.widgets.views.overlay.GraphicOverlay;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

import java.io.IOException;
import java.util.List;

public class WordTransactor extends Transactor {
    private static final String TAG = "TextRecProc";

    /**
     * Built once with the language read at construction, so a later change to the preference does
     * not reach this instance.
     */
    public final MLTextAnalyzer textAnalyzer;

    /**
     * onResult casts this to WordTranslateActivity.TransactorCallback, so any other ResultCallback
     * implementation fails there with a ClassCastException.
     */
    public ResultCallback listener;

    public interface ResultCallback {
    }

    public WordTransactor(Handler handler, Context context) {
        String languages = getRecognitionLanguage();
        Log.d(TAG, "language:" + languages);
        MLLocalTextSetting setting =
                new MLLocalTextSetting.Factory()
                        .setOCRMode(2)
                        .setLanguage(languages)
                        .create();
        textAnalyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting);
    }

    @Override
    public void onResult(Bitmap bitmap, Object results, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        MLText text = (MLText) results;
        text.getStringValue();
        graphicOverlay.clear();
        List<MLText.Block> blocks = text.getBlocks();
        // Frames with recognized text go to the activity; empty frames are reported separately.
        if (listener != null && blocks.size() > 0) {
            ((WordTranslateActivity.TransactorCallback) listener).onRecognizeResult(bitmap, text);
        } else if (listener != null) {
            ((WordTranslateActivity.TransactorCallback) listener).onPreRecognize(bitmap);
        }
    }

    public final String getRecognitionLanguage() {
        String workTransCode = PreferenceMgr.getInstance().getTranslatePreference().getWorTransCode();
        // Maps the stored code to one of three recognition languages: "zh" stays "zh", "ja" and
        // "ko" both give "ja", and every other code, for example "fr", gives "en".
        switch (workTransCode) {
            case "zh":
                return "zh";
            case "ja":
            case "ko":
                return "ja";
            default:
                return "en";
        }
    }

    @Override
    public void release() {
        try {
            // The IOException from close is logged and not rethrown, so release returns normally
            // either way.
            textAnalyzer.close();
        } catch (IOException e) {
            Log.e(TAG, "Exception thrown while trying to close text transactor: " + e.getMessage());
        }
    }

    @Override
    public Task<MLText> detectInImage(MLFrame image) {
        Log.d(TAG, "detectInImage()");
        image.getByteBuffer();
        // Returns the pending task at once; the recognized text is only available when the task
        // completes.
        return textAnalyzer.asyncAnalyseFrame(image);
    }

    @Override
    public void onDetectionFailed(Exception e) {
        // The failure is only logged; the listener receives no callback for it.
        Log.e(TAG, "Text detection failed: " + e.getMessage());
    }
}
