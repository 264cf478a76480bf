/*
 * Binds each image URL as a full-width result card, giving the image view an A4 portrait shape
 * before the URL is loaded into the image view. The width defaults to the screen width and can be
 * changed before binding.
 */
package app.ui.callback3

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.util.ImageLoader
import app.toast.DimenConverter
import app.ui.binding.PhotoItemBinding
import com.teldabex.tibetanlanguage.R

class PhotoItem: BaseDataBindingPopup(R.layout.item_photo_result_card) {

    var imageWidth = DimenConverter.screenWidth

    override fun bindItem(binding: ViewDataBinding, data: Any, pos: Int, itemCount: Int) {
        val binding = binding as PhotoItemBinding
        val photoUrl = data as String
        val params = binding.image.layoutParams
        // A4 portrait aspect ratio (210 x 297)
        params.width = imageWidth
        // Integer arithmetic truncates here: a width of 1080 gives 1080 * 297 / 210 = 1527.
        // Multiplying before dividing keeps that precision.
        params.height = imageWidth * 297 / 210
        binding.image.layoutParams = params
        ImageLoader.with(binding.imageView)
            .load(photoUrl)
            .into(binding.imageView)
    }

}
