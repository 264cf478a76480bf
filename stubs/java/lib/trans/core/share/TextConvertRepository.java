package lib.trans.core.share;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import com.hd.trans.share.EnShareFileType;
import com.hd.trans.share.ProfileApp;
import com.hd.trans.share.ShareTextFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import lib.trans.core.util.ShareFileUtils;

/**
 * Stands in for the maker's text conversion service (text to Word or PDF on its server): the
 * conversion is done on the device. A PDF gets the text drawn line by line with Android's
 * PdfDocument; a Word file gets the plain text under the .doc name.
 */
public class TextConvertRepository {
    public Observable<File> convert(ShareTextRequest request, ProfileApp app) {
        return Observable.fromCallable(() -> {
            File out = new File(ShareTextFileManager.application.getExternalCacheDir(), request.name);
            if (request.fileType == EnShareFileType.PDF_FILE) {
                writePdf(request.text, out);
            } else if (!ShareFileUtils.writeText(request.text, out.getAbsolutePath())) {
                throw new IOException("write " + out);
            }
            return out;
        }).subscribeOn(Schedulers.io());
    }

    private static void writePdf(String text, File out) throws IOException {
        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setTextSize(14);
        float y = 40;
        for (String line : text.split("\n")) {
            canvas.drawText(line, 40, y, paint);
            y += 20;
        }
        document.finishPage(page);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            document.writeTo(stream);
        } finally {
            document.close();
        }
    }
}
