/*
 * Observes a file translation record, copies its original and translated file paths into the
 * result activity and its two languages into the shared translation model. It then either delays
 * the tips display for example records or shows the tips views and loads the image right away.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.ui.bean.PictureTransModel;

import app.ocr.util.OcrUtilsKt;

public final class PictureFileRecordObserver implements Observer<FileTranslateRecord> {

    public final PictureTransResultActivity activity;
    public final PictureTransModel model;

    public PictureFileRecordObserver(PictureTransResultActivity activity, PictureTransModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onChanged(FileTranslateRecord record) {
        activity.translateRecord = record;
        activity.filePath = record.getOriginalFilePath();
        activity.translatedFilePath = record.getTranslateFilePath();
        
        // 设置语言选择
        model.setLanguageFrom(record.getFileLanguageFrom());
        model.setLanguageTo(record.getFileLanguageTo());
        
        // Example records post ShowTipsRunnable on the close-tips view to run 2000 ms later
        // instead of loading the image here.
        if (activity.isExample) {
            activity.getBinding().llTipsClose.postDelayed(new ShowTipsRunnable(activity), 2000);
        } else {
            OcrUtilsKt.setVisible(activity.getBinding().tvTipsChangePic, true);
            OcrUtilsKt.setVisible(activity.getBinding().llTipsClose, true);
            activity.loadImage(true);
        }
    }
}
