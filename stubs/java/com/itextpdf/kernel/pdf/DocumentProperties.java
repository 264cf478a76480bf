package com.itextpdf.kernel.pdf;

/** Stand-in for iText's DocumentProperties (iText is AGPL). */
public class DocumentProperties {
}
