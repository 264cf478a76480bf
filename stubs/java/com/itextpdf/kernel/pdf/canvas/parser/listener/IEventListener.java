package com.itextpdf.kernel.pdf.canvas.parser.listener;

import com.itextpdf.kernel.pdf.canvas.parser.EventType;
import com.itextpdf.kernel.pdf.canvas.parser.data.IEventData;

/** Stand-in for iText's IEventListener (iText is AGPL). */
public interface IEventListener {
    void eventOccurred(IEventData data, EventType type);
}
