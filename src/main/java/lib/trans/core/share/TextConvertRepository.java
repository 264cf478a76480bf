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

/** Turns a text into a PDF (one line a row, A4 pages) or a Word-readable RTF .doc file in the cache. */
public class TextConvertRepository {

    public Observable<File> convert(ShareTextRequest request, ProfileApp app) {
        return Observable.fromCallable(() -> {
            File dir = ShareTextFileManager.application.getExternalCacheDir();
            File file = new File(dir, request.fileName);
            if (request.fileType == EnShareFileType.PDF_FILE) {
                PdfDocument pdf = new PdfDocument();
                Paint paint = new Paint();
                paint.setTextSize(12);
                String[] lines = request.content.split("\n");
                for (int i = 0, page = 1; i < lines.length; page++) {
                    PdfDocument.Page p = pdf.startPage(new PdfDocument.PageInfo.Builder(595, 842, page).create());
                    Canvas canvas = p.getCanvas();
                    for (int y = 40; y < 810 && i < lines.length; y += 16) canvas.drawText(lines[i++], 40, y, paint);
                    pdf.finishPage(p);
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    pdf.writeTo(out);
                }
                pdf.close();
            } else {
                StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi ");
                for (char c : request.content.toCharArray()) {
                    rtf.append(c == '\n' ? "\\par " : c < 128 ? String.valueOf(c) : "\\u" + (int) (short) c + "?");
                }
                if (!ShareFileUtils.writeText(rtf.append('}').toString(), file.getPath())) throw new java.io.IOException(file.getPath());
            }
            return file;
        }).subscribeOn(Schedulers.io());
    }
}
