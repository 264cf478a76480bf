/*
 * Shows the device's media in a three-column grid where the user picks between minNum and maxNum
 * items, then previews or imports them. parseArguments reads the MediaOptions and any preselected
 * paths into mediaVm, the selection model shared by the adapter, decoration, touch listener and
 * preview launch. onViewCreated builds a SQL selection, starts a MediaLoader.LoadTask and feeds
 * albumSelector. Results come back through onLoadStart, updateImageList and showAlbums.
 * importCount is LiveData that drives the import button's label and enabled state.
 */
package com.garsalix.album.ui

import app.ui.adapter.FilterAdapter
import app.util.GridSpacingDecoration
import sdk.album.media.loader.AlbumSelector
import sdk.album.media.loader.MediaLoader
import sdk.album.media.loader.MediaQuery
import album.preview.CloseClickListener
import album.preview.GuideImageDialog
import album.preview.ImagePreviewFragment
import album.preview.ImageResultCallback
import album.preview.ImportClickListener2
import album.preview.MediaListCallback
import album.preview.MediaListItem
import album.preview.PopupClickListener
import album.preview.VideoPreviewFragment
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ocr.viewmodel.AppContextHolder
import app.ui.base.BaseRecyclerFragment
import com.garsalix.album.AlbumHelper
import com.garsalix.album.MediaOptions
import com.garsalix.album.MimeType
import com.garsalix.album.R
import com.garsalix.album.bean.Album
import com.garsalix.album.bean.MediaItem

