/*
 * Screen that shows an OCR record's recognised text and its translation, lets the user swap the
 * two languages, and reads the result aloud. bindData attaches helper observers to four live
 * values of the view model and sets up the text-to-speech helper. Only then does it request the
 * record by id. The chosen languages live in the tags of the two language TextViews, which
 * initTranslateRecord reads. Playback stops on pause, and the speech service is released in
 * onDestroyView. parseArguments must run before bindData, because recordBean is lateinit.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import app.ui.binding.PhotoTransResultBinding
import app.ui.callback3.AnimationCancelListener
import app.ui.callback3.HiltBaseFragment3
import app.ui.callback3.TransLangAnimationListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.VoicePlayUtil
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.utils.PermissionHelper

/**
 * 拍照翻译结果页：识别的原文、译文、语种切换与朗读
 */
@Route(path = "/app/photoTransResult")
class PhotoTransResultFragment : HiltBaseFragment3<PhotoTransResultBinding>() {
    /**
     * Filled from the required "paramOne" argument; if that is missing, parseArguments throws.
     */
    lateinit var recordBean: RCOcrRecordBean
    lateinit var translateRecord: TranslateRecord
    /**
     * Obtained keyed by this class and bound to the activity in bindData, then released in
     * onDestroyView.
     */
    lateinit var voicePlayUtil: VoicePlayUtil
    var voicePlayView: VoicePlayView? = null
    var audioFilePath: String? = null

    /** Set once the first translation has been shown or asked for. */
    @JvmField
    var needsRefresh = false

    /** False while the page is paused, so finished audio is not played then. */
    var shouldPlayVoice = true

    /**
     * By the parameter order of createViewModelLazy, the first helper supplies the ViewModelStore
     * and the last one the factory, with the activity's creation extras in between.
     */
    val viewModel: PhotoTransResultViewModel by createViewModelLazy(
        PhotoTransResultViewModel::class,
        PhotoTransResultFragmentActivityViewModels1(this),
        { requireActivity().defaultViewModelCreationExtras },
        PhotoTransResultFragmentActivityViewModels2(this)
    )

    /**
     * These getters read binding on each call, so they are usable only while the view exists.
     */
    val title: TextView get() = binding.title
    val fromLanguage: TextView get() = binding.fromLanguage
    val toLanguage: TextView get() = binding.toLanguage

    override fun getLayoutId(): Int = R.layout.fragment_photo_trans_result

    override fun hasStatusBar(): Boolean = false

    override fun parseArguments(args: Bundle) {
        recordBean = args.getParcelable("paramOne")!!
    }

    override fun bindData(binding: PhotoTransResultBinding) {
        binding.setClick(this)
        observeViewModel(viewModel)
        observeInViewLifecycle(viewModel.recordData, PhotoTransResultFragmentInitView11(this))
        observeInViewLifecycle(viewModel.translatedTextLiveData, PhotoTransResultFragmentInitView12(binding, this))
        observeInViewLifecycle(viewModel.preTranslateTypeLiveData, PhotoTransResultFragmentInitView13(this))
        observeInViewLifecycle(viewModel.postTranslateTypeLiveData, PhotoTransResultFragmentInitView14(this))
        voicePlayUtil = VoicePlayUtil.getInstance(PhotoTransResultFragment::class.java)
        voicePlayUtil.initTtsComponent(betterActivity)
        voicePlayUtil.bindService(betterActivity)
        viewModel.getRecordById(recordBean.id)
    }

    /** A fresh record for playback, carrying the time and the two languages shown. */
    fun initTranslateRecord() {
        translateRecord = TranslateRecord()
        translateRecord.triggerTime = recordBean.updateTime
        // Each language view's tag must hold a String translation code; null or another type makes
        // the cast throw.
        translateRecord.languageFrom = DataBaseMgr.getInstance().getLanguageByTransCode(fromLanguage.tag as String)
        translateRecord.languageTo = DataBaseMgr.getInstance().getLanguageByTransCode(toLanguage.tag as String)
    }

    /** Translates the recognised text with the languages shown. */
    fun translateContent() {
        // The text sent is whatever translatedText currently shows.
        viewModel.translate(binding.translatedText.text.toString(), recordBean)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.backIcon -> betterActivity.onBackPressed()
            // Playback starts only through the permission callback, once the request has been
            // handled.
            binding.voicePlay -> PermissionHelper.requestPermission(
                betterActivity, PhotoTransResultFragmentSpeechWords1(this)
            )
            binding.swapIcon -> {
                // The two labels slide the same distance in opposite directions, so they appear to
                // trade places. For example, a 200 px label and a 48 px icon give 248 px.
                val distance = (binding.fromLanguage.width + binding.swapIcon.width).toFloat()
                val fromAnimation = TranslateAnimation(0f, distance, 0f, 0f).apply { duration = 600 }
                val toAnimation = TranslateAnimation(0f, -distance, 0f, 0f).apply { duration = 600 }
                // Only the from animation carries TransLangAnimationListener, so whatever it does
                // happens once per swap.
                fromAnimation.setAnimationListener(TransLangAnimationListener(this))
                toAnimation.setAnimationListener(AnimationCancelListener())
                binding.fromLanguage.startAnimation(fromAnimation)
                binding.toLanguage.startAnimation(toAnimation)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared before stopping, so audio that finishes while paused is not started.
        shouldPlayVoice = false
        voicePlayView?.stopPlaying()
        voicePlayUtil.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        shouldPlayVoice = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The unbind pairs with the bind in bindData, which runs once per created view.
        voicePlayUtil.unBindService(betterActivity)
        voicePlayUtil.releaseTtsComponent(betterActivity)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
