package com.hudun.pdfkits.pdfiumcore;

import java.io.IOException;

/** Stand-in for the maker's PDF module (pdfium wrapper): a PDF that needs another password. */
public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
