/*
 * Voice button that switches between a loading indicator, a normal icon and an animated playing
 * icon by toggling the visibility of three children, so each state method leaves one of them
 * visible. Its drawables come from optional VoicePlayView attributes read once at construction.
 * Callers move it between states with loading, loadingComplete or loadingFailed, startPlay and
 * stopPlay. The play methods reuse loadingComplete as a reset step, and the read-only isLoading
 * and isPlaying flags mirror the current state.
 */
package com.hd.trans.widgets

import app.view.debounce.ViewUtils

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.hd.trans.R
import com.hd.trans.databinding.LayoutVoicePlayViewBinding

class VoicePlayView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    var isLoading: Boolean = false
        private set
    var isPlaying: Boolean = false
        private set
    private val mDataBing: LayoutVoicePlayViewBinding
    private var animator: AnimationDrawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        mDataBing =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_voice_play_view, this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.VoicePlayView)
        val animationDrawableId =
            array.getResourceId(R.styleable.VoicePlayView_animationDrawable, 0)
        val normalDrawableId = array.getResourceId(R.styleable.VoicePlayView_normalDrawable, 0)
        val loadDrawable = array.getDrawable(R.styleable.VoicePlayView_loadDrawable)
        array.recycle()
        // A resource id of 0 means the attribute was not set, so the background from the layout is
        // kept.
        if (animationDrawableId != 0) {
            mDataBing.statusPlaying.setBackgroundResource(animationDrawableId)
        }
        if (normalDrawableId != 0) {
            mDataBing.statusNormal.setBackgroundResource(normalDrawableId)
        }
        if (loadDrawable != null) {
            mDataBing.statusLoading.indeterminateDrawable = loadDrawable
        }
        // The cast requires the playing child's background, whether it comes from the attribute or
        // the layout, to be an AnimationDrawable.
        animator = mDataBing.statusPlaying.background as AnimationDrawable
    }

    fun setIsNormal(isNormal: Boolean, isReverse: Boolean) {
    }

    fun loading() {
        isLoading = true
        ViewUtils.setVisible(mDataBing.statusLoading, true)
        ViewUtils.setVisible(mDataBing.statusNormal, false)
        ViewUtils.setVisible(mDataBing.statusPlaying, false)
        // Disabling the view while loading stops it from taking presses until loadingComplete
        // enables it again.
        setEnabled(false)
    }

    fun loadingComplete() {
        isLoading = false
        ViewUtils.setVisible(mDataBing.statusLoading, false)
        ViewUtils.setVisible(mDataBing.statusNormal, true)
        ViewUtils.setVisible(mDataBing.statusPlaying, false)
        setEnabled(true)
    }

    fun loadingFailed() {
        loadingComplete()
    }

    fun startPlay() {
        loadingComplete()
        isPlaying = true
        ViewUtils.setVisible(mDataBing.statusNormal, false)
        ViewUtils.setVisible(mDataBing.statusPlaying, true)
        animator?.start()
    }

    fun stopPlay() {
        // loadingComplete already shows the normal icon and hides the playing one, so only the
        // flag and the animation are left to change.
        loadingComplete()
        isPlaying = false
        animator?.stop()
    }
}
