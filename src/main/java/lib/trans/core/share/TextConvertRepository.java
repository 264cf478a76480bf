/*
 * Builds a one-shot Observable per request: the callable picks the cache file, writes it in the
 * requested format and emits it, and any exception ends the stream with onError instead. The work
 * runs on the io scheduler and results arrive on the main thread, where an observer such as
 * ConvertObserver can touch views or show a toast.
 */
package lib.trans.core.share;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import com.hd.trans.share.EnShareFileType;
import com.hd.trans.share.ProfileApp;
import com.hd.trans.share.ShareTextFileManager;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import lib.trans.core.util.ShareFileUtils;

/**
 * Makes a text into a file in the cache folder, off the main thread: a PDF (the text in lines on
 * A4 pages) or, for a Word file, the text itself under the .doc name.
 */
public class TextConvertRepository {
    public Observable<File> convert(ShareTextRequest request, ProfileApp app) {
        return Observable.fromCallable(() -> {
            File file = new File(ShareTextFileManager.application.getExternalCacheDir(), request.fileName);
            // Only PDF_FILE takes the PDF path; every other fileType gets the plain UTF-8 write.
            if (request.fileType == EnShareFileType.PDF_FILE) {
                writePdf(request.text, file);
            } else if (!ShareFileUtils.writeText(request.text, file.getPath())) {
                // writeText reports failure only as false, so throwing here turns it into onError,
                // the same as a failed PDF write.
                throw new java.io.IOException("can't write " + file);
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static void writePdf(String text, File file) throws java.io.IOException {
        PdfDocument document = new PdfDocument();
        Paint paint = new Paint();
        paint.setTextSize(12);
        String[] lines = text.split("\n");
        // Sixty lines at 12-pixel spacing from y 50 end at 758, inside the 842-high page. For
        // example, 130 lines give pages 1, 2 and 3, the last holding 10 lines.
        int perPage = 60;
        for (int first = 0; first < lines.length; first += perPage) {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, first / perPage + 1).create());
            Canvas canvas = page.getCanvas();
            for (int i = first; i < Math.min(lines.length, first + perPage); i++) {
                canvas.drawText(lines[i], 40, 50 + (i - first) * 12, paint);
            }
            document.finishPage(page);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } finally {
            document.close();
        }
    }
}
