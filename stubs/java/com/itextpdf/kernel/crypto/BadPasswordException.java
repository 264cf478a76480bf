package com.itextpdf.kernel.crypto;

/** Stand-in for iText's BadPasswordException (iText is AGPL): a PDF opened with a wrong password. */
public class BadPasswordException extends RuntimeException {
    public BadPasswordException(String message) {
        super(message);
    }
}
