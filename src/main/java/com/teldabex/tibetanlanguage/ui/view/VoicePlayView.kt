/*
 * Shows a voice playback status with three stacked children: a normal icon, an animated playing
 * icon and a loading spinner. Icons come from XML attributes read in init. startPlaying and
 * stopPlaying first call stop, which clears loading, re-enables the view and shows the normal
 * icon, before applying their own state. When showIcon is false, every method hides all three
 * children instead.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ocr.util.setViewVisible
import com.hd.trans.databinding.LayoutVoicePlayViewBinding
import com.teldabex.tibetanlanguage.R

class VoicePlayView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    var isPlaying = false
        private set
    private var loading = false
    val isLoading: Boolean get() = loading

    // voice play layout
    private val mDataBing: LayoutVoicePlayViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_voice_play, this, true)
    private var showIcon = true
    private var animation: AnimationDrawable? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // A missing attribute gives resource id 0 or a null drawable, and the checks below then
        // keep the layout's default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoicePlayView)
        val playingIcon = typedArray.getResourceId(R.styleable.VoicePlayView_animationDrawable, 0)
        val normalIcon = typedArray.getResourceId(R.styleable.VoicePlayView_normalDrawable, 0)
        val loadingIcon = typedArray.getDrawable(R.styleable.VoicePlayView_loadDrawable)
        typedArray.recycle()

        if (playingIcon != 0) {
            mDataBing.statusPlaying.setBackgroundResource(playingIcon)
        }
        if (normalIcon != 0) {
            mDataBing.statusNormal.setBackgroundResource(normalIcon)
        }
        if (loadingIcon != null) {
            mDataBing.statusLoading.indeterminateDrawable = loadingIcon
        }

        // The cast needs statusPlaying's background to be an AnimationDrawable, whether it comes
        // from the attribute or the layout; any other background, or none, throws during
        // construction.
        animation = mDataBing.statusPlaying.background as AnimationDrawable
    }

    fun startPlaying() {
        // Going through stop() first also ends a loading state, so playback can start straight
        // from showLoading.
        stop()
        isPlaying = true
        if (showIcon) {
            mDataBing.statusNormal.setViewVisible(false)
            mDataBing.statusPlaying.setViewVisible(true)
        } else {
            // With icons hidden nothing is visible, yet the animation below still starts on the
            // hidden view.
            mDataBing.statusLoading.setViewVisible(false)
            mDataBing.statusNormal.setViewVisible(false)
            mDataBing.statusPlaying.setViewVisible(false)
        }
        animation?.start()
    }

    fun stopPlaying() {
        stop()
        isPlaying = false
        animation?.stop()
    }

    fun showLoading() {
        loading = true
        // The view stays disabled until stop() runs, directly or through startPlaying or
        // stopPlaying.
        isEnabled = false
        if (showIcon) {
            mDataBing.statusLoading.setViewVisible(true)
            mDataBing.statusNormal.setViewVisible(false)
            mDataBing.statusPlaying.setViewVisible(false)
        } else {
            mDataBing.statusLoading.setViewVisible(false)
            mDataBing.statusNormal.setViewVisible(false)
            mDataBing.statusPlaying.setViewVisible(false)
        }
    }

    fun stop() {
        loading = false
        isEnabled = true
        if (showIcon) {
            mDataBing.statusLoading.setViewVisible(false)
            mDataBing.statusNormal.setViewVisible(true)
            mDataBing.statusPlaying.setViewVisible(false)
        } else {
            mDataBing.statusLoading.setViewVisible(false)
            mDataBing.statusNormal.setViewVisible(false)
            mDataBing.statusPlaying.setViewVisible(false)
        }
    }

    /**
     * This hides all three children at once; the new flag only takes effect at the next
     * showLoading, stop or startPlaying call.
     */
    fun setShowIcon(showIcon: Boolean) {
        this.showIcon = showIcon
        mDataBing.statusLoading.setViewVisible(false)
        mDataBing.statusNormal.setViewVisible(false)
        mDataBing.statusPlaying.setViewVisible(false)
    }
}
