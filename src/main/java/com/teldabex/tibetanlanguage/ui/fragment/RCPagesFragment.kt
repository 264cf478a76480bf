/*
 * Lets the user pick a document page type from a one-row grid, shows a matching hint text and
 * frame overlay, and turns chosen photos into crop-screen input. cropIndex is the shared state:
 * parseArguments sets it from the ocrType argument, item clicks change it, and toNextPage maps it
 * back to an RCOcrType. toNextPage crops this app's own camera photos to the visible frame on a
 * background dispatcher, then opens either the single-crop or the multi-crop screen. pagesList
 * must be set before bindData, and toast before toNextPage.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.toast.DimenConverter
import app.ui.binding.ListPageBinding
import app.ui.callback3.HiltPagesBindingFragment
import app.ui.callback3.PageTabItem
import app.util.SensorsEventTracker
import app.ui.adapter.FilterAdapter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCPages
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RCPagesFragment : HiltPagesBindingFragment<ListPageBinding>() {

    /**
     * Created in bindData. It holds the items and the selected index that the grid adapter and the
     * click handler both use.
     */
    lateinit var pageViewModel: PageTabItem

    /**
     * Must be assigned before bindData runs. Its size sets both the grid span count and the
     * PageTabItem size.
     */
    lateinit var pagesList: ArrayList<RCPages>

    /**
     * Index of the current page type, from 0 to 5. The mapping to RCOcrType appears in both
     * parseArguments and toNextPage, so both must change together.
     */
    var cropIndex = DEFAULT_CROP_INDEX

    /**
     * Must be initialised before toNextPage, which shows its validation messages through it.
     */
    lateinit var toast: QuickToast

    override fun parseArguments(args: Bundle) {
        // A missing ocrType argument falls back to PapersIdForeground, which gives index 0. For
        // example, PagersPassport gives 3.
        cropIndex = when ((args.getSerializable("ocrType") as RCOcrType?
            ?: RCOcrType.PapersIdForeground)) {
            RCOcrType.PapersIdForeground -> 0
            RCOcrType.PagersBankCard -> 1
            RCOcrType.PagersBusiness -> 2
            RCOcrType.PagersPassport -> 3
            RCOcrType.PagersDriver -> 4
            RCOcrType.PagersDriving -> 5
            else -> 0
        }
    }

    override fun bindData(binding: ListPageBinding) {
        // A span count equal to the item count places every page type in a single row.
        binding.itemList.layoutManager = GridLayoutManager(betterActivity, pagesList.size)
        pageViewModel = PageTabItem(pagesList.size)
        binding.itemList.adapter = FilterAdapter(pageViewModel)
        pageViewModel.setData(pagesList)
        updatePageHint(cropIndex)
        // A null item skips the initial highlight and icon, but updatePageHint has already read
        // the same index by then.
        val item = pageViewModel.getItem(cropIndex) as RCPages?
        if (item != null) {
            val lastIndex = cropIndex
            // Both the new and the previous positions are refreshed, so the old cell loses its
            // highlight.
            val lastSelected = pageViewModel.selectedIndex
            pageViewModel.selectedIndex = lastIndex
            pageViewModel.notifyItemChanged(lastIndex)
            pageViewModel.notifyItemChanged(lastSelected)
            binding.startIcon.setImageResource(item.demoIcon)
        }
        this.pageViewModel.setOnItemClick { any, position: Int, isComplete ->
            val item = any as RCPages
            // Storing the clicked position here makes a later toNextPage use the newly chosen
            // type.
            cropIndex = position
            val lastSelected = pageViewModel.selectedIndex
            pageViewModel.selectedIndex = position
            pageViewModel.notifyItemChanged(position)
            pageViewModel.notifyItemChanged(lastSelected)
            binding.startIcon.setImageResource(item.demoIcon)
            updatePageHint(position)
            SensorsEventTracker.trackClickDefaults(
                "拍照", "证件管理", content = item.title
            )
        }
    }

    fun getTitleRes(): Int {
        return 0
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rc_pages
    }

    /**
     * True only for index 0, the type that needs at least two photos.
     */
    fun isDefaultOcrType(): Boolean {
        return cropIndex == DEFAULT_CROP_INDEX
    }

    /**
     * Sizes the frame to 90% of the screen width with a height of 0.629 times that width. For
     * example, a 1080 px width gives 972 × 611.
     */
    private fun resizeCropImage() {
        val screenWidth = DimenConverter.screenWidth * 0.9f
        val params = binding.endIcon.layoutParams
        params.width = screenWidth.toInt()
        params.height = (screenWidth * 0.629f).toInt()
        binding.endIcon.layoutParams = params
    }

    fun toNextPage(
        photoList: ArrayList<String>,
        context: Activity,
        fromCamera: Boolean,
        completeBlock: (() -> Unit)? = null
    ) {
        // The default type needs at least two photos and every other type needs one. With too few,
        // a toast is shown and nothing is launched.
        if (isDefaultOcrType()) {
            if (photoList.size < 2) {
                toast.show("至少2张图片")
                return
            }
        } else {
            if (photoList.size < 1) {
                toast.show(getString(R.string.atleast_one_photo))
                return
            }
        }

        lifecycleScope.launch {
            val type = when (cropIndex) {
                0 -> RCOcrType.PapersIdForeground
                1 -> RCOcrType.PagersBankCard
                2 -> RCOcrType.PagersBusiness
                3 -> RCOcrType.PagersPassport
                4 -> RCOcrType.PagersDriver
                5 -> RCOcrType.PagersDriving
                else -> RCOcrType.PapersIdForeground
            }
            // Views are measured at the moment the coroutine runs, so the frame's on-screen share
            // of the preview drives the crop. For example, a 1000×1600 preview with a 900×566
            // frame gives wf 0.9 and wh ≈0.354, so the margins are 0.05 and ≈0.323.
            val parentWidth = binding.emptyState.measuredWidth
            val parentHeight = binding.emptyState.measuredHeight
            val cropWidth = binding.endIcon.measuredWidth
            val cropHeight = binding.endIcon.measuredHeight
            val wf = 1f * cropWidth / parentWidth
            val wh = 1f * cropHeight / parentHeight
            val margeWidth = (1f - wf) / 2
            val margeHeight = (1f - wh) / 2
            Log.d("zhangsan",
                "log() called with: parentWidth = $parentWidth, parentHeight = $parentHeight, cropWidth = $cropWidth, cropHeight = $cropHeight, wf = $wf, wh = $wh"
            )
            // Corners of the centred crop frame, as fractions of the preview size
            val pointFs = ArrayList<PointF>()
            // Corners are added clockwise from top-left as normalised coordinates, which is the
            // order passed to getCropPoints.
            pointFs.add(PointF(margeWidth, margeHeight))
            pointFs.add(PointF(1 - margeWidth, margeHeight))
            pointFs.add(PointF(1 - margeWidth, 1 - margeHeight))
            pointFs.add(PointF(margeWidth, 1 - margeHeight))
            val targetList = ArrayList<String>()
            // Decoding, cropping and saving run on the Default dispatcher. Navigation resumes on
            // the fragment's main-thread scope afterwards.
            withContext(Dispatchers.Default) {
                for (p in photoList) {
                    val bitmap = BitmapUtils.getBitmapFromPath(p)
                    var path = p
                    // Only paths under mediaOutput are cropped to the frame, and any other photo
                    // passes through unchanged. If savePhoto returns null, the uncropped path is
                    // kept.
                    if (path.startsWith(FileUtils.mediaOutput.absolutePath)) {
                        val cropPoints = BitmapUtils.getCropPoints(bitmap, false, pointFs)
                        val cropBitmap = BitmapUtils.cropBitmap(bitmap, cropPoints)
                        val savePhoto = FileUtils.savePhoto(cropBitmap)
                        if (savePhoto != null) {
                            path = savePhoto
                        }
                    }
                    // Every input path yields exactly one entry, so targetList has the same size
                    // and order as photoList.
                    targetList.add(path)
                }
            }
            // A single photo goes to the default crop route. Two or more go to /app/cropMore,
            // started with request code 1 and carrying the paths, the type and the fromCamera
            // flag.
            if (targetList.size == 1) {
                RouterUtils.openCropDefault(context, targetList, type, fromCamera)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", targetList).withSerializable("paramTwo", type)
                    .withBoolean("isAdd", fromCamera).navigation(context, 1)
            }
            // The optional callback runs 500 ms after navigation is requested, inside the same
            // lifecycle-bound coroutine.
            completeBlock?.apply {
                delay(500)
                invoke()
            }
        }
    }

    companion object {

        const val DEFAULT_CROP_INDEX = 0
    }

    fun updatePageHint(index: Int) {
        // The hint is chosen from the ordinal of the item's own type, not from cropIndex. Ordinals
        // outside 0 to 5 leave the text and the frame as they were.
        val type = (pageViewModel.getItem(index) as RCPages).type
        // Hint text and frame shape per page type
        when (type.ordinal) {
            0 -> {
                binding.statusText.setText(R.string.please_put_the_photo_of_front_in_the_area_below)
                resizeCropImage()
                binding.endIcon.setImageResource(R.mipmap.front_bg)
            }

            1 -> {
                binding.statusText.setText(R.string.please_put_the_cert_into_the_box_bank)
                resizeCropImage()
                binding.endIcon.setImageResource(R.mipmap.side_bg)
            }

            2 -> {
                binding.statusText.setText(R.string.please_put_the_cert_into_the_box)
                resizeCropImage()
                binding.endIcon.setImageResource(R.mipmap.side_bg)
            }

            3 -> {
                binding.statusText.setText(R.string.please_put_the_face_oldpage_into_the_box)
                resizeCropImage()
                binding.endIcon.setImageResource(R.mipmap.side_bg)
            }

            4 -> {
                binding.statusText.setText(R.string.please_put_the_cert_into_the_box_zhuye)
                resizeCropImage()
                binding.endIcon.setImageResource(R.mipmap.side_bg)
            }

            5 -> {
                binding.statusText.setText(R.string.please_put_the_cert_into_the_box_car)
                // Ordinal 5 uses a narrower, taller frame: 70% of the screen width, with a height
                // of 1.36 times that width. For example, a 1080 px width gives 756 × 1028.
                val parentWidth = DimenConverter.screenWidth * 0.7f
                val params = binding.endIcon.layoutParams
                params.width = parentWidth.toInt()
                params.height = (parentWidth * 1.36f).toInt()
                binding.endIcon.layoutParams = params
                binding.endIcon.setImageResource(R.mipmap.car_bg)
            }

            else -> {}
        }
    }

    /**
     * Only swaps the hint text and the overlay image between the back and front sides. The frame
     * size set by updatePageHint stays as it is.
     */
    fun updateFlipHint(back: Boolean) {
        if (back) {
            binding.statusText.setText(R.string.please_put_the_photo_of_back_in_the_area_below)
            binding.endIcon.setImageResource(R.mipmap.back_bg)
        } else {
            binding.statusText.setText(R.string.please_put_the_photo_of_front_in_the_area_below)
            binding.endIcon.setImageResource(R.mipmap.front_bg)
        }
    }
}
