/*
 * Handles a tap on a file list entry. After click throttling, it checks that the file exists and
 * passes the size limit. For PDFs, it then opens the document once as a probe. PDFs that open, and
 * all non-PDF files, go straight to the fragment's openPdf. PDFs that fail to open show a password
 * dialog, and that dialog's confirm listener continues with the same file.
 */
package app.ui.callback3;

import app.translate.ui.LocalFileAdapter;
import app.ui.util.ClickUtils;
import app.util.FileSizeLimiter;

import com.teldabex.tibetanlanguage.ui.dialog.InputPwdDialog;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDFFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDFFragment$initRecycleView$1$1$1;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.teldabex.tibetanlanguage.utils.LocalFileLoader;
import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.ReaderProperties;

import java.io.File;

public final class PdfItemClickListener implements LocalFileAdapter.OnFileClickListener {
    public final RCSearchPDFFragment fragment;

    public PdfItemClickListener(RCSearchPDFFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFileClick(LocalFileLoader.LocalFile localFile, int position) {
        RCSearchPDFFragment fragment = this.fragment;
        // When ClickUtils refuses the click, nothing happens at all.
        if (ClickUtils.isClickAllowed()) {
            if (!new File(localFile.path).exists()) {
                fragment.getMessageHelper().showMessage(2131886607);
            } else if (!new File(localFile.path).exists()) {
                fragment.getMessageHelper().showMessage(2131886607);
            } else {
                FileSizeLimiter.CheckResult result = FileSizeLimiter.check(localFile.path,
                        fragment.getHostContext());
                // A non-null error message from the size check is shown as text and ends the flow
                // there.
                if (result.errorMessage != null) {
                    fragment.getMessageHelper().showText(result.errorMessage);
                } else {
                    if (FileUtils.INSTANCE.isPdfFile(localFile.path)) {
                        String path = localFile.path;
                        // Any failure while opening the PDF is treated as a password-protected file
                        boolean needsPassword = true;
                        PdfDocument document = null;
                        // The document is opened only to learn whether it can be read. It is
                        // closed right after, and a failure while closing is only logged.
                        try {
                            document = new PdfDocument(new PdfReader(path, new ReaderProperties()));
                            needsPassword = false;
                        } catch (BadPasswordException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (document != null) {
                            try {
                                document.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (needsPassword) {
                            InputPwdDialog dialog = new InputPwdDialog();
                            dialog.onConfirmListener = new RCSearchPDFFragment$initRecycleView$1$1$1(fragment, localFile);
                            dialog.showDialog(fragment.getDialogHost());
                            // Returns so that openPdf is not reached, because the dialog's
                            // listener takes over from here.
                            return;
                        }
                    }
                    // Reached for non-PDF files and for PDFs that opened without a password, with
                    // an empty string as the second argument.
                    fragment.openPdf(localFile.path, "");
                }
            }
        }
    }
}
