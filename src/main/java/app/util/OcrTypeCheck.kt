/*
 * Sorts recognition types into voice-input and file-result groups by comparing them against fixed
 * enum values.
 */
package app.util

import com.teldabex.tibetanlanguage.model.bean.RCOcrType

object OcrTypeCheck {
    fun needsVoiceInput(ocrType: RCOcrType): Boolean {
        // Voice input covers the two video voice types and the two imported audio types.
        return isVideoVoice(ocrType) || isImportAudio(ocrType)
    }

    fun isVideoVoice(ocrType: RCOcrType): Boolean {
        return ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate
    }

    fun isImportAudio(ocrType: RCOcrType): Boolean {
        return ocrType == RCOcrType.ImportAudio2Text || ocrType == RCOcrType.ImportAudio2Translate
    }

    /**
     * Types whose result text is kept in a text file at the result's downloadFile.
     */
    fun isFileType(ocrType: RCOcrType): Boolean {
        // Every voice-input type also counts as a file type.
        return ocrType == RCOcrType.DocumentsTranslate || ocrType == RCOcrType.Pdf2Txt || needsVoiceInput(ocrType)
    }
}
