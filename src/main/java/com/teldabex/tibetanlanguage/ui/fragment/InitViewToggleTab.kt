/*
 * Switches the media page between the content panel for the LEFT tab and the origin panel for any
 * other tab. Playback is paused only when the content panel is shown.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.setVisible
import app.ui.binding.MediaPageBinding
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

internal class InitViewToggleTab(private val binding: MediaPageBinding) : (CustomToggleButton.Tab) -> Unit {
    override fun invoke(p1: CustomToggleButton.Tab) {
        val istl = p1 == CustomToggleButton.Tab.LEFT
        binding.flContent.setVisible(istl)
        binding.llOrigin.setVisible(!istl)
        // Each player's play button is clicked only while that player reports it is playing, so an
        // idle player is left untouched.
        if (istl) {
            if(binding.audioPlayer.isPlaying){
                binding.audioPlayer.playButton.performClick()
            }
            val available = binding.videoPlayer.playing
            if (available) binding.videoPlayer.playButton.performClick()
        }
    }
}
