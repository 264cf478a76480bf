/*
 * Turns the pager to the page holding the given media item; position and scroll state are ignored.
 */
package com.garsalix.album.ui

import app.main.album.databinding.ImagePreviewBinding
import album.preview.ImagePreviewFragment
import com.garsalix.album.bean.MediaItem

class ImagePreviewScrollLambda(
    private val fragment: ImagePreviewFragment,
    private val binding: ImagePreviewBinding
) : (Any, Int, Int) -> Unit {
    override fun invoke(item: Any, position: Int, scrollState: Int) {
        val index = fragment.imageList.indexOf(item as MediaItem)
        // An item not in the list gives -1, so the pager stays put.
        if (index >= 0) {
            binding.viewPager.setCurrentItem(index)
        }
    }
}
