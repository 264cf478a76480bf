package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;

/**
 * Declares the injection entry point for the upload-document fragment.
 */
public interface UploadDocumentInjector {
    void injectUploadDocument(UploadDocumentFragment uploadDocumentFragment);
}
