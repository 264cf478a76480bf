package app.ui.callback3;

import android.text.TextUtils;

import app.ocr.viewmodel.AppContextHolder;
import app.translate.ui.LocalFileAdapter.OnFileClickListener;
import app.util.FileSizeLimiter;

import com.teldabex.tibetanlanguage.ui.dialog.InputPwdDialog;
import com.teldabex.tibetanlanguage.ui.fragment.FileGroupFragment$initRecycleView$1$1$1;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.teldabex.tibetanlanguage.utils.LocalFileLoader;
import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.ReaderProperties;

import java.io.File;

/**
 * Checks a tapped file before opening it, and asks for a password when a PDF cannot be opened.
 */
public final class PdfOpenCallback implements OnFileClickListener {
    public final PdfOcrFragment2 fragment;

    public PdfOpenCallback(PdfOcrFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFileClick(LocalFileLoader.LocalFile item, int i) {
        PdfOcrFragment2 fragment = this.fragment;
        // Taps rejected by isClickAllowed are dropped with no message.
        if (AppContextHolder.isClickAllowed()) {
            // An empty path and a missing file show the same message.
            if (TextUtils.isEmpty(item.path)) {
                fragment.getToaster().show(2131886607);
            } else if (!new File(item.path).exists()) {
                fragment.getToaster().show(2131886607);
            } else {
                PdfOcrFragment2.FileOptions fileOptions = fragment.fileOptions;
                // The size is checked against the limit in the fragment's file options; a non-null
                // errorMessage stops the open.
                FileSizeLimiter.Result result = FileSizeLimiter.check(item.path, fileOptions.getSizeLimit());
                if (result.errorMessage != null) {
                    fragment.getToaster().show(result.errorMessage);
                } else {
                    if (FileUtils.INSTANCE.isPdfFile(item.path)) {
                        String path = item.path;
                        // Any failure to open the PDF is treated as needing a password.
                        boolean needsPassword = true;
                        PdfDocument document = null;
                        try {
                            // This is a trial open only, to learn whether a password is needed;
                            // the document is closed right after.
                            document = new PdfDocument(new PdfReader(path, new ReaderProperties()));
                            needsPassword = false;
                        } catch (BadPasswordException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // document stays null when the constructor threw, so only a file that
                        // actually opened is closed.
                        if (document != null) {
                            try {
                                document.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The dialog takes over opening, and the return keeps openFile from
                        // running with an empty password.
                        if (needsPassword) {
                            InputPwdDialog dialog = new InputPwdDialog();
                            dialog.callback = new FileGroupFragment$initRecycleView$1$1$1(fragment, item);
                            dialog.showDialog(fragment.dialogFragmentManager());
                            return;
                        }
                    }
                    // Non-PDF files and PDFs that opened without a password reach here with an
                    // empty password.
                    fragment.openFile(item.path, "");
                }
            }
        }
    }
}
