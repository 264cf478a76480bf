/*
 * Builds RCUploadparBeanOld request objects for the conversion interface from a file name, an
 * optional open password and an RCOcrType, and maps an RCOcrType to the RCFileType of its result.
 * Both builders start a fresh bean from the file name and turn the password into a list. They then
 * branch on the type to set tasktype, the output extension and a few type-specific extras. They
 * differ only in whether the translation languages arrive as plain strings or as RCTranLang
 * values. The object holds no state, so each call returns a new bean and calls can come in any
 * order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.text.TextUtils

import com.teldabex.tibetanlanguage.utils.FileUtils

/**
 * 为转化接口提供数据的
 */
object TransformInterfaceDataProvider {
    /**
     * Languages are raw strings and may be null; a null is copied as is into fanyi_from and
     * fanyi_to, so voice types with no source language still build without error.
     */
    fun fixUploadBean(fileName: String, passWord: String?, ocrType: RCOcrType,
                      preDocumentTranslateLanguage: String? = null,
                      postDocumentTranslateLanguage: String? = null): RCUploadparBeanOld {
        val upodalognbean =  RCUploadparBeanOld(filename = fileName)
        // TextUtils.isEmpty is true for both null and "", so either gives an empty password list;
        // any other value gives a one-element list, e.g. "abc" becomes ["abc"].
        upodalognbean.fileopenpwd = if (TextUtils.isEmpty(passWord)) arrayListOf() else listOf(passWord)
        // Types not named in any branch fall through to else and become an "ocr" task with DOCX
        // output.
        when (ocrType) {
            RCOcrType.Pdf2Html -> {
                upodalognbean.tasktype = "pdf2html"
                upodalognbean.outputfileextension = RCFileType.HTML.suffix
            }
            RCOcrType.Pdf2PPT -> {
                upodalognbean.tasktype = "pdf2ppt"
                upodalognbean.outputfileextension = RCFileType.PPTX.suffix
            }
            RCOcrType.Pdf2Image -> {
                upodalognbean.tasktype = "pdf2jpg"
                upodalognbean.outputfileextension = RCFileType.PNG.suffix
                // picturequality is set only for image export; the other branches leave it as the
                // bean's default.
                upodalognbean.picturequality = "High"
            }
            RCOcrType.Pdf2Txt -> {
                upodalognbean.tasktype = "pdf2txt"
                upodalognbean.outputfileextension = RCFileType.TXT.suffix
            }
            RCOcrType.Pdf2Excel -> {
                upodalognbean.tasktype="pdf2excel"
                upodalognbean.outputfileextension = RCFileType.XLSX.suffix
                // parainfo is set here and in the translation branch only; the value is passed
                // through unchanged.
                upodalognbean.parainfo = "pagecountperfile:1"
            }
            RCOcrType.Word2Pdf -> {
                upodalognbean.tasktype = "word2pdf"
                upodalognbean.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Ppt2Pdf -> {
                upodalognbean.tasktype = "ppt2pdf"
                upodalognbean.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Excel2Pdf -> {
                upodalognbean.tasktype = "excel2pdf"
                upodalognbean.outputfileextension = RCFileType.PDF.suffix
            }
            // Transcription and translation of audio or video share one voice2text task with TXT
            // output; only the source language is set here, while fanyi_to is left untouched.
            RCOcrType.ImportAudio2Text
                ,RCOcrType.VideoVoice2Text
                ,RCOcrType.ImportAudio2Translate
                ,RCOcrType.VideoVoiceTranslate -> {
                upodalognbean.tasktype="voice2text"
                upodalognbean.outputfileextension=RCFileType.TXT.suffix
                upodalognbean.fanyi_from=preDocumentTranslateLanguage

            }

            // Document translation types set both languages and keep the source format, with PDF
            // as the exception.
            RCOcrType.DocumentsTranslate,RCOcrType.FILE_PDF_TRANS,
            RCOcrType.FILE_WORD_TRANS,RCOcrType.FILE_EXCEL_TRANS,
            RCOcrType.FILE_PPT_TRANS,RCOcrType.FILE_TXT_TRANS->{
                upodalognbean.tasktype="fanyi"
                upodalognbean.fanyi_from=preDocumentTranslateLanguage
                upodalognbean.fanyi_to=postDocumentTranslateLanguage
                upodalognbean.parainfo="maxlimit:char0page0"

                // A PDF source yields the DOCX suffix, e.g. "a.pdf" gives DOCX; any other file
                // gets "." prefixed to whatever FileUtils.getExtension returns for it.
                upodalognbean.outputfileextension=if(FileUtils.isPdfFile(fileName)){
                    RCFileType.DOCX.suffix
                }
                else{
                    "." + FileUtils.getExtension(fileName)
                }
            }

            else -> {
                upodalognbean.tasktype = "ocr"
                upodalognbean.outputfileextension = RCFileType.DOCX.suffix
                // fileversion is written only for the ocr fallback.
                upodalognbean.fileversion = "1"
            }
        }

        return upodalognbean
    }

    /**
     * Same type mapping as fixUploadBean, but each language is read through RCTranLang.value.
     * Because of the !! operator, voice types throw NullPointerException when
     * preDocumentTranslateLanguage is null. Translation types throw when either language is null.
     * Other types ignore both.
     */
    fun fixUploadBean2(
        fileName: String, passWord: String?, ocrType: RCOcrType,
        preDocumentTranslateLanguage: RCTranLang? = null,
        postDocumentTranslateLanguage: RCTranLang? = null
    ): RCUploadparBeanOld {
        val upodalognbean = RCUploadparBeanOld(filename = fileName)
        upodalognbean.fileopenpwd =
            if (TextUtils.isEmpty(passWord)) arrayListOf() else listOf(passWord)
        when (ocrType) {
            RCOcrType.Pdf2Html -> {
                upodalognbean.tasktype = "pdf2html"
                upodalognbean.outputfileextension = RCFileType.HTML.suffix
            }
            RCOcrType.Pdf2PPT -> {
                upodalognbean.tasktype = "pdf2ppt"
                upodalognbean.outputfileextension = RCFileType.PPTX.suffix
            }
            RCOcrType.Pdf2Image -> {
                upodalognbean.tasktype = "pdf2jpg"
                upodalognbean.outputfileextension = RCFileType.PNG.suffix
                upodalognbean.picturequality = "High"
            }
            RCOcrType.Pdf2Txt -> {
                upodalognbean.tasktype = "pdf2txt"
                upodalognbean.outputfileextension = RCFileType.TXT.suffix
            }
            RCOcrType.Pdf2Excel -> {
                upodalognbean.tasktype = "pdf2excel"
                upodalognbean.outputfileextension = RCFileType.XLSX.suffix
                upodalognbean.parainfo = "pagecountperfile:1"
            }
            RCOcrType.Word2Pdf -> {
                upodalognbean.tasktype = "word2pdf"
                upodalognbean.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Ppt2Pdf -> {
                upodalognbean.tasktype = "ppt2pdf"
                upodalognbean.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.Excel2Pdf -> {
                upodalognbean.tasktype = "excel2pdf"
                upodalognbean.outputfileextension = RCFileType.PDF.suffix
            }
            RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text
            , RCOcrType.ImportAudio2Translate, RCOcrType.VideoVoiceTranslate -> {
                upodalognbean.tasktype = "voice2text"
                upodalognbean.outputfileextension = RCFileType.TXT.suffix
                // The !! check runs only when this branch is taken, so a null language is harmless
                // for non-voice, non-translation types.
                upodalognbean.fanyi_from =
                    preDocumentTranslateLanguage!!.value

            }

            RCOcrType.DocumentsTranslate, RCOcrType.FILE_PDF_TRANS,
            RCOcrType.FILE_WORD_TRANS, RCOcrType.FILE_EXCEL_TRANS,
            RCOcrType.FILE_PPT_TRANS, RCOcrType.FILE_TXT_TRANS -> {
                upodalognbean.tasktype = "fanyi"
                upodalognbean.fanyi_from = preDocumentTranslateLanguage!!.value
                upodalognbean.fanyi_to = postDocumentTranslateLanguage!!.value
                upodalognbean.parainfo = "maxlimit:char0page0"

                // Same rule as the string overload: PDF sources map to DOCX, others keep their own
                // extension.
                upodalognbean.outputfileextension = if (FileUtils.isPdfFile(fileName)) {
                    RCFileType.DOCX.suffix
                } else {
                    "." + FileUtils.getExtension(fileName)
                }
            }
            else -> {
                upodalognbean.tasktype = "ocr"
                upodalognbean.outputfileextension = RCFileType.DOCX.suffix
                upodalognbean.fileversion = "1"
            }
        }

        return upodalognbean
    }

    /**
     * Must stay in step with the output extensions chosen in fixUploadBean. Voice types and TXT
     * translation report TXT; other translation types reach else and report DOCX here.
     */
    fun getFileType(ocrType:RCOcrType): RCFileType {
        // Lookup by type only: unlike the builders, it never looks at the file name.
        return when(ocrType){
            RCOcrType.Pdf2Html-> RCFileType.HTML
            RCOcrType.Pdf2PPT-> RCFileType.PPTX
            RCOcrType.Pdf2Image-> RCFileType.PNG
            RCOcrType.Pdf2Txt-> RCFileType.TXT
            RCOcrType.Pdf2Excel -> RCFileType.XLSX
            RCOcrType.Word2Pdf-> RCFileType.PDF
            RCOcrType.Ppt2Pdf-> RCFileType.PDF
            RCOcrType.Excel2Pdf-> RCFileType.PDF
            RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text,
            RCOcrType.ImportAudio2Translate, RCOcrType.VideoVoiceTranslate,
            RCOcrType.FILE_TXT_TRANS-> RCFileType.TXT
            else->RCFileType.DOCX
        }
    }
}
