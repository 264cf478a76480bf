/*
 * Binds each banner page to a single image string, choosing a Glide request by the string's
 * ending. Strings ending in ".gif" or ".GIF" load as animated GIFs, fitted inside the view, and
 * only the decoded resource is kept in the disk cache. Any other string loads as a cropped bitmap
 * with full disk caching and no animation. An ImageLoadListener is attached only when the text
 * after the last dot, lowercased, appears in ImageFormats.list. Every request shows the same
 * placeholder drawable while loading.
 */
package app.ui.callback3

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import app.common.image.util.ImageFormats
import app.common.image.util.ImageLoadListener
import com.wenld.wenldbanner.helper.Holder
import com.wenld.wenldbanner.helper.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.teldabex.tibetanlanguage.R
import java.util.Locale

class ImageItemDelegate : Holder<Any> {
    /**
     * Only one view type exists, and every page uses the same fixed layout.
     */
    override fun getViewType(position: Int) = 0

    override fun createView(
        context: Context, parent: ViewGroup, position: Int, viewType: Int
    ): ViewHolder {
        return ViewHolder.createViewHolder(context, parent, R.layout.item_background_layout, viewType)
    }

    override fun UpdateUI(
        context: Context,
        holder: ViewHolder,
        position: Int,
        model: Any
    ) {
        // Each model is expected to be a String, since the cast has no fallback.
        val image = model as String
        val imageView = holder.getView<ImageView>(R.id.imageView)
        val list = ImageFormats.list
        // This check is case-sensitive, so a mixed-case ending such as ".Gif" falls through to the
        // bitmap branch.
        val isImage: Boolean = !TextUtils.isEmpty(image) && (image.endsWith(".gif")
                || image.endsWith(".GIF"))
        if (isImage) {
            val request = Glide.with(imageView.context).asGif().load(image)
            val options = RequestOptions().placeholder(R.drawable.ic_defalut_avator)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
            request.apply(options).into(imageView)
        } else {
            var contain: Boolean
            var substring: String

            if (!TextUtils.isEmpty(image)) {
                // The extension is taken after the last dot. For example, "a/b.JPG" yields "JPG",
                // and "photo." yields an empty string because the dot is the final character.
                val indexOf = image.lastIndexOf(".")
                substring = ""
                if (indexOf != -1 && (indexOf + 1) < image.length) {
                    substring = image.substring(indexOf + 1)
                }
                contain = if (TextUtils.isEmpty(substring)) {
                    false
                } else {
                    // Lowercasing before the lookup makes "JPG" and "jpg" match the same entry in
                    // the list.
                    list.contains(substring.lowercase(Locale.getDefault()))
                }
            } else {
                contain = false
            }
            if (contain) {
                Glide.with(imageView.context).asBitmap()
                    .load(image)
                    .apply(
                        RequestOptions().placeholder(R.drawable.ic_defalut_avator)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .dontAnimate()
                    )
                    .listener(ImageLoadListener())
                    .into(imageView)
            } else {
                // An empty string or an unlisted extension still starts a load, just without the
                // listener.
                Glide.with(imageView.context).asBitmap().load(image)
                    .apply(
                        RequestOptions().placeholder(R.drawable.ic_defalut_avator)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .dontAnimate()
                    )
                    .into(imageView)
            }
        }
    }
}
