package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager

import app.util.ImageLoader
import app.common.base.ImageRequest
import app.ocr.util.setViewVisible
import app.ui.adapter.FilterAdapter
import app.ui.callback3.TranslateContentTask
import app.ocr.viewmodel.AppContextHolder
import app.util.GridSpacingDecoration
import app.util.OcrTypeCheck
import app.util.SensorsEventTracker

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.hd.trans.db.DataBaseMgr

import dataBinding.helper.FileOpenHelper

internal class RCTranslationResultFragmentInitView13(
    private val fragment: RCTranslationResultFragment
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(bean: RCOcrRecordBean) {
        fragment.recordBean = bean
        // The result page view is tracked only once
        if (!fragment.pendingFlagA) {
            fragment.pendingFlagA = true
            SensorsEventTracker.trackView(pageName = "${
                AppContextHolder.ocrTypeTitle(
                    bean.ocrType
                )
            }结果页面")
        }
        // Camera and file records show their record name and imageTwo. All other types show fixed
        // info text and hide imageTwo.
        if (fragment.recordBean.ocrType == RCOcrType.CameraTranslate || OcrTypeCheck.isFileOcrType(
                fragment.recordBean.ocrType
            )
        ) {
            fragment.binding.infoText.text = fragment.recordBean.recordName
            setViewVisible(fragment.binding.imageTwo, true)
        } else {
            fragment.binding.infoText.setText(R.string.rc_translation_result_info_content)
            setViewVisible(fragment.binding.imageTwo, false)
        }
        // The source code falls back to tranLangType, then "auto". A non-empty fromLanguage
        // overrides both, and an empty one leaves the fallback.
        var fromCode: String? = fragment.recordBean.firstResult?.tranLangType?.value ?: "auto"
        if (fragment.recordBean.firstResult?.fromLanguage != null && (fragment.recordBean.firstResult?.fromLanguage?.length
                ?: 0) > 0
        ) {
            fromCode = fragment.recordBean.firstResult?.fromLanguage
        }
        // The same rule applies here, with "en" as the last fallback.
        var toCode: String? = fragment.recordBean.firstResult?.translateLangType?.value ?: "en"
        if (fragment.recordBean.firstResult?.toLanguage != null && (fragment.recordBean.firstResult?.toLanguage?.length
                ?: 0) > 0
        ) {
            toCode = fragment.recordBean.firstResult?.toLanguage
        }
        fragment.dataModel.languageFrom = DataBaseMgr.getInstance().getLanguageByTransCode(fromCode)
        fragment.dataModel.languageTo = DataBaseMgr.getInstance().getLanguageByTransCode(toCode)


        // File types load text from downloadFile. The !! assertions throw if firstResult or
        // downloadFile is null. The callback fills inputEdit and posts translation, like the
        // branch below.
        if (OcrTypeCheck.isFileOcrType(fragment.recordBean.ocrType)) {
            fragment.translationViewModel.readTextFromFile(
                fragment.recordBean.firstResult!!.downloadFile!!,
                RCTranslationResultFragmentInitData1(fragment)
            )
        } else {
            // OCR texts are joined with no separator, so "ab" and "cd" give "abcd". No results
            // give an empty string.
            var content = ""
            fragment.recordBean.ocrResult.forEach {
                content += it.textContent
            }

            fragment.binding.inputEdit.setText(content)
            fragment.binding.root.post(TranslateContentTask(fragment))

        }


        // Media setup is separate from the text loading above. Audio and video types never set up
        // the image grid.
        when (fragment.recordBean.ocrType) {
            RCOcrType.ImportAudio2Translate, RCOcrType.ImportAudio2Text -> {
                val audioItem = fragment.recordBean.firstResult
                // An empty originalFile skips both opening the file and player setup.
                if (audioItem != null && audioItem.originalFile.isNotEmpty()) {
                    FileOpenHelper.openFile(fragment.betterActivity, audioItem.originalFile)
                    fragment.binding.audioPlayer.setUp(
                        audioItem.originalFile,
                        "",
                        Jzvd.SCREEN_NORMAL,
                        JZMediaSystem::class.java
                    )
                }
            }

            RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> {
                val videoItem = fragment.recordBean.firstResult
                if (videoItem != null && videoItem.originalFile.isNotEmpty()) {
                    FileOpenHelper.openFile(fragment.betterActivity, videoItem.originalFile)
                    (ImageLoader.load(fragment.binding.videoPlayer.thumbnail)
                        .withPath(videoItem.originalFile)
                        .centerCrop() as ImageRequest)
                        .into(fragment.binding.videoPlayer.thumbnail)
                    fragment.binding.videoPlayer.setUp(
                        videoItem.originalFile,
                        "",
                        Jzvd.SCREEN_NORMAL,
                        JZMediaSystem::class.java
                    )

                }
            }

            else -> {
                // Image records show their previews in a six-column grid.
                fragment.binding.recyclerView.layoutManager = GridLayoutManager(fragment.betterActivity, 6)
                fragment.binding.recyclerView.adapter = FilterAdapter(fragment.previewViewModel)
                fragment.binding.recyclerView.addItemDecoration(
                    GridSpacingDecoration(
                        fragment.previewViewModel, fragment.resources.getDimensionPixelSize(R.dimen.kb_padding),
                        Color.TRANSPARENT
                    ).apply { setOffset(0) }
                )
                // One preview per OCR result, in the same order as ocrResult.
                fragment.previewViewModel.setImages(fragment.recordBean.ocrResult.map { it.displayImage })
            }
        }
    }
}
