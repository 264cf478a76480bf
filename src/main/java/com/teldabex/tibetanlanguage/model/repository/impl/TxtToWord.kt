/*
 * Writes the given string as one paragraph in a new Word document at outPath using Apache POI.
 * Before that, it points POI's StAX factory properties at the Aalto implementation.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import java.io.FileOutputStream
import java.io.IOException

import org.apache.poi.xwpf.usermodel.XWPFDocument

suspend fun txtToWord(
    path: String,
    outPath: String
): String {
    // These JVM-wide properties are set before the XWPFDocument is created, so POI's XML handling
    // uses the Aalto factories.
    System.setProperty(
        "org.apache.poi.javax.xml.stream.XMLInputFactory",
        "com.fasterxml.aalto.stax.InputFactoryImpl"
    )
    System.setProperty(
        "org.apache.poi.javax.xml.stream.XMLOutputFactory",
        "com.fasterxml.aalto.stax.OutputFactoryImpl"
    )
    System.setProperty(
        "org.apache.poi.javax.xml.stream.XMLEventFactory",
        "com.fasterxml.aalto.stax.EventFactoryImpl"
    )
    try {
        //新建一个文档
        val document = XWPFDocument()
        val paragraph = document.createParagraph() //新建一个段落
        val run = paragraph.createRun() //获得段落的 XWPFRun
        // The path argument itself becomes the document text.
        run.setText(path)
        val out = FileOutputStream(outPath)
        document.write(out)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Only IOException is caught, and outPath is returned even if the write failed.
    return outPath
}
