/*
 * Orders local files newest first by comparing their modifiedTime in reverse; a null file throws
 * NullPointerException.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.utils.LocalFileLoader

class ModifiedTimeComparator : Comparator<LocalFileLoader.LocalFile> {
    override fun compare(o1: LocalFileLoader.LocalFile?, o2: LocalFileLoader.LocalFile?) =
        compareValues(o2!!.modifiedTime, o1!!.modifiedTime)
}
