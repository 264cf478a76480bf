package app.common.image.util

/** The picture file extensions (lower case) that Glide decodes as still images. */
object ImageFormats {
    val list = listOf("jpg", "jpeg", "png", "webp", "bmp")
}
