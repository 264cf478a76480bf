package com.hudun.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;

/** Stand-in for the maker's PDF module (pdfium wrapper): receives the pages rendered one by one. */
public interface PdfiumPagesRenderCallback {
    boolean rendStart(PdfiumDocument doc);

    Bitmap getBitmap(int width, int height, int dpi, double scale);

    boolean rend(int pageIndex, Bitmap bitmap);

    boolean rendContine();

    boolean rendEnd();
}
