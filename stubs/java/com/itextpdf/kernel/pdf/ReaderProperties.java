package com.itextpdf.kernel.pdf;

/** Stand-in for iText's ReaderProperties (iText is AGPL): the password a PDF is opened with. */
public class ReaderProperties {
    byte[] password;

    public ReaderProperties setPassword(byte[] password) {
        this.password = password;
        return this;
    }
}
