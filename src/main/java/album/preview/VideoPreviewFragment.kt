/*
 * Plays one media item's video in a Jzvd player using the system media engine. The item is read
 * from the fragment arguments, and bindData then shows its path, loads a poster from that same
 * path, sets up the player and starts playback. Pausing releases every Jzvd player, and the back
 * button is handed to the player first.
 */
package album.preview

import album.databinding.FragmentVideoPreviewBinding
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.util.ImageLoader
import app.ui.base.BaseBindingFragment
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.garsalix.album.R
import com.garsalix.album.bean.MediaItem

class VideoPreviewFragment : BaseBindingFragment<FragmentVideoPreviewBinding>() {

    @JvmField
    var mediaItem: MediaItem? = null

    override fun bindData(dataBinding: FragmentVideoPreviewBinding) {
        dataBinding.run {

            // With no item in the arguments, the views stay unbound and nothing plays.
            mediaItem?.run {
                tvPath.text = path
                setClickHandler(this@VideoPreviewFragment)
                val thumbPath = path
                ImageLoader.with(videoPlayer.posterImageView)
                    .load(thumbPath)
                    .centerCrop().into(videoPlayer.posterImageView)
                videoPlayer.setUp(
                    path, "", 0, JZMediaSystem::class.java
                )
                // Clicking the start button in code starts playback as soon as the view is bound.
                videoPlayer.startButton.performClick()
            }
        }
    }

    override fun parseArguments(args: Bundle) {
        // The key has to match the one the caller used when filling the arguments.
        mediaItem = args.getParcelable("mediaItem")
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_preview

    override fun getStatusBarColor(): Int = Color.WHITE

    override fun hasStatusBar() = true

    override fun onViewClick(view: View) {
        if (view == binding.ivBack) {
            betterActivity.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing the players on pause stops playback once the fragment leaves the screen.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed(): Boolean {
        // A true result means the player handled back itself, so the fragment reports it as
        // consumed.
        if (Jzvd.backPress()) {
            return true
        }
        return false
    }
}
