package com.hd.trans.common.interf;

import android.media.MediaPlayer;

/** Plays a speech audio file (VoicePlayService's binder). */
public interface IVoicePlayer {
    void startPlay(String filePath);

    boolean isPlaying();

    void stopPlay();

    MediaPlayer getMediaPlayer();
}
