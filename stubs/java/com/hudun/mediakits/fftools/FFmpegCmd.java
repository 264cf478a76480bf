package com.hudun.mediakits.fftools;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Stand-in for the maker's ffmpeg wrapper (com.hudun.mediakits): runs the command with the ffmpeg
 * program on the PATH (see RxFFmpegInvoke) and reports its exit code to the listener, on the
 * calling thread.
 */
public final class FFmpegCmd {
    public interface OnCmdListener {
        void onFfmpegHandlerBegin();

        void onProgress(int progress, int total);

        void onFfmpegHandlerEnd(int code, String message);
    }

    public static void execute(String[] cmd, OnCmdListener listener) {
        listener.onFfmpegHandlerBegin();
        int code = RxFFmpegInvoke.getInstance().runCommand(cmd, null);
        listener.onFfmpegHandlerEnd(code, code == 0 ? "" : "ffmpeg exit " + code);
    }
}
