package app.common

import java.io.File

/** Whether a file stands at this path (false for a null path). */
fun String?.fileExists(): Boolean = this != null && File(this).exists()
