/*
 * Wraps Glide for loading images into views. The with overloads and the two other helpers just
 * return Glide's request manager for the given context, page or view. loadImage chooses how to
 * load from the type and file extension of its source. A null source shows the placeholder, and
 * strings ending in a listed video extension load as a bitmap frame. Other strings load as
 * drawables, with a disk cache strategy picked by image format, and any non-string source is
 * passed to Glide unchanged.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestManager

object ImageLoader {
    /** Glide's request manager for the page or view an image is loaded for. */
    @JvmStatic fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun with(activity: Activity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
    @JvmStatic fun load(view: View): RequestManager = Glide.with(view)
    @JvmStatic fun baseSignViewModelHolder(activity: Activity): RequestManager = Glide.with(activity)

    /**
     * These are compared against the lowercased text after the last dot. So "clip.MP4" matches,
     * but "clip.mp4?x=1" does not, because the query stays in the suffix.
     */
    val videoExtensions = arrayListOf(
        "mp4", "avi", "mov", "wmv",
        "m4v", "flv", "f4v"
    )

    fun loadImage(imageView: ImageView, imageUrl: Any?, placeholderResId: Int) {
        if (imageUrl == null) {
            imageView.setImageResource(placeholderResId)
            return
        }

        if (imageUrl is String) {
            val urlStr = imageUrl as String
            val isVideo = if (urlStr.isEmpty()) false else {
                // 文件后缀名
                val suffixIndex = urlStr.lastIndexOf(".")
                // No dot, or a dot as the last character, means there is no suffix, so the source
                // is not treated as a video.
                if (suffixIndex == -1 || suffixIndex + 1 >= urlStr.length) false else {
                    val suffix = urlStr.substring(suffixIndex + 1)
                    if (suffix.isEmpty()) false else {
                        videoExtensions.contains(suffix.lowercase())
                    }
                }
            }
            if (isVideo) {
                Glide.with(imageView).asBitmap()
                    .load(urlStr)
                    .apply(
                        RequestOptions()
                            .placeholder(placeholderResId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .centerCrop()
                    )
                    .into(imageView)
            } else {
                // Unlike the video check, the query is stripped here, so "a.gif?v=2" still gets
                // the NONE strategy.
                val urlWithoutQuery = urlStr.substringBefore("?").lowercase()
                // 按图片格式选择磁盘缓存策略：webp 为 DATA，gif 为 NONE，其余为 ALL
                val cacheStrategy = when {
                    urlWithoutQuery.endsWith(".webp") -> DiskCacheStrategy.DATA
                    urlWithoutQuery.endsWith(".gif") -> DiskCacheStrategy.NONE
                    else -> DiskCacheStrategy.ALL
                }
                Glide.with(imageView).asDrawable()
                    .load(urlStr)
                    .apply(
                        RequestOptions()
                            .placeholder(placeholderResId)
                            .diskCacheStrategy(cacheStrategy)
                            .centerCrop()
                    )
                    .into(imageView)
            }
        } else {
            // Non-string sources get no placeholder and no cache or crop options.
            Glide.with(imageView).asDrawable()
                .load(imageUrl)
                .into(imageView)
        }
    }
}
