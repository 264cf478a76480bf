/*
 * Reacts to tab switches by showing the left or right frame, pausing any playing audio or video
 * when the left tab is chosen, and showing action buttons according to the record's type.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import app.ocr.util.setViewVisible
import app.ui.binding.VideoLessonBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

internal class ToggleTabHandler(
    private val binding: VideoLessonBinding,
    private val record: RCOcrRecordBean,
    private val fragment: TbsFragment,
) : (CustomToggleButton.Tab) -> Unit {

    override fun invoke(tab: CustomToggleButton.Tab) {
        val isLeft = tab == CustomToggleButton.Tab.LEFT
        setViewVisible(binding.flLeft, isLeft)
        setViewVisible(binding.flRight, !isLeft)
        if (isLeft) {
            // 切到左侧时暂停正在播放的音频和视频
            if (binding.audioPlayer.isPlaying) {
                // Pausing is done by clicking the player's own play button, so its state toggles;
                // a null button skips this.
                binding.audioPlayer.playButton?.performClick()
            }
            if (binding.videoPlayer.playing) {
                binding.videoPlayer.playButton?.performClick()
            }
        }
        // Copy and translate apply only to video voice, imported audio and interpretation records,
        // and show only on the left tab.
        if (record.ocrType == RCOcrType.VideoVoice2Text || record.ocrType == RCOcrType.ImportAudio2Text || record.ocrType == RCOcrType.SimultaneousInterpretation
        ) {
            setViewVisible(binding.btnCopy, isLeft)
            setViewVisible(binding.btnTranslate, isLeft)
        }
        // Edit shows for image-to-Word records only on the left tab and only when the fragment's
        // current first result has line or smart text.
        if (record.ocrType == RCOcrType.Image2Word) {
            setViewVisible(
                binding.btnEdit,
                isLeft && (!TextUtils.isEmpty(fragment.bean?.firstResult?.txtContentLine)
                        || !TextUtils.isEmpty(fragment.bean?.firstResult?.txtContentSmart))
            )
        }
    }
}
