package com.hudun.pdfkits.pdfviewer.listener;

/** Stand-in for the maker's PDF viewer (a fork of AndroidPdfViewer): told the current page and the page count. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
