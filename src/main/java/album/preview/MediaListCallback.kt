/*
 * Receives the whole media list each time it changes.
 */
package album.preview

import com.garsalix.album.bean.MediaItem

interface MediaListCallback {
    fun onMediaItemsChanged(mediaItems: ArrayList<MediaItem>)
}
