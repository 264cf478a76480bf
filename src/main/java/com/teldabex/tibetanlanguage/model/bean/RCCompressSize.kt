/*
 * Keeps the byte size of each of the three compression levels; reset() puts all three back to
 * zero, the not-yet-computed value.
 */
package com.teldabex.tibetanlanguage.model.bean

/** PDF 三档压缩后的大小（字节）；0 为尚未算出。 */
data class RCCompressSize(var level1Size: Long = 0, var level2Size: Long = 0, var level3Size: Long = 0) {
    fun reset() {
        level1Size = 0
        level2Size = 0
        level3Size = 0
    }
}
