/*
 * Fills the translation result page from an OCR record once the record arrives. It stores the
 * record on the fragment, reports a one-time page view, picks the header text and resolves the
 * source and target languages into the shared data model. Source text comes either from a
 * downloaded file through a callback or from joining the record's text pieces. Both paths end by
 * posting a translation task. The media area is then set up by record type: an audio player, a
 * video player with a poster, or a six-column image grid.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager

import app.util.ImageLoader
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


internal class RCTranslationResultFragmentInitView13(
    private val fragment: RCTranslationResultFragment
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(bean: RCOcrRecordBean) {
        // Stored first because every later step reads the record through fragment.bean.
        fragment.bean = bean
        // The result page view is tracked only once
        if (!fragment.pendingFlagA) {
            fragment.pendingFlagA = true
            SensorsEventTracker.trackView(pageName = "${
                AppContextHolder.ocrTypeTitle(
                    bean.ocrType
                )
            }结果页面")
        }
        // Camera and file records show their record name. All other types show fixed info text.
        if (fragment.bean.ocrType == RCOcrType.CameraTranslate || OcrTypeCheck.isFileType(
                fragment.bean.ocrType
            )
        ) {
            fragment.binding.tvNodoAvailable.text = fragment.bean.recordName
        } else {
            fragment.binding.tvNodoAvailable.setText(R.string.rc_translation_result_info_content)
        }
        // The record's language type is used when present, else "auto"; a non-empty fromLanguage
        // overrides both. Example: tranLangType null and fromLanguage "zh" gives "zh".
        var fromCode: String? = fragment.bean.firstResult?.tranLangType?.value ?: "auto"
        if (fragment.bean.firstResult?.fromLanguage != null && (fragment.bean.firstResult?.fromLanguage?.length
                ?: 0) > 0
        ) {
            fromCode = fragment.bean.firstResult?.fromLanguage
        }
        // Same rule for the target, with "en" as the fallback when neither value is set.
        var toCode: String? = fragment.bean.firstResult?.translateLangType?.value ?: "en"
        if (fragment.bean.firstResult?.toLanguage != null && (fragment.bean.firstResult?.toLanguage?.length
                ?: 0) > 0
        ) {
            toCode = fragment.bean.firstResult?.toLanguage
        }
        fragment.mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByTransCode(fromCode))
        fragment.mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByTransCode(toCode))


        // File records get their text through the view model, and the callback fills the editor
        // and queues translation. Throws if firstResult or its downloadFile is null.
        if (OcrTypeCheck.isFileType(fragment.bean.ocrType)) {
            fragment.transResultViewModelLazy.getTextFromFile(
                fragment.bean.firstResult!!.downloadFile!!,
                RCTranslationResultFragmentInitData1(fragment)
            )
        } else {
            // Pieces are joined in list order with no separator; an empty list leaves the editor
            // empty but still posts the task.
            var content = ""
            fragment.bean.ocrResult.forEach {
                content += it.textContent
            }

            fragment.binding.medEditNull.setText(content)
            fragment.binding.root.post(TranslateContentTask(fragment))

        }


        when (fragment.bean.ocrType) {
            RCOcrType.ImportAudio2Translate, RCOcrType.ImportAudio2Text -> {
                val audioItem = fragment.bean.firstResult
                // Nothing is set up when there is no first result or its original file path is
                // null or empty.
                if (audioItem != null && audioItem.originalFile.orEmpty().isNotEmpty()) {
                    AppContextHolder.openFile(fragment.betterActivity, audioItem.originalFile)
                    fragment.binding.audioPlayer.setUp(
                        audioItem.originalFile,
                        "",
                        Jzvd.SCREEN_NORMAL,
                        JZMediaSystem::class.java
                    )
                }
            }

            RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> {
                val videoItem = fragment.bean.firstResult
                if (videoItem != null && videoItem.originalFile.orEmpty().isNotEmpty()) {
                    AppContextHolder.openFile(fragment.betterActivity, videoItem.originalFile)
                    // The poster comes from the same file path, center-cropped, before the player
                    // is prepared.
                    ImageLoader.load(fragment.binding.videoPlayer.posterImageView)
                        .load(videoItem.originalFile)
                        .centerCrop()
                        .into(fragment.binding.videoPlayer.posterImageView)
                    fragment.binding.videoPlayer.setUp(
                        videoItem.originalFile,
                        "",
                        Jzvd.SCREEN_NORMAL,
                        JZMediaSystem::class.java
                    )

                }
            }

            else -> {
                // Every other type shows its images as a six-column grid driven by previewVM.
                fragment.binding.medSearchRecycler.layoutManager = GridLayoutManager(fragment.betterActivity, 6)
                fragment.binding.medSearchRecycler.adapter = FilterAdapter(fragment.previewVM)
                // Cell spacing comes from the kb_padding dimension, with a transparent fill and
                // edge spacing set to zero.
                fragment.binding.medSearchRecycler.addItemDecoration(
                    GridSpacingDecoration(
                        fragment.previewVM, fragment.resources.getDimensionPixelSize(R.dimen.kb_padding),
                        Color.TRANSPARENT
                    ).apply { edgeSpacing = 0 }
                )
                // One display image per OCR result, in the same order.
                fragment.previewVM.setData(fragment.bean.ocrResult.map { it.displayImage })
            }
        }
    }
}
