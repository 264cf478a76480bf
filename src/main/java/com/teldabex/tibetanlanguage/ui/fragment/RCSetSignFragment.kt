/*
 * Lets the user place saved signature images onto the rendered pages of a record, then save the
 * record. initView loads the pages into PageAdapter, shown in a vertical list, and the saved
 * signatures into SignAdapter, shown in a horizontal strip. Tapping a signature shows it in the
 * floating SignView. placeSignOnPage then works out which visible page the floating sign covers,
 * turns its matrix into that page's coordinates, and adds or moves the sign in that page's
 * RCOcrResultBean. selectedSign records which placed sign is being moved, and the save button
 * hands the record to SetSignViewModel before leaving the screen.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ocr.util.onSingleClick
import app.ocr.util.setVisible
import app.dialog.base.BaseDataBindingPopup
import app.toast.DimenConverter.screenWidth
import app.ui.adapter.FilterAdapter
import app.network.api.OcrRepository
import app.ui.binding.ImagePairCopyBinding
import app.main.core.databinding.PdfLayoutBinding
import app.ui.binding.PlainBinding
import app.ui.binding.SignBinding
import app.util.SensorsEventTracker
import app.ui.dialog.CreateFolderDialog
import app.ocr.viewmodel.AppContextHolder.appContext
import app.ocr.viewmodel.AppContextHolder.ocrTypeName
import app.ocr.util.showToast
import app.ui.callback3.ComponentFragment
import app.ui.callback3.AutoScrollTask
import app.ui.callback3.AutoScrollRunnable
import app.ui.callback3.ShowSignViewTask
import app.ui.callback3.SignColorListener
import app.ui.callback3.SignPageScrollListener
import app.ui.callback3.SignSelectCallback
import app.ui.callback3.SignViewCallback
import app.ui.callback3.SignViewListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCPdfConfig
import com.teldabex.tibetanlanguage.model.bean.RCPdfDirection
import com.teldabex.tibetanlanguage.model.bean.RCPdfSize
import com.teldabex.tibetanlanguage.model.bean.RCSign
import com.teldabex.tibetanlanguage.model.bean.RCSignBean
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.view.sign.SignView
import com.teldabex.tibetanlanguage.ui.viewmodel.BaseSignViewModel
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.teldabex.tibetanlanguage.utils.ScrollControlLinerLayoutManager

@Route(path = "/app/setSign")
class RCSetSignFragment : ComponentFragment<ViewDataBinding>() {
    /**
     * Read by the observer in initView and by the save click; nothing in this class assigns it, so
     * it must be set before initView runs or lateinit access throws.
     */
    lateinit var liveUser: RCLiveUser
    /**
     * Assigned in parseArguments, which falls back to an empty RCOcrRecordBean when the "record"
     * argument is absent.
     */
    lateinit var record: RCOcrRecordBean
    /**
     * Only used for the limit message when the root layout is dimmed; like liveUser, it must be
     * assigned before that click.
     */
    lateinit var toast: QuickToast
    /**
     * Scoped to the host activity, so the signature list and its delete and save calls outlive
     * this fragment's view.
     */
    val setSignVm by activityViewModels<SetSignViewModel>()
    var currentPage = 0


    /**
     * Set to true after the rename dialog completes; the next sendIcon tap then finishes with
     * RESULT_OK instead of running the search action.
     */
    var exitPending = false

    /**
     * Mirrors recordViewModel.loading through the observer registered in initView.
     */
    var isLoading = false
    val recordViewModel by activityViewModels<RecordViewModel>()

    /**
     * Passed to getRecordById; an empty list is used when the argument is missing.
     */
    val idList by lazy {
        arguments?.getStringArrayList("idList") ?: arrayListOf()
    }

    /**
     * Chooses what happens after a successful save: true opens the preview screen, false returns
     * RESULT_OK to the caller.
     */
    val toPdfPreview by lazy {
        arguments?.getBoolean("toPdfPreview", false) ?: false
    }

    /**
     * Bound to the main looper, so the auto-scroll tasks run on the UI thread that owns the page
     * list.
     */
    val scrollHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Posted while the floating sign is dragged past the lower edge; it is cancelled before either
     * task is posted again.
     */
    val scrollDownRunnable by lazy { AutoScrollTask(this) }

    val scrollUpRunnable by lazy { AutoScrollRunnable(this) }

    override fun getLayoutId(): Int {
        return R.layout.page_set_sign
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Shared by signList and PageAdapter; placing or selecting a sign sets its
     * verticalScrollEnabled flag back to true.
     */
    val pdfLayoutManager by lazy { ScrollControlLinerLayoutManager(betterActivity) }
    val pageAdapter by lazy {
        // currentEditBlock stores the page sign the user starts editing, so that the next
        // placement moves that sign instead of adding a new one.
        PageAdapter(layoutManager = pdfLayoutManager, currentEditBlock = { selectedSign = it }).apply {
            // Tapping a page first drops any floating sign onto the page under it.
            setOnSingleClick { _, _ -> placeSignOnPage() }
        }
    }
    val signAdapter: SignAdapter by lazy {
        SignAdapter().apply {
            // Removes the item from the strip at once, then asks the view model to delete it.
            onDelete = { _, item ->
                items.remove(item)
                notifyDataSetChanged()
                setSignVm.deleteSign(item)
            }
            // A floating sign must be placed successfully before another signature can be picked;
            // if its page is full, the floating sign stays as it is.
            setOnSingleClick { _, position ->
                if (placeSignOnPage()) {
                    // Cleared so that placeSignOnPage treats the newly picked image as a new sign
                    // rather than a move.
                    selectedSign = null
                    (binding as SignBinding).signView.run {
                        localPath = (signAdapter.items[position] as RCSign).path
                        visibility = View.VISIBLE
                    }
                }
            }
            dropTarget = SignSelectCallback(this)
        }
    }

    /**
     * Null means the floating view holds a new sign. Otherwise it names the placed sign being
     * edited and the page it came from.
     */
    var selectedSign: IndexedSign? = null


    class IndexedSign(val pageIndex: Int, val sign: RCSignBean)

    /**
     * The observers are registered before getRecordById and getSigns are called, so their results
     * reach the lists.
     */
    override fun initView(dataBinding: ViewDataBinding) {
        with(dataBinding as SignBinding) {
            // Makes the window resize when the soft keyboard opens, for example in the rename
            // dialog.
            betterActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            setClick(this@RCSetSignFragment)
            hintView.text = record.recordName
            // The save button label follows the user's VIP state; the save click checks the same
            // flag.
            observeInViewLifecycle(liveUser) {
                if (it.isVip) {
                    saveButton.text = "保存"
                } else {
                    saveButton.text = "VIP补充签名表生成计划"
                }
            }
            observeInViewLifecycle(recordViewModel.loading) { isLoading = it }
            // Each emission replaces the whole strip contents.
            observeInViewLifecycle(setSignVm.signs) {
                signAdapter.items.clear()
                signAdapter.items.addAll(it)
                signAdapter.notifyDataSetChanged()
            }
            signList.layoutManager = pdfLayoutManager
            PlaceholderAdapter().apply {
                addData(Any())
                setOnSingleClick { _, _ ->

                }
            }
            signList.adapter = FilterAdapter(pageAdapter)

            signList.addOnScrollListener(SignPageScrollListener(this@RCSetSignFragment, this))
            strokeList.layoutManager = LinearLayoutManager(betterActivity, LinearLayoutManager.HORIZONTAL, false)
            strokeList.adapter = FilterAdapter(signAdapter)

            // RecordLoadAction receives the record's page data for the page list.
            observeInViewLifecycle(recordViewModel.pdfRecordData, RecordLoadAction(this@RCSetSignFragment, this))
            recordViewModel.getRecordById(record.id, true, idList)
            setSignVm.getSigns()
            signView.run {
                initScale = true
                // Both tasks are removed before one is posted, so only one scroll direction is
                // active at a time.
                setOnOutSideScroll { scrollDown ->
                    scrollHandler.removeCallbacks(scrollUpRunnable)
                    scrollHandler.removeCallbacks(scrollDownRunnable)
                    scrollHandler.post(if (scrollDown) scrollDownRunnable else scrollUpRunnable)
                }
            }
            signView.setOperationListener(SignViewCallback(this@RCSetSignFragment))
        }
    }

    /**
     * A missing record falls back to a default bean instead of failing.
     */
    override fun parseArguments(args: Bundle) {
        record = args.getParcelable<RCOcrRecordBean>("record")
            ?: RCOcrRecordBean()
    }

    /**
     * Any RESULT_OK reloads the signature list, such as after the create-sign screen, which is
     * opened with request code 100.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                setSignVm.getSigns()
            }
        }
    }

    /**
     * sendIcon is handled before any placement. Every other click first hides the delete badges
     * and drops the floating sign, and stops if that page is full.
     */
    override fun onViewClick(view: View) {
        if (view == (binding as SignBinding).sendIcon) {
            if (exitPending) {
                exitPending = false
                betterActivity.setResult(Activity.RESULT_OK)
                betterActivity.finish()
            } else {
                onSearchClick()
            }
            return
        }


        signAdapter.run {
            showDelete = false
            notifyItemRangeChanged(0, items.size)
        }

        if (placeSignOnPage().not()) {
            return
        }

        when (view) {
            (binding as SignBinding).hintView,
            (binding as SignBinding).closeIcon -> {
                CreateFolderDialog(betterActivity, record, recordViewModel) {
                    exitPending = true
                    (binding as SignBinding).hintView.text = record.recordName
                }.focusInputDelayed()
            }

            (binding as SignBinding).rootLayout -> {
                // Full opacity means another signature may be created. Any other alpha only shows
                // the limit message.
                when ((binding as SignBinding).rootLayout.alpha) {
                    1f -> {
                        ARouter.getInstance().build("/app/createSign")
                            .navigation(betterActivity, 100)
                    }

                    else -> toast.show(R.string.app_sign_limit)
                }
            }

            (binding as SignBinding).saveButton -> {
                // Non-VIP users are sent to the cashier for this record's OCR type, and nothing is
                // saved.
                if (liveUser.value.isVip) {
                    SensorsEventTracker.trackClickDefaults(viewName = "保存", fromWhichPage = "签名页")

                    setSignVm.saveRecord(
                        record,
                        record.ocrResult
                    ) {
                        // The save callback decides where to go; in both branches this screen
                        // finishes.
                        when (toPdfPreview) {
                            true -> {
                                ARouter.getInstance().build("/app/pdfImagePreView")
                                    .withParcelable("record", record)
                                    .withBoolean("backToHome", false)
                                    .withStringArrayList("idList", arrayListOf())
                                    .withBoolean("isShowFunc", true)
                                    .navigation(betterActivity)
                                betterActivity.finish()
                            }

                            else -> {
                                betterActivity.setResult(Activity.RESULT_OK)
                                betterActivity.finish()
                            }
                        }
                    }
                } else {
                    RouterUtils.openVipCashier(betterActivity, ocrTypeName(record.ocrType))
                }

            }
        }
    }

    // Drops the floating sign onto the page it covers; false when that page is full
    fun placeSignOnPage(): Boolean {
        (binding as SignBinding).signView.run {
            // Nothing is floating, so there is nothing to place; this counts as success.
            if (visibility != View.VISIBLE) {
                return true
            }
            val signBean = signBean ?: return true
            // Index 0 holds the sign's lowest edge (maxY) and index 1 its highest (minY), in the
            // same vertical coordinates as the list's child tops and bottoms.
            val maxAndMinY = maxAndMinY ?: return true
            val firstPosition = pdfLayoutManager.findFirstVisibleItemPosition()
            val lastPosition = pdfLayoutManager.findLastVisibleItemPosition()
            val maxY = maxAndMinY[0]
            val minY = maxAndMinY[1]

            // A page that covers or contains the sign wins, else the visible page it overlaps most
            var pageIndex = firstPosition
            var pageView: View? = null
            if (firstPosition <= lastPosition) {
                var bestView: View? = null
                var bestOverlap = 0f
                var bestIndex = 0
                while (true) {
                    val view = pdfLayoutManager.findViewByPosition(pageIndex)
                    if (view != null) {
                        val top = view.top.toFloat()
                        val bottom = view.bottom.toFloat()
                        // The sign either spans the whole page or lies fully inside it. For
                        // example, page 100..900 and sign 200..300 picks this page at once.
                        if (minY <= top && maxY >= bottom || minY >= top && maxY <= bottom) {
                            pageView = view
                            break
                        }
                        // The sign starts inside the page and runs past its bottom. For page
                        // 0..800 and sign 700..900 the overlap is 100.
                        if (minY >= top && maxY > bottom) {
                            val overlap = bottom - minY
                            if (overlap > bestOverlap) {
                                bestIndex = pageIndex
                                bestView = view
                                bestOverlap = overlap
                            }
                        }
                        // The sign crosses this page's top. For the next page, 800..1600, the same
                        // sign also overlaps by 100; the strict comparison keeps the earlier page
                        // on a tie.
                        if (minY < top && maxY > top) {
                            val overlap = maxY - top
                            if (overlap > bestOverlap) {
                                bestIndex = pageIndex
                                bestView = view
                                bestOverlap = overlap
                            }
                        }
                        Log.d(
                            "jdoe_RCSetSignFragment",
                            "findThePage() called $pageIndex====${view.top}====${view.bottom}"
                        )
                    }
                    // After the last visible page, the best partial overlap is used. If nothing
                    // overlapped, bestView stays null and no page is chosen.
                    if (pageIndex == lastPosition) {
                        pageView = bestView
                        pageIndex = bestIndex
                        break
                    }
                    pageIndex++
                }
            } else {
                pageIndex = 0
            }

            // Shifting by minus the page top turns list coordinates into page-local ones. With top
            // 300, a sign at y 450 lands at 150 on the page.
            val pageOffset = pageView?.let { PageOffset(pageIndex, 0f - it.top) }

            // No page is under the sign, so the floating view is hidden. A sign that was being
            // edited is also removed from its original page, so dropping it off the pages deletes
            // it.
            if (pageOffset == null) {
                inEdit = false
                visibility = View.INVISIBLE
                selectedSign?.run {
                    pageAdapter.removeSign(this.pageIndex, signBean.copy())
                }
                return true
            } else {
                // The sign's 3x3 matrix values are rebuilt, translated vertically, and copied into
                // a new nine-element array.
                val fArray2 = signBean.floatArray
                val matrix = Matrix().apply {
                    setValues(fArray2)
                    postTranslate(0f, pageOffset.offsetY)
                }
                val fArray3 = FloatArray(9).apply {
                    matrix.getValues(this)
                }
                // isEdit is false so the page binders show this sign instead of hiding it.
                val targetBean = signBean.copy(floatArray = fArray3, isEdit = false)

                var canAdd = true
                when (val anchorSign = selectedSign) {
                    null -> {
                        // A new sign is added only if the page accepts another one.
                        if ((pageAdapter.items[pageOffset.pageIndex] as RCOcrResultBean).canAddSign()) {
                            pdfLayoutManager.verticalScrollEnabled = true
                            (pageAdapter.items[pageOffset.pageIndex] as RCOcrResultBean).addSign(
                                targetBean
                            )
                            pageAdapter.notifyItemChanged(
                                pageOffset.pageIndex,
                                "changeSigns"
                            )
                        } else {
                            canAdd = false
                        }
                    }

                    else -> {
                        // Dropped back on its own page: the signs with the same id take the new
                        // matrix in place.
                        when (anchorSign.pageIndex) {
                            pageOffset.pageIndex -> {
                                pdfLayoutManager.verticalScrollEnabled = true
                                (pageAdapter.items[pageOffset.pageIndex] as RCOcrResultBean).signs.filter {
                                    it.id == targetBean.id
                                }.forEach {
                                    it.floatArray = targetBean.floatArray
                                    it.isEdit = targetBean.isEdit
                                }
                                pageAdapter.notifyItemChanged(
                                    pageOffset.pageIndex,
                                    "changeSigns"
                                )
                            }

                            else -> {
                                // Moved to another page: it is removed from the old page and added
                                // to the new one, provided the new page accepts it.
                                if ((pageAdapter.items[pageOffset.pageIndex] as RCOcrResultBean).canAddSign()) {
                                    pdfLayoutManager.verticalScrollEnabled = true
                                    ((pageAdapter.items[anchorSign.pageIndex] as RCOcrResultBean).signs as ArrayList<RCSignBean>).remove(
                                        targetBean
                                    )
                                    pageAdapter.notifyItemChanged(
                                        anchorSign.pageIndex,
                                        "changeSigns"
                                    )
                                    (pageAdapter.items[pageOffset.pageIndex] as RCOcrResultBean).addSign(
                                        targetBean
                                    )
                                    pageAdapter.notifyItemChanged(
                                        pageOffset.pageIndex,
                                        "changeSigns"
                                    )
                                } else {
                                    canAdd = false
                                }
                            }
                        }
                    }
                }

                if (canAdd) {
                    inEdit = false
                    visibility = View.INVISIBLE
                } else {
                    // Returning false leaves the floating sign visible, so the user can drop it on
                    // another page.
                    showToast("同一页面最多添加5个签名")
                    return false
                }
                return true
            }
        }
    }

    /**
     * config sets the page heights. The page width is fixed at the screen width minus the sign
     * page margin on both sides.
     */
    class PageAdapter(
        var config: RCPdfConfig = RCPdfConfig(),
        val layoutManager: ScrollControlLinerLayoutManager,
        val currentEditBlock: (IndexedSign) -> Unit,
    ) : BaseDataBindingPopup(R.layout.item_pdf_layout), SignView.ElevationProvider {

        /**
         * Compared by value, with width and height folded into the hash.
         */
        class PageSize2(var width: Int, var height: Int) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PageSize2) return false
                if (width != other.width) return false
                if (height != other.height) return false
                return true
            }

            override fun hashCode(): Int {
                var result = width
                result = 31 * result + height
                return result
            }

            override fun toString(): String {
                return "Size(width=$width, height=$height)"
            }
        }

        var pageWidth = screenWidth - appContext.resources.getDimensionPixelOffset(R.dimen.sign_page_margin) * 2
        /**
         * Bounds are cached by crop file path, so each file's size is decoded only once for this
         * adapter.
         */
        val cropSizes = mutableMapOf<String?, PageSize2>()

        override fun bindItem(dataBinding: ViewDataBinding, data: Any, pos: Int, idx: Int) {
            dataBinding as PdfLayoutBinding
            data as RCOcrResultBean
            // inJustDecodeBounds reads only the dimensions without loading pixels. If an exception
            // is thrown, 200x200 is used instead.
            val pageSize = cropSizes[data.cropFile] ?: kotlin.run {
                val size = try {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(data.cropFile, options)
                    PageSize2(options.outWidth, options.outHeight)
                } catch (e: Exception) {
                    PageSize2(200, 200)
                }
                cropSizes[data.cropFile] = size
                size
            }
            val layoutParams = dataBinding.startImage.layoutParams
            layoutParams.width = pageWidth

            // With Auto sizing the height follows the image's aspect ratio: width 1000 and an
            // image of 2000x3000 give 1500. Integer division truncates the result.
            if (config.size == RCPdfSize.Auto) {
                layoutParams.height = (pageWidth * pageSize.height / pageSize.width)
            } else {
                // Horizontal uses the configured size turned sideways, and Vertical uses it
                // upright. Any other direction follows the image's own orientation.
                if (config.direction == RCPdfDirection.Horizontal) {
                    layoutParams.height = (pageWidth * config.size.width / config.size.height)
                } else if (config.direction == RCPdfDirection.Vertical) {
                    layoutParams.height = (pageWidth * config.size.height / config.size.width)
                } else {
                    if (pageSize.width > pageSize.height) {
                        layoutParams.height = (pageWidth * config.size.width / config.size.height)
                    } else {
                        layoutParams.height = (pageWidth * config.size.height / config.size.width)
                    }
                }
            }
            dataBinding.startImage.layoutParams = layoutParams
            // With disk and memory caching off, each bind reloads the file, so changed content at
            // the same path is not served stale.
            Glide.with(dataBinding.rootLayout)
                .load(data.cropFile)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(dataBinding.rootLayout)

            // The five views show signs 0 to 4 in order; a page with more signs draws only the
            // first five.
            listOf(
                dataBinding.endImage,
                dataBinding.rotateIcon,
                dataBinding.emptyIcon,
                dataBinding.signView,
                dataBinding.strokeView
            ).forEachIndexed { index, signView ->
                signView.setElvProvider(this@PageAdapter)
                val sign = data.signs.getOrNull(index)
                if (sign == null) {
                    signView.visibility = View.INVISIBLE
                    return@forEachIndexed
                }
                // Each sign records the laid-out size of the page it is drawn on.
                sign.pageWidth = layoutParams.width
                sign.pageHeight = layoutParams.height
                signView.setData(sign)

                // The listener carries the page position, so editing a sign can be reported
                // together with its page index.
                signView.setOperationListener(SignViewListener(this@PageAdapter, pos, sign))

                // A sign in edit state is hidden on the page while the floating view shows it.
                signView.visibility = if (sign.isEdit) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }

        /**
         * Only the "changeSigns" payload is handled. It refreshes the sign views without reloading
         * the page image.
         */
        override fun bindWithPayloads(dataBinding: ViewDataBinding, data: Any, pos: Int, idx: Int, payloads: List<Any>) {
            dataBinding as PdfLayoutBinding
            data as RCOcrResultBean
            val layoutParams = dataBinding.startImage.layoutParams
            when (payloads[0]) {
                "changeSigns" -> {
                    listOf(
                        dataBinding.endImage,
                        dataBinding.rotateIcon,
                        dataBinding.emptyIcon,
                        dataBinding.signView,
                        dataBinding.strokeView
                    ).forEachIndexed { index, signView ->
                        signView.setElvProvider(this@PageAdapter)
                        val sign = data.signs.getOrNull(index)
                        sign?.run {
                            signView.setData(this)

                            this.pageWidth = layoutParams.width
                            this.pageHeight = layoutParams.height
                            signView.setOperationListener(SignColorListener(this@PageAdapter, pos, sign))
                        }

                        if (sign != null) {
                            if (sign.isEdit) {
                                signView.visibility = View.INVISIBLE
                            } else {
                                // Non-editing signs are shown after a 20 ms delay via
                                // ShowSignViewTask instead of at once.
                                val task = ShowSignViewTask(signView)
                                signView.postDelayed(task, 20L)
                            }
                        } else {
                            signView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

        /**
         * Each call returns the next value, 1, 2, 3 and so on, counted across every page of this
         * adapter.
         */
        var idCounter = 0f
        override fun getElevation2(): Float {
            return ++idCounter
        }


        fun pageCount(): Int = items.size

        /**
         * Both helpers notify with the "changeSigns" payload, so only the sign views of that page
         * rebind.
         */
        fun addSign(pageIndex: Int, sign: RCSignBean) {
            (items[pageIndex] as RCOcrResultBean).addSign(sign)
            notifyItemChanged(pageIndex, "changeSigns")
        }

        fun removeSign(pageIndex: Int, sign: RCSignBean) {
            ((items[pageIndex] as RCOcrResultBean).signs as ArrayList<RCSignBean>).remove(sign)
            notifyItemChanged(pageIndex, "changeSigns")
        }

        companion object {
            /**
             * Clears isEdit on every sign of every page before setting it on one, so at most one
             * sign is in edit state. Only the page at pos is notified; the fragment receives the
             * page index and sign as selectedSign.
             */
            fun setSignEditing(adapter: PageAdapter, pos: Int, sign: RCSignBean, edit: Boolean) {
                adapter.items.forEach { page ->
                    (page as RCOcrResultBean).signs.forEach {
                        it.isEdit = false
                    }
                }
                sign.isEdit = edit
                adapter.layoutManager.verticalScrollEnabled = true
                adapter.notifyItemChanged(pos, "changeSigns")
                adapter.currentEditBlock.invoke(IndexedSign(pos, sign))
            }

        }

    }


    /**
     * Binds no data; it only casts the binding.
     */
    class PlaceholderAdapter : BaseDataBindingPopup(R.layout.item_pdf_placeholder) {
        override fun bindItem(dataBinding: ViewDataBinding, data: Any, pos: Int, idx: Int) {
            dataBinding as PlainBinding
        }
    }

    /**
     * showDelete toggles each item's delete badge. onDelete receives the item's current index and
     * the signature.
     */
    class SignAdapter : BaseDataBindingPopup(R.layout.item_image_pair_copy) {
        var onDelete: ((Int, RCSign) -> Unit)? = null
        var showDelete = false
        override fun bindItem(dataBinding: ViewDataBinding, data: Any, pos: Int, idx: Int) {
            dataBinding as ImagePairCopyBinding
            data as RCSign
            Glide.with(dataBinding.endImage).asBitmap().centerInside().load(data.path).into(dataBinding.endImage)
            dataBinding.startImage.setVisible(showDelete)
            dataBinding.startImage.onSingleClick {
                // The index is looked up at click time, so earlier removals are taken into
                // account; it is -1 if the item is no longer in the list.
                onDelete?.invoke(items.indexOf(data), data)
            }
        }
    }

    /**
     * The target page index and the vertical shift that moves the sign into that page's
     * coordinates.
     */
    class PageOffset(
        val pageIndex: Int, val offsetY: Float
    )

    /**
     * All behaviour, including getSigns, deleteSign and saveRecord, comes from BaseSignViewModel.
     */
    class SetSignViewModel(mLocalRepository: OcrRepository) : BaseSignViewModel(mLocalRepository)
}
