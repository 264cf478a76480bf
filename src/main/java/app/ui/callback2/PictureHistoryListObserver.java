/*
 * Observes the picture translation history list, replacing the activity adapter's contents and
 * showing the title bar's right-hand text only while the list has entries.
 */
package app.ui.callback2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.db.bean.FileTranslateRecord;

import java.util.List;

import app.ocr.util.OcrUtilsKt;

/**
 * 图片历史记录列表观察者
 */
public final class PictureHistoryListObserver implements Observer<List<FileTranslateRecord>> {

    public final PictureTransHistoryActivity activity;

    public PictureHistoryListObserver(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<FileTranslateRecord> data) {
        // A null list is ignored, leaving the adapter contents and the title text as they were.
        if (data != null) {
            activity.adapter.setList(data);
            TextView rightText = activity.getMDataBinding().layoutTitle.rightText;
            OcrUtilsKt.setVisible(rightText, !data.isEmpty());
        }
    }
}
