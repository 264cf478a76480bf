package com.itextpdf.kernel.pdf.canvas.parser;

/** Stand-in for iText's EventType (iText is AGPL): the events the stand-in processor reports. */
public enum EventType {
    RENDER_IMAGE
}
