/*
 * Three PDF page orientations: Auto alongside the two fixed ones.
 */
package com.teldabex.tibetanlanguage.model.bean

/** PDF 页面方向。 */
enum class RCPdfDirection {
    Auto,
    Horizontal,
    Vertical;
}
