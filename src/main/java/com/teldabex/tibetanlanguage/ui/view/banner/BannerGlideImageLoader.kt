/*
 * Satisfies HomeBanner's loader by passing the image model through the app's ImageLoader wrapper
 * into the view.
 */
package com.teldabex.tibetanlanguage.ui.view.banner

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader

/** Draws a banner page with Glide. */
class BannerGlideImageLoader : HomeBanner.ImageLoader {
    override fun displayImage(context: Context, image: Any, imageView: ImageView) {
        ImageLoader.with(context).load(image).into(imageView)
    }
}
