/*
 * Callback interface that hands an OCR result preview fragment to its listener.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment;

public interface OcrResultPreviewCallback {
    void onOcrResultPreview(OCRResultPreViewFragment fragment);
}
