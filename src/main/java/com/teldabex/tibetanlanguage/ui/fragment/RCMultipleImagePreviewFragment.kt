/*
 * Shows the OCR result images of one record in a swipeable pager, and lets the user edit, delete,
 * share or re-run recognition on the page currently shown. parseArguments fills the record and
 * start index before initView builds the pager. The record view model then reloads the record by
 * id, and each emission refills the adapter. The preview view model runs recognition: its progress
 * drives a popup, and each finished result replaces its page's bean and opens the result screen.
 * Sticky bus events posted elsewhere update an edited image or move the pager.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.common.util.util.CommonUtils
import app.ui.base.BaseBindingFragment
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import app.ui.binding.MainPageBinding
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.ui.dialog.ConfirmDialog2
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.ocr.util.observeStickyEvent
import app.ocr.util.setOnPageSelected
import app.ocr.util.setViewVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.view.OcrProgressPop
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.cancel
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

@Route(path = "/app/MultipleImagePreview")
class RCMultipleImagePreviewFragment : BaseBindingFragment<MainPageBinding>() {
    /**
     * Set only in parseArguments, which has to run before initView reads it.
     */
    private lateinit var recordBean: RCOcrRecordBean
    private lateinit var adapter: ImagePageAdapter
    /**
     * Zero-based page index, so the title shows it plus one.
     */
    private var startIndex: Int = 0
    private val recordViewModelProvider by activityViewModels<RecordViewModel>()

    private val multiplePreviewViewModelProvider by activityViewModels<MultiplePreviewViewModel>()

    /**
     * Created on the first progress update. Its callback cancels any pending scanCallback and
     * forces progress to 100.
     */
    private val ocrProgressPop by lazy {
        OcrProgressPop(betterActivity) {
            val model = getMultiplePreviewViewModel()
            model.scanCallback?.cancel("")
            model.mutableProgress.value = 100
        }
    }

    override fun getLayoutId() = R.layout.activity_image_page

    override fun initView(dataBinding: MainPageBinding) {
        adapter = ImagePageAdapter(betterActivity)

        binding.run {
            setClick(this@RCMultipleImagePreviewFragment)

            pager.adapter = adapter

            // The adapter is still empty here, so this uses the record's childSize. For example,
            // startIndex 0 with childSize 3 shows "1/3".
            titleText.text = "${startIndex + 1}/${recordBean.childSize}"
            pager.setOnPageSelected {
                // Uses the adapter's count after a page change, so the title reflects pages
                // removed by deletion.
                titleText.text = "${it + 1}/${adapter.count}"
            }
        }
        observeInViewLifecycle(getRecordViewModel().currentRecordData) {
            // Each emission replaces the whole list rather than appending to it. The pager then
            // jumps back to startIndex without animation.
            adapter.resultBeans.clear()
            adapter.resultBeans.addAll(it.ocrResult)
            adapter.notifyDataSetChanged()

            binding.pager.setCurrentItem(startIndex, false)
        }
        observeViewModel(getMultiplePreviewViewModel())

        // Fires once per finished scan. The result screen receives only that result's id.
        observeInViewLifecycle(getMultiplePreviewViewModel().ocrResult) {
            adapter.updateBean(it)
            RouterUtils.openOcrResult(betterActivity, recordBean, resultIds = arrayListOf(it.id))
        }


        observeInViewLifecycle(getMultiplePreviewViewModel().progress) {
            ocrProgressPop.updateProgress(it)
        }

        // 根据 id 重新读取记录
        getRecordViewModel().getRecordById(recordBean.id, true)

        // Sticky, so an edit posted before this fragment started observing is still applied.
        LiveEventBus.get("KEY_IMAGE_EDIT_UPDATE", RCEvent.UpdateImage::class.java).observeStickyEvent(this) { event ->
            adapter.updateBean(event.ocrResultBean)
        }

        // Sticky as well, so the last requested page index is applied when the view is created.
        LiveEventBus.get("KEY_IMAGE_PAGE_CHANGE", RCEvent.UpdateImagePage::class.java).observeStickyEvent(this) { event ->
            binding.pager.setCurrentItem(event.index)
        }
    }

    @Suppress("DEPRECATION")
    override fun parseArguments(args: Bundle) {
        // Throws if the "record" argument is absent. The index defaults to the first page.
        recordBean = args.getParcelable("record")!!
        startIndex = args.getInt("index", 0)
    }

    override fun getTitleConfig(): ToolbarItem? {
        val toolbarItem = ToolbarFactory(
            com.hd.trans.R.mipmap.black_back,
            null
        ).createItem()
        return toolbarItem
    }

    // 删除对话框
    @Suppress("DEPRECATION")
    private fun showDeleteDialog(title: Int) {
        val dialog =
            ConfirmDialog2(betterActivity, title, R.string.delete, R.string.cancel)
        dialog.show()
        // The bean is looked up at confirm time, from the page shown then, not from the page shown
        // when the dialog opened.
        dialog.onConfirm = {
            adapter.getBeanAt(binding.pager.currentItem)?.let { bean ->
                getRecordViewModel().deleteResult(arrayListOf(bean), recordBean) {
                    // Runs only after the view model reports the deletion. It drops the entry at
                    // the pager's current position and recomputes the title from the new count.
                    adapter.resultBeans.removeAt(binding.pager.currentItem)
                    adapter.notifyDataSetChanged()
                    binding.titleText.text = "${binding.pager.currentItem + 1}/${adapter.count}"
                    // Deleting the last image leaves the record empty, so the user is sent to the
                    // home route.
                    if (adapter.count == 0) {
                        Router.build("/app/home").navigation(betterActivity)
                    }
                }
            }
        }
    }

    private fun startCrop(bean: RCOcrResultBean) {
        // A null path is checked as an empty string. Either way, a missing file stops navigation
        // with a toast.
        if (!CommonUtils.fileExists(bean.originalFile ?: "")) {
            AppContextHolder.showToast(R.string.image_file_not_exist)
            return
        }
        Router.build("/app/cropOne")
                .withParcelable("result", bean)
                .navigation(betterActivity)
    }

    override fun onViewClick(view: View) {
        with(binding) {
            when (view) {
                rightPanel -> {
                    SensorsEventTracker.trackClick("图片详情", buttonName = "编辑")
                    adapter.getBeanAt(pager.currentItem)?.let { bean ->
                        // 已经识别过的提醒用户会覆盖识别结果
                        if (bean.isHaveOcr) {
                            ConfirmDialog2(betterActivity, R.string.remind_edit_re).apply {
                                show()
                                // Recognition fields are cleared and persisted first. Crop opens
                                // only in the update callback, so the saved bean is the cleared
                                // one.
                                onConfirm = {
                                    bean.taskTag = ""
                                    bean.txtContentLine = ""
                                    bean.txtContentSmart = ""
                                    getRecordViewModel().updateResult(bean) {
                                        startCrop(bean)
                                    }
                                }
                            }
                        } else {
                            startCrop(bean)
                        }
                    }
                }

                leftPanel -> {
                    SensorsEventTracker.trackClick("图片详情", buttonName = "删除")
                    // The title warns that the whole record goes when only one image remains.
                    if (adapter.count == 1) {
                        showDeleteDialog(R.string.remind_delete_record)
                    } else {
                        showDeleteDialog(R.string.delete_prefix)
                    }
                }

                bottomBar -> {
                    TextLabels.label4 = "图片详情"
                    SensorsEventTracker.trackClick("图片详情", buttonName = "分享")
                    // Throws if no bean exists at the current position. Only that one result's id
                    // goes to the share screen.
                    adapter.getBeanAt(pager.currentItem)!!.run {
                        val ids = ArrayList<String>()
                        ids.add(this.id)
                        Router.build("/app/share")
                            .withParcelable("paramOne", this@RCMultipleImagePreviewFragment.recordBean.asLite())
                            .withInt("paramTwo", 2)
                            .withStringArrayList("listIds", ids)
                            .navigation(betterActivity)
                    }
                }

                contentLayout -> {
                    // Non-VIP users are sent to the cashier. For VIP users, scan progress and
                    // results return through the observers set up in initView.
                    if (AppPreferences.user.isVip) {
                        SensorsEventTracker.trackClick("图片详情", buttonName = "识别")
                        val viewModel = getMultiplePreviewViewModel()
                        val bean = adapter.getBeanAt(pager.currentItem)
                        viewModel.cameraScan(bean!!)
                    } else {
                        RouterUtils.openVipCashier(betterActivity, "")
                    }
                }
            }

        }
    }

    /**
     * Both models are scoped to the activity, so their state is shared with other fragments in it.
     */
    private fun getRecordViewModel(): RecordViewModel {
        return recordViewModelProvider
    }

    private fun getMultiplePreviewViewModel(): MultiplePreviewViewModel {
        return multiplePreviewViewModelProvider
    }

    override fun onSearchClick() {
        // Logs the tap before the base class handles it.
        SensorsEventTracker.trackClick("图片详情", buttonName = "返回")
        super.onSearchClick()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the logo disappears after the user returns from becoming
        // VIP.
        binding.logoImage.setViewVisible(!AppPreferences.user.isVip)
    }
}
