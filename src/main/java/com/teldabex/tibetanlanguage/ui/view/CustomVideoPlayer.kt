/*
 * Extends the JzvdStd player with its own play button and lock button, whose image and visibility
 * follow the playback state. init finds both buttons in the layout and attaches their click
 * listeners. After that, each state callback from the base player calls setPlayingState, which
 * swaps the play icon and hides the lock button while the player is preparing or playing. Dragging
 * the seekbar only previews the target time, and clicks on the start view are ignored.
 */
package com.teldabex.tibetanlanguage.ui.view

import cn.jzvd.JZUtils
import app.ocr.pageselect.VideoPlayerButtonClickListener
import app.ocr.pageselect.VideoPlayerClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import cn.jzvd.JzvdStd
import com.teldabex.tibetanlanguage.R

/**
 * Custom play button and add lock button events
 */
class CustomVideoPlayer : JzvdStd {
    //是否正在播放
    var playing = false
    var playButton: ImageButton? = null
    var lockButton: ImageButton? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Must run before any state callback, because setPlayingState dereferences both buttons with
     * !!.
     */
    override fun init(context: Context) {
        super.init(context)
        playButton = findViewById(R.id.play_button)
        lockButton = findViewById(R.id.lock_button)
        playButton?.setOnClickListener(VideoPlayerClickListener(this))
        lockButton?.setOnClickListener(VideoPlayerButtonClickListener(this))
    }

    override fun getLayoutId() = R.layout.jz_layout_std

    /**
     * These three overrides mark the player as not playing, which shows the lock button, then call
     * resetProgressAndTime.
     */
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        setPlayingState(false)
        resetProgressAndTime()
    }

    override fun onStateNormal() {
        super.onStateNormal()
        setPlayingState(false)
        resetProgressAndTime()
    }

    override fun onStateError() {
        super.onStateError()
        setPlayingState(false)
        resetProgressAndTime()
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        setPlayingState(true)
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        setPlayingState(true)
    }

    override fun onStatePause() {
        super.onStatePause()
        setPlayingState(false)
    }

    /**
     * Replaces the base handling instead of calling super, and then lets onStatePlaying update the
     * buttons.
     */
    override fun onPrepared() {
        // Sets state to 4, inside the 3..6 range in which onProgressChanged updates the
        // time label, before starting mediaInterface.
        state = 4
        mediaInterface.start()
        onStatePlaying()
    }

    /**
     * Empty override, so calls to start this timer do nothing in this player.
     */
    override fun startDismissControlViewTimer() {}
    fun setPlayingState(play: Boolean) {
        playing = play
        if (play) {
            playButton!!.setImageResource(R.mipmap.icon_pause)
            lockButton!!.visibility = GONE
        } else {
            playButton!!.setImageResource(R.mipmap.icon_start)
            lockButton!!.visibility = VISIBLE
        }
    }

    /**
     * Only user drags are handled. In state -1 or 0 a drag starts the video. In states 3 to 6 it
     * only updates the time label, so a duration of 200000 with progress 25 shows 50000, and no
     * seek happens here.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            when (state) {
                -1, 0 -> startVideo()
                else -> {
                    if (state >= 3 && state < 7) {
                        val duration = duration
                        val newPosition = duration * progress / 100
                        currentTimeTextView.text = JZUtils.stringForTime(newPosition)
                    }
                }
            }
        }
    }

    /**
     * Clicks on the start view are swallowed, and any other view goes to the base handler.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.start) {
            return
        }
        super.onClick(view)
    }

    companion object {
        @JvmField
        val stateIdle = 0
    }
}
