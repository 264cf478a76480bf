package com.teldabex.tibetanlanguage.model.repository.impl

import com.hudun.mediakits.fftools.FFmpegCmd
import kotlin.jvm.internal.Ref

/**
 * Runs [cmd] with FFmpegCmd; [success] is set to whether the command ended with return code 0.
 */
internal suspend fun runFfmpegCommand(
    cmd: Array<String>,
    success: Ref.BooleanRef
) {
    FFmpegCmd.execute(cmd, object : FFmpegCmd.OnCmdListener {
        override fun onFfmpegHandlerBegin() {}
        override fun onProgress(progress: Int, total: Int) {}
        override fun onFfmpegHandlerEnd(ret: Int, msg: String?) {
            // Any non-zero ret counts as failure. If this callback never fires, [success] keeps
            // its previous value.
            success.element = (ret == 0)
        }
    })
}
