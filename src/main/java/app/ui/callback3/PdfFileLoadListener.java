/*
 * Handles a tap on a local file in the PDF tool's list. If the app context is not initialized, it
 * does nothing. An empty path, a missing file, or a file that FileSizeLimiter rejects leads to the
 * fragment's getToast. A file that FileUtils reports as a PDF is first opened with iText and
 * closed again. If that open fails, a password dialog is shown instead of processing the file.
 * Other files, and PDFs that open, go to handleFile with an empty second argument.
 */
package app.ui.callback3;

import android.text.TextUtils;

import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.ui.dialog.InputPwdDialog;
import com.teldabex.tibetanlanguage.ui.fragment.FileGroup2RecycleLambda;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.teldabex.tibetanlanguage.utils.LocalFileLoader;
import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.ReaderProperties;

import java.io.File;
import java.util.ArrayList;

import app.ocr.viewmodel.AppContextHolder;
import app.translate.ui.LocalFileAdapter.OnFileClickListener;
import app.util.FileSizeLimiter;

public final class PdfFileLoadListener implements OnFileClickListener {
    public final PdfToolFragment fragment;

    public PdfFileLoadListener(PdfToolFragment pdfToolFragment) {
        fragment = pdfToolFragment;
    }

    @Override
    public final void onFileClick(LocalFileLoader.LocalFile localFile, int position) {
        PdfToolFragment pdfToolFragment = fragment;
        ArrayList<RCOcrType> ocrTypes = PdfToolFragment.ocrTypes;
        if (AppContextHolder.isInitialized()) {
            // An empty path and a path to a missing file both fall through to the getToast call at
            // the end.
            if (!TextUtils.isEmpty(localFile.path)) {
                if (new File(localFile.path).exists()) {
                    PdfToolFragment.PdfToolHost pdfToolHost = pdfToolFragment.host;
                    // A non-null loadingState from the size check means the file is rejected for
                    // the current OCR settings.
                    if (FileSizeLimiter.checkSize(localFile.path, pdfToolHost.getOcrSettings()).loadingState != null) {
                        pdfToolFragment.getToast();
                        return;
                    }
                    // Any failure to open the PDF is treated as a password-protected file.
                    boolean passwordProtected = false;
                    if (FileUtils.INSTANCE.isPdfFile(localFile.path)) {
                        String path = localFile.path;
                        try {
                            try {
                                // The document is opened only as a probe, with default reader
                                // properties and no password, and then closed at once; a failure
                                // in close is logged but does not count as a failed open.
                                PdfDocument pdfDocument = new PdfDocument(new PdfReader(path, new ReaderProperties()));
                                try {
                                    pdfDocument.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        } catch (BadPasswordException e) {
                            e.printStackTrace();
                            passwordProtected = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            passwordProtected = true;
                        }
                        if (passwordProtected) {
                            InputPwdDialog inputPwdDialog = new InputPwdDialog();
                            // The confirm callback gets both the fragment and the file, so the
                            // file can be handled once the user has entered input.
                            inputPwdDialog.onConfirmListener = new FileGroup2RecycleLambda(pdfToolFragment, localFile);
                            inputPwdDialog.show(pdfToolFragment.getBetterActivity());
                            return;
                        }
                    }
                    // Reached for files that are not PDFs and for PDFs that opened without error.
                    pdfToolFragment.handleFile(localFile.path, "");
                    return;
                }
            }
            pdfToolFragment.getToast();
            return;
        }
    }
}
