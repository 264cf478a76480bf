/*
 * Shows a compact audio player built on JzvdStd, with a play/pause image, a progress ring and a
 * looping Lottie voice animation. Each state callback routes through updatePlayState, which keeps
 * the isPlaying flag, the icon and the animation in step, while onProgress feeds the ring.
 * Completion, error and the normal state also clear the ring and time.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView

import app.ocr.pageselect.AudioPlayerClickListener

import cn.jzvd.JZUtils
import cn.jzvd.JzvdStd

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.teldabex.tibetanlanguage.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CustomAudioPlayer : JzvdStd {
    var playButton: AppCompatImageView? = null
    private var progressBar: CircleSeekBar? = null
    private var voiceAnimation: LottieAnimationView? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.layout_audio_player

    override fun init(context: Context) {
        super.init(context)
        playButton = findViewById(R.id.pause)
        progressBar = findViewById(R.id.progress)
        voiceAnimation = findViewById(R.id.voice)

        // A range of 0 to 100 lets the percentage values used in onProgressChanged and onProgress
        // go straight into the ring.
        progressBar?.maxProgress = 100

        playButton?.setOnClickListener(AudioPlayerClickListener(this))
        // The Lottie file is loaded from assets, with its images taken from the voices/ folder;
        // the INFINITE repeat count keeps it looping until updatePlayState cancels it.
        voiceAnimation?.imageAssetsFolder = "voices/"
        voiceAnimation?.setAnimation("voices.json")
        voiceAnimation?.repeatCount = LottieDrawable.INFINITE
    }

    /**
     * Empty override, so none of the base timer logic runs for this player.
     */
    override fun startDismissControlViewTimer(){}
    /**
     * The flag and the icon are set first, then the animation is started or cancelled to match;
     * every state callback below ends up here.
     */
    fun updatePlayState(isPlaying: Boolean){
        this.isPlaying = isPlaying
        if (isPlaying) {
            // Throws if called before init has looked up the pause view.
            playButton!!.setImageResource(R.mipmap.ic_audio_pause)
        }else{
            playButton!!.setImageResource(R.mipmap.ic_audio_play)
        }
        if (isPlaying) {
            voiceAnimation?.playAnimation()
        } else {
            voiceAnimation?.cancelAnimation()
        }
    }

    /**
     * Does not call super.onPrepared, so the base handling is replaced: the state is set directly
     * and the media interface is started before the playing callback runs.
     */
    override fun onPrepared() {
        state = 4
        mediaInterface.start()
        // onStatePlaying also switches the icon and animation to the playing look.
        onStatePlaying()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            when (state) {
                -1, 0 -> 
                    startVideo()
                // in states 3 to 6, show the time the seek bar points to
                in 3..6 -> {
                    // Progress is a percentage of the duration, and the multiplication comes
                    // before the division so integer math keeps precision: a duration of 80000
                    // with progress 25 gives 2000000 / 100 = 20000.
                    val newPosition = getDuration() * progress / 100
                    currentTimeTextView.text = JZUtils.stringForTime(newPosition.toLong())
                }
            }
        }

    }

    // clicks on this view are not passed on to the player
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Taps on the surface container are only tracked and then return early; every other view
        // goes to the base handler first and is tracked after.
        if (v.id == R.id.surface_container) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        super.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onProgress(progress: Int, currentPosition: Long, totalDuration: Long) {
        super.onProgress(progress, currentPosition, totalDuration)
        progressBar?.progress = progress
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        updatePlayState(true)
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        updatePlayState(true)
    }

    var isPlaying: Boolean = false
    override fun onStatePause() {
        super.onStatePause()
        updatePlayState(false)
    }

    /**
     * The 100 lasts only briefly: resetProgressAndTime at the end puts the ring back to 0.
     */
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        voiceAnimation?.cancelAnimation()
        progressBar?.progress = 100
        updatePlayState(false)
        resetProgressAndTime()
    }

    override fun onStateError() {
        super.onStateError()
        updatePlayState(false)
        resetProgressAndTime()
    }

    override fun onStateNormal() {
        super.onStateNormal()
        updatePlayState(false)
        resetProgressAndTime()
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        progressBar?.progress = 0
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
