/*
 * Runs an ffmpeg command, and its listener writes true into success only on exit code 0.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.hudun.mediakits.fftools.FFmpegCmd
import kotlin.jvm.internal.Ref

/**
 * 执行指令
 */
internal suspend fun runFfmpegCommand(cmd: Array<String>, success: Ref.BooleanRef) {
    FFmpegCmd.execute(cmd, FfmpegResultListener(success))
}
