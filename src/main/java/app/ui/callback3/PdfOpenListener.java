/*
 * Handles a click on a local file in the PDF search fragment. Clicks are dropped unless
 * AppContextHolder allows them. Otherwise the file must exist and pass a size check for the
 * fragment's OCR type, with a toast and no further work on failure. A PDF is test-opened with
 * iText without a password. If the test fails, a password dialog is shown and processing waits for
 * its callback. Every other passing file goes straight to processPdf with an empty password.
 */
package app.ui.callback3;

import app.ocr.viewmodel.AppContextHolder;
import app.translate.ui.LocalFileAdapter;
import app.util.FileSizeLimiter;
import com.teldabex.tibetanlanguage.ui.dialog.SetPdfPwdDialog;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDF2Fragment;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile;
import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.ReaderProperties;

import java.io.File;
import com.teldabex.tibetanlanguage.R;

public final class PdfOpenListener implements LocalFileAdapter.OnFileClickListener {
    public final RCSearchPDF2Fragment fragment;

    public PdfOpenListener(RCSearchPDF2Fragment rcSearchPDF2Fragment) {
        this.fragment = rcSearchPDF2Fragment;
    }

    @Override
    public final void onFileClick(LocalFile localFile, int position) {
        RCSearchPDF2Fragment fragment = this.fragment;
        // When clicks are not allowed, the call does nothing and shows no message.
        if (AppContextHolder.isClickAllowed()) {
            if (!new File(localFile.path).exists()) {
                fragment.getToast().show(R.string.file_not_exist);
            } else if (!new File(localFile.path).exists()) {
                fragment.getToast().show(R.string.file_not_exist);
            } else {
                FileSizeLimiter.OverSizeOptions result = FileSizeLimiter.INSTANCE.checkFileSize(localFile.path, fragment.getOcrType());
                // A non-null error message means the size limit was exceeded; it is shown and
                // processing stops.
                if (result.getErrMsg() != null) {
                    fragment.getToast().show(result.getErrMsg());
                } else {
                    // Files that are not PDFs skip the password check and fall through to
                    // processPdf with an empty password.
                    if (FileUtils.INSTANCE.isPdfFile(localFile.path)) {
                        String path = localFile.path;
                        // A PDF that cannot be opened is treated as password-protected
                        boolean needsPassword = true;
                        try {
                            // Default ReaderProperties carry no password, so an encrypted file
                            // throws here and needsPassword stays true.
                            PdfDocument pdfDocument = new PdfDocument(new PdfReader(path, new ReaderProperties()));
                            needsPassword = false;
                            try {
                                // The document is opened only as a test and is closed at once; a
                                // close failure is logged and does not change the result.
                                pdfDocument.close();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } catch (BadPasswordException ex2) {
                            ex2.printStackTrace();
                        } catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                        if (needsPassword) {
                            SetPdfPwdDialog inputPwdDialog = new SetPdfPwdDialog();
                            inputPwdDialog.setCallback(pwd -> {
                                // The typed password is passed to processPdf; returning Unit
                                // satisfies the Kotlin function type of the callback.
                                fragment.processPdf(localFile.path, pwd);
                                return kotlin.Unit.INSTANCE;
                            });
                            inputPwdDialog.show(fragment.getChildFragmentManager(), "pwd_dialog");
                            // Returning here stops the empty-password call below, so the password
                            // dialog is the only path forward.
                            return;
                        }
                    }
                    fragment.processPdf(localFile.path, "");
                }
            }
        }
    }
}
