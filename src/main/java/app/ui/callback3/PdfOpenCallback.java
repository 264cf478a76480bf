/*
 * Handles a tap on a local file in the PDF OCR fragment through a chain of checks: click
 * throttling, file existence, size limit, then a trial open for PDFs. A PDF that fails to open
 * routes through a password dialog before handleSelectedPdf runs. Every other accepted file goes
 * straight to handleSelectedPdf with an empty password.
 */
package app.ui.callback3;

import android.text.TextUtils;

import app.ocr.viewmodel.AppContextHolder;
import app.translate.ui.LocalFileAdapter.OnFileClickListener;
import app.util.FileSizeLimiter;

import com.teldabex.tibetanlanguage.ui.dialog.SetPdfPwdDialog;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.teldabex.tibetanlanguage.utils.LocalFileLoader;
import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.ReaderProperties;

import java.io.File;
import com.teldabex.tibetanlanguage.R;

public final class PdfOpenCallback implements OnFileClickListener {
    public final PdfOcrFragment2 fragment;

    public PdfOpenCallback(PdfOcrFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFileClick(LocalFileLoader.LocalFile item, int position) {
        PdfOcrFragment2 fragment = this.fragment;
        // When clicks are not allowed, the tap is silently dropped.
        if (AppContextHolder.isClickAllowed()) {
            // An empty path and a path with no file behind it both show the same "file not exist"
            // toast.
            if (TextUtils.isEmpty(item.path)) {
                fragment.getToast().show(R.string.file_not_exist);
            } else if (!new File(item.path).exists()) {
                fragment.getToast().show(R.string.file_not_exist);
            } else {
                // The size is checked against the limit of the host's OCR type; a non-null
                // errMsg stops the open.
                FileSizeLimiter.OverSizeOptions result = FileSizeLimiter.INSTANCE.checkFileSize(item.path, fragment.getTaskInfo() == null ? null : fragment.getTaskInfo().getOcrType());
                if (result.getErrMsg() != null) {
                    fragment.getToast().show(result.getErrMsg());
                } else {
                    // Files that are not PDFs skip the password probe and reach the empty-password
                    // call below.
                    if (FileUtils.INSTANCE.isPdfFile(item.path)) {
                        String path = item.path;
                        // Any failure to open the PDF is treated as needing a password.
                        boolean needsPassword = true;
                        PdfDocument document = null;
                        try {
                            document = new PdfDocument(new PdfReader(path, new ReaderProperties()));
                            needsPassword = false;
                        } catch (BadPasswordException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The document is opened only to test access, so it is closed straight
                        // away whether or not opening succeeded.
                        if (document != null) {
                            try {
                                document.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (needsPassword) {
                            SetPdfPwdDialog dialog = new SetPdfPwdDialog();
                            // The dialog callback later calls handleSelectedPdf with the password
                            // the user typed.
                            dialog.setCallback(pwd -> {
                                fragment.handleSelectedPdf(item.path, pwd);
                                return kotlin.Unit.INSTANCE;
                            });
                            dialog.show(fragment.getChildFragmentManager(), "pwd_dialog");
                            // Returning here stops the empty-password call below from also running
                            // for a locked PDF.
                            return;
                        }
                    }
                    fragment.handleSelectedPdf(item.path, "");
                }
            }
        }
    }
}
