package com.itextpdf.kernel.pdf.canvas.parser.data;

/** Stand-in for iText's IEventData (iText is AGPL). */
public interface IEventData {
}
