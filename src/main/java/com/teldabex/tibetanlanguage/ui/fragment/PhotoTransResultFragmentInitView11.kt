/*
 * Fills PhotoTransResultFragment from a stored OCR record. It stores the record, sets the source
 * and target language types, fills the translated-text field and sets the title. File records get
 * their text from the view model, and other records get it from the OCR results. Both paths end in
 * OcrResultTranslateTask, which is posted on the root view after the text is set.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import app.ui.binding.PhotoTransResultBinding
import app.ui.callback3.OcrResultTranslateTask
import app.util.OcrTypeCheck
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.utils.FileUtils

class PhotoTransResultFragmentInitView11(
    private val fragment: PhotoTransResultFragment
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(recordBean: RCOcrRecordBean) {
        fragment.recordBean = recordBean
        // firstResult must be non-null, or the !! throws. ZH is used when the source type's text
        // form is empty.
        fragment.viewModel.setPreTranslateType(
            if (TextUtils.isEmpty(fragment.recordBean.firstResult!!.tranLangType.toString())) RCTranLangType.ZH else fragment.recordBean.firstResult!!.tranLangType
        )
        // Same rule for the target type, falling back to EN.
        fragment.viewModel.setPostTranslateType(
            if (TextUtils.isEmpty(fragment.recordBean.firstResult!!.translateLangType.toString())) RCTranLangType.EN else fragment.recordBean.firstResult!!.translateLangType
        )

        if (OcrTypeCheck.isFileType(fragment.recordBean.ocrType)) {
            val block: (String) -> Unit =
                PhotoTransResultFragmentInitData1(fragment)

            var filePath = fragment.recordBean.firstResult!!.downloadFile!!
            // Only a non-empty path that FileUtils reports as a text file is read. The view model
            // passes the text to PhotoTransResultFragmentInitData1, which sets it and posts the
            // task. Otherwise the field is left unchanged.
            if (!TextUtils.isEmpty(filePath) && FileUtils.isTxtFile(filePath)) {
                fragment.viewModel.getTextFromFile(
                    filePath,
                    block
                )
            }
        } else {
            // OCR fragments are joined with no separator, so "ab" and "cd" give "abcd".
            val stringBuilder = StringBuilder()
            for (text in fragment.recordBean.ocrResult) {
                stringBuilder.append(text.textContent)
            }
            (fragment.binding as PhotoTransResultBinding).translatedText.setText(stringBuilder.toString())

            (fragment.binding as PhotoTransResultBinding).root.post(OcrResultTranslateTask(fragment))
        }

        fragment.title.setText(fragment.recordBean.recordName)
        fragment.initTranslateRecord()
    }
}
