package com.teldabex.tibetanlanguage.ui.view

import media.util.TimeFormatter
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

    override fun init(context: Context) {
        super.init(context)
        playButton = findViewById(R.id.play_button)
        lockButton = findViewById(R.id.lock_button)
        // The play and lock buttons get their own listeners; clicks on start_button are swallowed
        // in onClick, so playback is driven from playButton.
        playButton?.setOnClickListener(VideoPlayerClickListener(this))
        lockButton?.setOnClickListener(VideoPlayerButtonClickListener(this))
    }

    override fun getLayoutId() = R.layout.jz_layout_std

    /**
     * These three overrides mark the player as not playing, which shows the lock button, then call
     * vUafOeKlJmsD.
     */
    override fun aZugXZWILtX() {
        super.aZugXZWILtX()
        setPlayingState(false)
        vUafOeKlJmsD()
    }

    override fun SsdoJEBa() {
        super.SsdoJEBa()
        setPlayingState(false)
        vUafOeKlJmsD()
    }

    override fun CMSnuDQTkyn() {
        super.CMSnuDQTkyn()
        setPlayingState(false)
        vUafOeKlJmsD()
    }

    override fun ZpkXEZbfLz() {
        super.ZpkXEZbfLz()
        setPlayingState(true)
    }

    override fun VToENkOFYrw() {
        super.VToENkOFYrw()
        setPlayingState(true)
    }

    override fun ibeknSWwjYHvA() {
        super.ibeknSWwjYHvA()
        setPlayingState(false)
    }

    override fun blTmFkuwQlh() {
        // Sets rbIyipfRjHSbws to 4, inside the 3..6 range in which onProgressChanged updates the
        // time label, before starting bUmtbYoSrSpE_3.
        rbIyipfRjHSbws = 4
        bUmtbYoSrSpE_3.start()
        ZpkXEZbfLz()
    }

    override fun rMqUNtTbzNZxLL() {}
    /**
     * Both buttons must exist in the layout, or the !! calls throw. While playing, the lock button
     * is hidden.
     */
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

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            when (rbIyipfRjHSbws) {
                -1, 0 -> BSqovicXR()
                else -> {
                    // Only values 3 to 6 update the label. Values 1, 2 and 7 or more do nothing.
                    if (rbIyipfRjHSbws >= 3 && rbIyipfRjHSbws < 7) {
                        val duration = duration
                        // Integer division truncates. For example, a duration of 200000 and
                        // progress 25 give 50000.
                        val newPosition = duration * progress / 100
                        ibeknSWwjYHvA.text = TimeFormatter.formatTime(newPosition)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.start_button) {
            return
        }
        super.onClick(view)
    }

    companion object {
        @JvmField
        val stateIdle = 0
    }
}
