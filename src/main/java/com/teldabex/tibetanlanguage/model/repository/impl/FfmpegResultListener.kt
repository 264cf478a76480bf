/*
 * Reports whether an ffmpeg command succeeded through a shared boolean holder, and ignores the
 * start and progress callbacks.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.hudun.mediakits.fftools.FFmpegCmd
import kotlin.jvm.internal.Ref

/**
 * ffmpeg指令监听
 */
internal class FfmpegResultListener(private val flag: Ref.BooleanRef) : FFmpegCmd.OnCmdListener {
    override fun onFfmpegHandlerBegin() {}

    override fun onProgress(progress: Int, duration: Int) {}

    override fun onFfmpegHandlerEnd(code: Int, info: String?) {
        // Exit code 0 sets true and any other code sets false.
        flag.element = code == 0
    }
}
