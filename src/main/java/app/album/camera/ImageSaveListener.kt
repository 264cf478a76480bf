/*
 * Callback that receives either the save failure or the saved file path with its Uri.
 */
package app.album.camera

import android.net.Uri

interface ImageSaveListener {
    fun onError(exception: Exception)
    fun onImageSaved(filePath: String, selectedUri: Uri)
}
