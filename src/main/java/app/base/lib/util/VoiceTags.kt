package app.base.lib.util

/**
 * The voices of the voice settings screen, as "voice&gender&label": the foreign voices (female,
 * male) and the Chinese voices (standard female, standard male, child), by their chip's index.
 */
object VoiceTags {
    private val foreign = arrayOf("en-US-female&female&女声", "en-US-male&male&男声")
    private val chinese = arrayOf("zh-CN-female&female&标准女声", "zh-CN-male&male&标准男声", "zh-CN-child&female&童声")

    @JvmStatic
    fun flTag(index: Int): String = foreign[index]

    @JvmStatic
    fun gender(index: Int): String = foreign[index].split("&")[1]

    @JvmStatic
    fun cnTag(index: Int): String = chinese[index]
}
