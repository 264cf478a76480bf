/*
 * Keeps one instance per screen class, each holding a connection to VoicePlayService and a speech
 * download component. A screen binds the service, then asks executeCompositeFile for a speech
 * file. That file comes from the cache or from a download, and the path handed to the listener
 * goes to startPlay. The play calls do nothing until the service has connected and set playerImp.
 */
package com.hd.trans.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.component.DownloadCallback;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.ui.service.VoicePlayService;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Speaks texts for one screen: makes the speech file of a text (downloaded once, then kept in the
 * speech cache) and plays it through VoicePlayService.
 */
public final class VoicePlayUtil {
    /**
     * Keyed by the owner class, so every screen of one class shares the same player and download
     * component.
     */
    private static final Map<Class<?>, VoicePlayUtil> instances = new HashMap<>();

    private IVoicePlayer playerImp;
    private HdTtsDownloadComponent ttsComponent;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder that VoicePlayService returns is used directly as the player.
            playerImp = (IVoicePlayer) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            playerImp = null;
        }
    };

    /** The player of one screen class. */
    public static synchronized VoicePlayUtil getInstance(Class<?> owner) {
        VoicePlayUtil util = instances.get(owner);
        if (util == null) {
            util = new VoicePlayUtil();
            instances.put(owner, util);
        }
        return util;
    }

    public void bindService(Context context) {
        context.bindService(new Intent(context, VoicePlayService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void unBindService(Context context) {
        // Unbinds only once connected; playerImp is cleared here because Android does not call
        // onServiceDisconnected for an unbind the app asks for itself.
        if (playerImp != null) {
            context.unbindService(connection);
            playerImp = null;
        }
    }

    public void initTtsComponent(Context context) {
        ttsComponent = new HdTtsDownloadComponent();
    }

    public void releaseTtsComponent(Context context) {
        if (ttsComponent != null) {
            ttsComponent.destroy();
            ttsComponent = null;
        }
    }

    public IVoicePlayer getPlayerImp() {
        return playerImp;
    }

    /** Makes (or finds in the cache) the speech file of a text in the language of ttsCode. */
    public void executeCompositeFile(String ttsCode, String text, VoiceComposeListener listener) {
        listener.onStarting();
        int speed = PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed();
        // The cache name joins the language code, the text's hash as eight hex digits and the
        // speech speed, so a speed change makes a new file; for ttsCode "en", a text hashing to 97
        // and speed 5 it is tts_en_00000061_05.wav.
        String path = CacheFileHelper.getCacheFilePath(String.format(Locale.ROOT, "tts_%s_%08x_%02d.wav", ttsCode, text.hashCode(), speed));
        // A missing file has length 0, so it goes to the download just as an empty one does.
        if (new File(path).length() > 0) {
            listener.onCompleted(path);
            return;
        }
        // Created on demand, so a call made before initTtsComponent still works.
        if (ttsComponent == null) {
            ttsComponent = new HdTtsDownloadComponent();
        }
        // The path's hash serves as the download id, and both download and merge failures reach
        // the listener as onDownloadFailed.
        ttsComponent.download((long) path.hashCode(), text, ttsCode, path, new DownloadCallback() {
            @Override
            public void onDownloadCompleted() {
                listener.onCompleted(path);
            }

            @Override
            public void onDownloadFailed(int errorId, String downloadFile) {
                listener.onDownloadFailed();
            }

            @Override
            public void onMergeFailed(int errorId, String downloadFile) {
                listener.onDownloadFailed();
            }
        });
    }

    public void startPlay(String filePath) {
        if (playerImp != null) {
            playerImp.startPlay(filePath);
        }
    }

    public boolean isPlaying() {
        return playerImp != null && playerImp.isPlaying();
    }

    public void stopPlay() {
        if (playerImp != null) {
            playerImp.stopPlay();
        }
    }

    /** Deletes every cached speech file. */
    public void deleteAllTtsFiles() {
        File[] files = CacheFileHelper.voiceCacheDir().listFiles();
        // listFiles gives null when the folder is absent, which is treated as no files.
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
    }
}
