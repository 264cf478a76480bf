/*
 * Single-method callback that receives a PdfOcrFragment2 instance.
 */
package app.ui.callback3;

public interface ResultCallback3 {
    void onResult(PdfOcrFragment2 pdfOcrFragment2);
}
