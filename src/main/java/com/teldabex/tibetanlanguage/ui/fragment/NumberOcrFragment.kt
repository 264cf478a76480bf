/*
 * Shows the result of a number-recognition record: the record arrives as the "paramOne" parcelable
 * argument and is passed to the activity-scoped view model. Each emission of the view model's
 * recordData refreshes the numbered result text and the preview image. A two-tab toggle switches
 * between the text panel, which has a copy button, and the image panel, which has save and share
 * buttons. Save and share need premium access and otherwise open the VIP cashier. Loading starts
 * in initView only if parseArguments has already set recordBean.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.util.ImageLoader
import app.ocr.util.setViewVisible
import app.ocr.viewmodel.AppContextHolder
import app.ui.binding.ImageCountPreviewBinding
import app.ui.callback3.NumberOcrHiltFragment
import app.ui.dialog.CreateFolderDialog
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

@Route(path = "/app/OCR_NUMBER_RESULT")
class NumberOcrFragment : NumberOcrHiltFragment<ViewDataBinding>() {

    /**
     * Scoped to the host activity through activityViewModels, so the same instance outlives this
     * fragment's view and is shared with that activity.
     */
    private val viewModelLazy: NumberOcrViewModel by activityViewModels()

    companion object {
        const val defaultValue = 0
    }

    val viewModel: NumberOcrViewModel get() = viewModelLazy
    override fun getLayoutId() = R.layout.fragment_image_count_preview
    lateinit var toast: QuickToast
    override fun initView(binding: ViewDataBinding?) {
        val dataBinding = binding as ImageCountPreviewBinding
        dataBinding.ivCountImage.setViewVisible(false)
        // Falls back to ImageCount when no record was passed, so the tracked page title always has
        // a type.
        val ocrType = recordBean?.ocrType ?: RCOcrType.ImageCount
        SensorsEventTracker.instance.trackView(null, null, AppContextHolder.ocrTypeTitle(ocrType) + "结果页面", null, null)
        dataBinding.click = this

        observeViewModel(viewModel)
        // Each emission replaces recordBean, so later save, share and rename act on the loaded
        // record rather than the argument copy.
        observeInViewLifecycle(viewModel.recordData) {
            recordBean = it
            it.firstResult?.run {
                // Number each non-empty line of the recognized text
                val strings = this.textContent.orEmpty().split("\r\n")
                val sb = StringBuilder()
                var count = 1
                for (str in strings) {
                    if (!TextUtils.isEmpty(str)) {
                        sb.append("$count、$str\n")
                        count++
                    }
                }
                dataBinding.resultText.text = sb
                dataBinding.toggleButton.setLeftText(getString(R.string.view_results))
                ImageLoader.with(dataBinding.previewImage).load(this.displayImage).into(dataBinding.previewImage)
            }
        }

        // With no argument record nothing is loaded, and the view keeps only the defaults set
        // above.
        recordBean?.let { record ->
            dataBinding.recordNameText.text = record.recordName

            viewModel.loadData(record)
        }
        // Share starts hidden; tabChange shows it only while the right tab is active.
        dataBinding.btnShare.setViewVisible(false)

        // The right tab's switch action is passed to PermissionHelper.requestPermission as its
        // callback rather than run directly.
        dataBinding.toggleButton.handlerClickRight = { action ->
            PermissionHelper.requestPermission(betterActivity, {
                action.invoke()
            })
        }
        // The left tab shows the text and copy button; the right tab shows the image, save and
        // share.
        dataBinding.toggleButton.tabChange = { tab ->
            val isLeftTab = tab == CustomToggleButton.Tab.LEFT

            dataBinding.flLeft.setViewVisible(isLeftTab)
            dataBinding.flRight.setViewVisible(!isLeftTab)
            dataBinding.btnCopy.setViewVisible(isLeftTab)
            dataBinding.btnSave.setViewVisible(!isLeftTab)
            dataBinding.btnShare.setViewVisible(!isLeftTab)
        }
    }

    override fun parseArguments(args: Bundle) {
        recordBean = args.getParcelable("paramOne")
    }

    private var recordBean: RCOcrRecordBean? = null

    override fun onViewClick(view: View) {
        val binding = binding as ImageCountPreviewBinding
        // Clicks are dispatched by comparing the clicked view's identity with the binding's
        // buttons.
        if (view === binding.btnCopy) {
            val content = binding.resultText.text.toString()
            // When the result text is empty, copy writes nothing to the clipboard and shows no
            // toast.
            if (!TextUtils.isEmpty(content)) {
                (AppContextHolder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
                    setPrimaryClip(ClipData.newPlainText("simple text", content))
                }
                AppContextHolder.showToast(AppContextHolder.context.getString(R.string.copied_to_clipboard))
            }
        } else if (view === binding.btnBack) {
            // Called for its side effect of finishing the activity and opening home; the return
            // value is ignored.
            isLazyLoadEnabled()
        } else if (view === binding.btnSave) {
            if (Config.instance.hasPremiumAccess()) {
                PermissionHelper.requestPermission(betterActivity, {
                    // Prefers the cropped file and falls back to the original file when the crop
                    // path is null or empty.
                    val compositeFilePath: String = if (TextUtils.isEmpty(recordBean!!.firstResult!!.cropFile)) {
                        recordBean!!.firstResult!!.originalFile.orEmpty()
                    } else {
                        recordBean!!.firstResult!!.cropFile.orEmpty()
                    }
                    viewModel.save2Album(compositeFilePath) { toast.show(R.string.save_success) }
                })
            } else {
                RouterUtils.openVipCashier(betterActivity, "")
            }
        } else if (view === binding.btnRename) {
            // The callback reads the name from this same bean object that the dialog received,
            // then stores it back as recordBean.
            val bean = recordBean
            if (bean != null) {
                CreateFolderDialog(betterActivity, bean, viewModel) {
                    binding.recordNameText.text = bean.recordName
                    recordBean = bean
                }.focusInputDelayed()
            }
        } else if (view === binding.btnShare) {
            if (Config.instance.hasPremiumAccess()) {
                recordBean?.firstResult?.let {
                    AppContextHolder.shareSystem(betterActivity, it.displayImage)
                }
            } else {
                RouterUtils.openVipCashier(betterActivity, "")
            }
        }
    }

    /**
     * Closes the hosting activity, then navigates to "/app/home"; it always returns true.
     */
    override fun isLazyLoadEnabled(): Boolean {
        betterActivity.finish()
        Router.build("/app/home").navigation(betterActivity)
        return true
    }
}
