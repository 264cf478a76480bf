/*
 * Records one edit's text, its start and end offsets and a state.
 */
package com.teldabex.tibetanlanguage.model.bean

class MemoryEditBean(
    val lastEdit: String,
    val lastStart: Int,
    val lastEnd: Int,
    val state: Int
) {
    /**
     * For lastStart 3 and lastEnd 7 this gives 4.
     */
    val count: Int
        get() = lastEnd - lastStart
}
