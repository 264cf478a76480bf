package com.garsalix.album.ui

import app.album.ui.databinding.ImagePreviewBinding
import album.preview.ImagePreviewFragment
import com.garsalix.album.bean.MediaItem

class ImagePreviewScrollLambda(
    private val fragment: ImagePreviewFragment,
    private val binding: ImagePreviewBinding
) : (MediaItem, Int, Int) -> Unit {
    override fun invoke(item: MediaItem, position: Int, scrollState: Int) {
        // indexOf gives -1 for an item not in imageList; the pager then stays put.
        val index = fragment.imageList.indexOf(item)
        if (index >= 0) {
            binding.viewPager.setCurrentItem(index)
        }
    }
}
