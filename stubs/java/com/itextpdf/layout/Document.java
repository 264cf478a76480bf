/*
 * Unlike iText's Document, whose add and showTextAligned declare no checked exception, both
 * methods here throw IOException, so callers must catch it.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.util.Matrix;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for iText's layout Document (iText is AGPL), drawn with PDFBox: paragraphs flow onto A4
 * pages (36 pt margins, leading 1.2), adding pages as they fill. Fonts other than Helvetica come from
 * a CJK font of the system when there is one; characters the font lacks are left out.
 */
public class Document {
    private static final float MARGIN = 36f;
    private static final String[] CJK_FONTS = {"/system/fonts/DroidSansFallbackFull.ttf", "/system/fonts/DroidSansFallback.ttf"};
    private final PdfDocument pdf;
    private float y = -1;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public Document add(Paragraph paragraph) throws IOException {
        PDFont font = font(paragraph);
        float size = paragraph.fontSize;
        float leading = size * 1.2f;
        PDRectangle box = PDRectangle.A4;
        for (String text : paragraph.text.toString().split("\n", -1)) {
            String line = drawable(font, text);
            StringBuilder row = new StringBuilder();
            for (int i = 0; i <= line.length(); i++) {
                String c = i < line.length() ? line.substring(i, i + 1) : null;
                // iText wraps a line at spaces, but this check ends a row at whichever character
                // would overflow the width, even in the middle of a word.
                if (c != null && font.getStringWidth(row + c) / 1000 * size <= box.getWidth() - 2 * MARGIN) {
                    row.append(c);
                    continue;
                }
                if (y < 0 || y - leading < MARGIN) {
                    pdf.document.addPage(new PDPage(box));
                    y = box.getHeight() - MARGIN;
                }
                y -= leading;
                try (PDPageContentStream out = stream()) {
                    out.beginText();
                    out.setFont(font, size);
                    out.newLineAtOffset(MARGIN, y);
                    out.showText(row.toString());
                    out.endText();
                }
                row.setLength(0);
                if (c != null) row.append(c);
            }
        }
        return this;
    }

    /** Draws the paragraph on the last page at (x, y), turned by its rotation about that point. */
    public Document showTextAligned(Paragraph paragraph, float x, float y, TextAlignment alignment) throws IOException {
        PDFont font = font(paragraph);
        String text = drawable(font, paragraph.text.toString());
        float width = font.getStringWidth(text) / 1000 * paragraph.fontSize;
        float shift = alignment == TextAlignment.RIGHT ? -width : alignment == TextAlignment.CENTER ? -width / 2 : 0;
        try (PDPageContentStream out = stream()) {
            if (pdf.extGState != null) {
                PDExtendedGraphicsState state = new PDExtendedGraphicsState();
                state.setNonStrokingAlphaConstant(pdf.extGState.fillOpacity);
                out.setGraphicsStateParameters(state);
            }
            out.beginText();
            out.setFont(font, paragraph.fontSize);
            Matrix matrix = Matrix.getRotateInstance(paragraph.rotation, x, y);
            matrix.translate(shift, 0);
            out.setTextMatrix(matrix);
            out.showText(text);
            out.endText();
        }
        return this;
    }

    public void close() {
        pdf.close();
    }

    private PDPageContentStream stream() throws IOException {
        PDPage page = pdf.document.getPage(pdf.document.getNumberOfPages() - 1);
        return new PDPageContentStream(pdf.document, page, PDPageContentStream.AppendMode.APPEND, true, true);
    }

    private PDFont font(Paragraph paragraph) throws IOException {
        String name = paragraph.font == null ? "Helvetica" : paragraph.font.program.name;
        if (!"Helvetica".equals(name)) {
            for (String path : CJK_FONTS) {
                if (new File(path).isFile()) return PDType0Font.load(pdf.document, new File(path));
            }
        }
        return new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    }

    /** The text without the characters the font can't show. */
    private static String drawable(PDFont font, String text) {
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = text.substring(i, i + 1);
            try {
                font.encode(c);
                kept.append(c);
            } catch (IOException | IllegalArgumentException e) {
                // left out
            }
        }
        return kept.toString();
    }
}
