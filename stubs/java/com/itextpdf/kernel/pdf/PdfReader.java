/*
 * Unlike iText, where a wrong password fails only when PdfDocument reads the file, this stub loads
 * the file and fails at construction.
 */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.crypto.BadPasswordException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for iText's PdfReader (iText is AGPL): opens the file with PDFBox. */
public class PdfReader {
    final PDDocument document;

    public PdfReader(String path, ReaderProperties properties) {
        String password = properties.password == null ? "" : new String(properties.password, StandardCharsets.UTF_8);
        try {
            document = Loader.loadPDF(new File(path), password);
        } catch (InvalidPasswordException e) {
            throw new BadPasswordException(e.getMessage());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
