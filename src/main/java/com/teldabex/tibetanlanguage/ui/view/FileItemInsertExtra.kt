/*
 * Serializable holder for content, original, link and startIndex, whose equality and hash rest on
 * content and original alone.
 */
package com.teldabex.tibetanlanguage.ui.view

import java.io.Serializable

class FileItemInsertExtra : Serializable {
    constructor(content: String, original: String, link: String, startIndex: Int) {
        this.content = content
        this.original = original
        this.link = link
        this.startIndex = startIndex
    }

    /**
     * Puts original before content, so original "ab" and content "cd" give "abcd".
     */
    val extra: String
        get() = original + content

    /**
     * Two items with the same content and original are equal even if link or startIndex differ, so
     * a set keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as FileItemInsertExtra
        if (content != that.content) {
            return false
        }
        return if (original != that.original) {
            false
        } else true
    }

    /**
     * Combines only the fields that equals compares, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + original.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileItemInsertExtra(content=$content, original=$original, link=$link, startIndex=$startIndex)"
    }

    var content: String
    var original: String
    var link: String
    private var startIndex = 0
}
