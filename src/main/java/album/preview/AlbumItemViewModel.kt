/*
 * Binds one album row in a popup list: it loads the album's thumbnail as a bitmap, fills in the
 * name and a formatted count, and shows the check mark only on the row at selectedPosition.
 */
package album.preview

import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.ImageLoader
import app.main.album.databinding.AlbumItemBinding
import app.dialog.base.BaseDataBindingPopup
import com.garsalix.album.MediaOptions
import com.garsalix.album.R
import com.garsalix.album.bean.Album

class AlbumItemViewModel(@JvmField val options: MediaOptions) : BaseDataBindingPopup(R.layout.album_vm) {
    /**
     * This is the marked row's position. Every other row gets INVISIBLE, which keeps its space in
     * the layout, and 0 marks the first row until this is changed.
     */
    @JvmField
    var selectedPosition = 0

    override fun bindItem(holder: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        val binding = holder as AlbumItemBinding
        val album: Album = item as Album
        ImageLoader.with(binding.thumbnail).asBitmap().load(album.uri).into(binding.thumbnail)
        binding.name.text = album.name
        // A mediaType of 1 picks the video-count string and any other value picks the image-count
        // one; album.count fills in its format argument.
        binding.countText.text =
            String.format(
                binding.root.context.getString(
                    if (options.mediaType == 1)
                        R.string.album_video_num
                    else
                        R.string.album_image_num
                ), album.count
            )
        binding.checkMark.visibility = if (selectedPosition != position) View.INVISIBLE else View.VISIBLE
    }
}