class ImageListFragment : BaseRecyclerFragment(), MediaLoader.Callback, AlbumSelector.Listener,
    MediaListCallback {
    private lateinit var iconArrow: View
    private lateinit var btnImport: Button
    private lateinit var titleView: TextView
    private val mediaLoader = MediaLoader()
    private val albumSelector = AlbumSelector()
    var albumPop: AlbumPop? = null
    private var arrowAnimator: ObjectAnimator? = null
    /**
     * Passed into mediaVm's constructor and observed in setupRecyclerView, so it links the
     * selection model to the import button.
     */
    val importCount = MutableLiveData<Int>()
    /**
     * Lazy because it reads options, which must not be touched before parseArguments has set it.
     * The second argument is true only for mediaType 1. Both emptyText branches are optional:
     * [HEIC] gives the Heic text, a list holding RAW, RAW2 and ARW gives the Raw text, and [HEIC,
     * JPEG] keeps the default.
     */
    private val mediaVm by lazy {
        MediaListItem(importCount, options.mediaType == 1).apply {
            val mimes = options.mimeTypes
            if (mimes != null && mimes.size == 1 && mimes[0] == MimeType.HEIC) {
                emptyText = "未搜索到Heic"
            } else if (mimes?.containsAll(listOf(MimeType.RAW, MimeType.RAW2, MimeType.ARW)) == true) {
                emptyText = "未搜索到Raw"
            }
        }
    }
    lateinit var options: MediaOptions
    var maxNum = 1
    var minNum = 1
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    val activityResultCallback: ActivityResultCallback<ActivityResult> = ImageResultCallback(this)

    /**
     * Registered during construction, because the Activity Result API requires launchers to be
     * registered before the fragment is started. Image previews launched from the grid report back
     * through ImageResultCallback.
     */
    init {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            activityResultCallback
        )
    }
    private val guideDialog: GuideImageDialog by lazy {
        GuideImageDialog(betterActivity)
    }
    private val handler = Handler()

    /**
     * Hides the progress shown by onLoadStart; a null list is shown as empty.
     */
    override fun updateImageList(images: List<MediaItem>?) {
        dismissProgress2()
        mediaVm.setData(images ?: ArrayList())
    }

    /**
     * Keeps only the already-selected items that still appear in checkList, using MediaItem
     * equality and keeping the selection order; nothing new is added. For example, selected
     * [a,b,c] with checkList [c,a,d] becomes [a,c].
     */
    override fun onMediaItemsChanged(checkList: ArrayList<MediaItem>) {
        val newChecks = ArrayList<MediaItem>()
        for (checkitem in mediaVm.selectedItems) {
            if (checkList.contains(checkitem)) {
                newChecks.add(checkitem)
            }
        }
        mediaVm.setItems(newChecks)
    }

    override fun parseArguments(arguments: Bundle) {
        // Throws if "options" is missing, since every later step depends on it.
        options = arguments.getParcelable("options")!!
        maxNum = options.maxCount
        minNum = options.minCount
        // A missing "checkList" means no preselection. Each path becomes a MediaItem with only its
        // path set.
        val checkPaths: List<String> = arguments.getStringArrayList("checkList") ?: arrayListOf()
        val checkItems = ArrayList<MediaItem>()
        for (path in checkPaths) {
            val item = MediaItem()
            item.path = path
            checkItems.add(item)
        }
        mediaVm.selectedItems.addAll(checkItems)
    }

    /**
     * Sets the lateinit views used later by showAlbums and the importCount observer, so it must
     * run before those. Each id must exist in the layout or the !! calls throw.
     */
    override fun createTitleContent(inflater: LayoutInflater, content: FrameLayout?): View? {
        val view = inflater.inflate(R.layout.album_title_image_list, content)
        iconArrow = view.findViewById(R.id.iv_arrow)!!
        titleView = view.findViewById(R.id.tv_title)!!
        btnImport = view.findViewById(R.id.btn_import)!!
        view.findViewById<View>(R.id.btn_back)!!.setOnClickListener(CloseClickListener(this))
        btnImport.setOnClickListener(ImportClickListener2(this))
        view.findViewById<View>(R.id.ll_show_pop)!!.setOnClickListener(PopupClickListener(this))
        return view
    }

    override fun showAlbums(albums: List<Album>?) {
        // The popup is built once and reused; later calls only replace its data.
        if (albumPop == null) {
            albumPop = AlbumPop(betterActivity, options).apply {
                onAlbumSelected = {
                    albumSelector.select(it)
                    titleView.text = it.name
                }
                // Rotates the arrow 0→180 when the popup opens and 180→0 when it closes. Any
                // running animation is cancelled first so two animators never drive the rotation
                // at once.
                onShowChanged = { show ->
                    if (arrowAnimator?.isRunning == true) {
                        arrowAnimator?.cancel()
                    }
                    arrowAnimator = ObjectAnimator.ofFloat(
                        iconArrow, "rotation", if (show) 0f else 180f, if (show) 180f else 0f
                    )
                    arrowAnimator?.duration = 200
                    arrowAnimator?.start()
                }
            }
        }
        albumPop!!.adapter.setData(albums ?: ArrayList())
    }

    override fun onLoadStart() {
        showProgress2()
    }

    override fun onDestroy() {
        super.onDestroy()
        AlbumHelper.importCallback = null
        AlbumHelper.previewList = null
        Log.d("ImageListFragment", "onDestroy() called")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(
            "ImageListFragment",
            "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState"
        )
        val loader = mediaLoader
        loader.context = betterActivity
        loader.callback = this
        loader.options = options
        albumSelector.activity = betterActivity
        albumSelector.options = options
        albumSelector.listener = this
        // Cancels any earlier load, such as one left over from a previous view, before starting a
        // new one.
        loader.task?.cancel(true)
        val context = loader.context
        val mediaOptions = loader.options
        val albumName = context.getString(R.string.sdk_all)
        // The projection has to match whether the GROUP BY suffix is appended further down.
        val projection = if (MediaQuery.useGroupBy()) MediaQuery.GROUPED_PROJECTION else MediaQuery.PROJECTION
        val selection = StringBuilder()
        // mediaType 2 selects images (media_type 1), mediaType 1 selects videos (media_type 3),
        // and anything else selects both. In the mixed case the mime and filter clauses apply only
        // to the image part, and videos are limited to mp4, giving "((media_type=1…) OR
        // (media_type=3 AND mime_type = 'video/mp4'))".
        when (mediaOptions.mediaType) {
            2 -> {
                selection.append("media_type").append("=").append(1)
                AppContextHolder.appendMimeTypeSelection(selection, mediaOptions.mimeTypes)
                AppContextHolder.appendFilterSelection(selection, mediaOptions.selectionFilter)
            }
            1 -> {
                selection.append("media_type").append("=").append(3)
                AppContextHolder.appendMimeTypeSelection(selection, mediaOptions.mimeTypes)
                AppContextHolder.appendFilterSelection(selection, mediaOptions.selectionFilter)
            }
            else -> {
                selection.append("(").append("(").append("media_type").append("=").append(1)
                AppContextHolder.appendMimeTypeSelection(selection, mediaOptions.mimeTypes)
                AppContextHolder.appendFilterSelection(selection, mediaOptions.selectionFilter)
                selection.append(")").append(" OR ").append("(").append("media_type").append("=")
                    .append(3).append(" AND mime_type = 'video/mp4'").append(")").append(")")
            }
        }
        // Skips rows reporting zero size.
        selection.append(" AND ").append("_size").append(">0")
        // IFNULL turns unknown sizes into 0, so rows with no width and no height pass. A 100×1001
        // image fails because 1001 > 100*10.
        if (mediaOptions.mediaType == 2) {
            // only images whose sides are at most ten times each other
            selection.append(" AND IFNULL(").append("width").append(",0)").append("<=IFNULL(")
                .append("height").append(",0)").append("*10").append(" AND IFNULL(")
                .append("height").append(",0)").append("<=IFNULL(").append("width")
                .append(",0)").append("*10")
        }
        // Excludes .dng files by path, whatever the letter case.
        selection.append(" AND lower(").append("_data").append(") NOT LIKE  '%.dng'")
        if (MediaQuery.useGroupBy()) {
            // closes the selection early so the query groups by album bucket
            selection.append(") GROUP BY (bucket_id")
        }
        val query = MediaQuery(context, projection, selection.toString(), albumName)
        // The task is stored on the loader so that a later onViewCreated can cancel it.
        val task = MediaLoader.LoadTask(query, loader.callback)
        loader.task = task
        task.execute()
        albumSelector.select(Album())
    }

    /**
     * The back key also tells AlbumHelper.backListener; the page then closes as usual.
     */
    override fun onBackPressed(): Boolean {
            AlbumHelper.backListener("返回")
            return false
        }

    override fun hasStatusBar(): Boolean = true

    override fun setupRecyclerView(recyclerView: RecyclerView, contentView: View, arguments: Bundle?) {
        // The same span count goes to the layout manager and the spacing decoration so the gaps
        // line up with the columns.
        val spanCount = 3
        recyclerView.layoutManager = GridLayoutManager(betterActivity, spanCount)
        recyclerView.adapter = FilterAdapter(mediaVm)
        recyclerView.addItemDecoration(GridSpacingDecoration(mediaVm, spanCount, 0))
        recyclerView.addOnItemTouchListener(ItemTouch(recyclerView, mediaVm))
        // maxNum is already set here because parseArguments runs before the view is built.
        mediaVm.maxCount = maxNum
        mediaVm.setOnItemClick { item: Any, dataPosition: Int, _: Int ->
            Log.d(
                "ImageListFragment",
                "initModule() called with: _ = $item, dataPosition = $dataPosition, _ = "
            )
            val intent = Intent(betterActivity, RCAlbumActivity::class.java)
            // Videos open VideoPreviewFragment with only the tapped item and expect no result.
            // Images hand the preview list through the static AlbumHelper.previewList, along with
            // the selection, position and limits, and use the result launcher.
            if (options.mediaType == 1) {
                intent.putExtra("mediaItem", item as MediaItem)
                intent.putExtra("KEY_FRAGMENT_NAME", VideoPreviewFragment::class.java.getName())
                betterActivity.startActivity(intent)
            } else {
                AlbumHelper.previewList = mediaVm.previewItems()
                intent.putParcelableArrayListExtra("checkImageList", mediaVm.selectedItems)
                intent.putExtra("position", dataPosition)
                intent.putExtra("maxnum", maxNum)
                intent.putExtra("minnum", minNum)
                intent.putExtra("KEY_FRAGMENT_NAME", ImagePreviewFragment::class.java.getName())
                activityResultLauncher.launch(intent, null)
            }
        }
        // With minNum 1 and maxNum 9, an empty selection shows "0/9" and the button is disabled;
        // picking one item shows "1/9" and enables it.
        observeInViewLifecycle(importCount) { integer ->
            btnImport.text = String.format(
                getString(R.string.sdk_album_import), "$integer/${maxNum}"
            )
            btnImport.isEnabled = integer >= minNum
        }
        // The guide appears once, and only when more than one item may be chosen. commit writes
        // the flag synchronously.
        if (!AppContextHolder.prefs.getBoolean("album_guide", false) && maxNum > 1) {
            guideDialog.show()
            AppContextHolder.editor.putBoolean("album_guide", true)
            AppContextHolder.editor.commit()
        }
        // Seeds the count with the preselected paths so the button is correct before any tap.
        importCount.value = mediaVm.selectedItems.size
    }

    /** The grid's adapter, which holds the selection (the import button and the preview's result use it). */
    val selectionModel: MediaListItem get() = mediaVm
}
