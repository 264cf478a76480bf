package io.microshow.rxffmpeg;

import java.io.IOException;

/**
 * Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow:rxffmpeg, not on Maven Central): runs the
 * command ("ffmpeg", arguments...) with the ffmpeg program on the PATH and waits for it.
 */
public final class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    /** The progress listener of the library; the stand-in reports nothing to it. */
    public interface IFFmpegListener {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** The exit code of ffmpeg: 0 on success, -1 when it could not be run. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        try {
            return new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
