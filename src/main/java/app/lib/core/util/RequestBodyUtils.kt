package app.lib.core.util

import android.util.Base64
import java.io.File

/** Bodies of the translation server's task calls. */
object RequestBodyUtils {
    /** The file's bytes as the base64 text task_upload takes in its data field. */
    fun createFileBody(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
}
