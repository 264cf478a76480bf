/*
 * Sets the preview's import button label and enabled state and the check button's selection from a
 * selected count, using limits, position and list from the fragment.
 */
package com.garsalix.album.ui

import app.main.album.databinding.ImagePreviewBinding
import album.preview.ImagePreviewFragment
import com.garsalix.album.R

class ImagePreviewCountLambda(
    private val dataBinding: ImagePreviewBinding,
    private val fragment: ImagePreviewFragment
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // With a minimum of 1 and nothing checked, the label is plain; otherwise it shows the
        // count, e.g. "2/9".
        dataBinding.importButton.text =
            if (fragment.minNum == 1 && fragment.checkCount.value == 0) {
                fragment.getString(R.string.sdk_import)
            } else {
                String.format(
                    fragment.getString(R.string.sdk_album_import),
                    "$count/${fragment.maxNum}"
                )
            }
        val position = fragment.position
        val imageList = fragment.imageList
        // An empty list or a position past the end leaves both buttons unchanged.
        val mediaItem = if (imageList.isEmpty() || position >= imageList.size) {
            null
        } else {
            imageList[position]
        }
        if (mediaItem != null) {
            dataBinding.checkButton.isSelected = fragment.model.isSelected(mediaItem)
            // Enabled once count reaches minNum, e.g. 3 of 3; a minimum of 1 keeps it enabled at
            // zero.
            dataBinding.importButton.isEnabled = (count >= fragment.minNum) || fragment.minNum == 1
        }
    }
}
