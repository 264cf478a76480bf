/*
 * Displays one recognized OCR record on two pages, a zoomable image page and an editable page of
 * recognized fields, which the user switches only through a two-tab toggle. The record comes from
 * the arguments and is bound to both page binders. It is reloaded through the activity-scoped
 * RCPagesViewModel, whose ocrRecord updates replace it via updateRecord. Edits stay in
 * pagesContentVm until they are written back, and hasChanged decides whether saving, the save
 * button and the exit prompt act. Toolbar clicks rename, add or remove the watermark, copy, save
 * the original and share; copy, save and share are gated by isPremium and otherwise open the VIP
 * cashier.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.ClipboardManager
import android.view.View
import android.view.WindowManager
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import app.ui.adapter.FilterAdapter
import app.ui.binding.MainTabBinding
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.CreateFolderDialog
import app.ui.callback3.HiltRcTicketFragment
import app.ui.callback3.OcrRecordBinder
import app.ui.callback3.PagesContentItem
import app.ocr.pageselect.SharePopup
import app.ocr.util.hideKeyboard
import app.ocr.viewmodel.AppContextHolder.openFile
import app.ocr.util.toast
import app.ocr.util.toastRes
import app.util.SensorsEventTracker
import app.ui.base.track.TrackInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.ClearWaterMarkDialog
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton
import com.teldabex.tibetanlanguage.ui.dialog.PdfWaterMarkSettingDialog
import com.teldabex.tibetanlanguage.ui.viewmodel.RCPagesViewModel
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import java.util.Arrays

/**
 * Registers this fragment under the router path so it can be built by path rather than by class.
 */
@Route(path = "/app/ticket")
class RcTicket3000Fragment :
    HiltRcTicketFragment<MainTabBinding>() {

    /**
     * Set by parseArguments and replaced by updateRecord. bindData reads it directly, so the
     * arguments must have been parsed before binding.
     */
    lateinit var bean: RCOcrRecordBean
    /**
     * Falls back to true when there are no arguments or the key is absent, so leaving goes to the
     * home route by default.
     */
    private val backToHome: Boolean by lazy {
        arguments?.getBoolean("backToHome", true) ?: true
    }
    /**
     * Binder for the image page. Its callback copies the current zoom into scale, which
     * updateRecord then applies to the record's mask.
     */
    val zoomA4ImageVm: OcrRecordBinder by lazy {
        OcrRecordBinder().apply { setCallback { this@RcTicket3000Fragment.scale = it } }
    }
    /**
     * Binder for the fields page, holding the edited infoList. Its callback enables the title text
     * (the explicit save button) only while hasChanged is true.
     */
    private val pagesContentVm: PagesContentItem by lazy {
        PagesContentItem {
            binding.titleText.isEnabled = hasChanged
        }
    }
    /**
     * Set to true by the watermark click when no watermark exists. The observer in bindData then
     * shows the PDF watermark dialog.
     */
    val watermarkPending = MutableLiveData<Boolean>(false)
    private val mClearWaterMarkDialog: ClearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = WaterMarkListenerImpl(this@RcTicket3000Fragment)
        }
    }
    /**
     * Stays 1 until the image binder reports a zoom.
     */
    private var scale = 1f
    /**
     * True when the current record's image has a mask, refreshed on every updateRecord.
     */
    val hasMask = MutableLiveData<Boolean>()

    /**
     * Lazy, so the scale passed in is the value at first access. For example, a zoom reported
     * after the dialog was first built does not reach its constructor.
     */
    val pdfWaterMaskDialog: PdfWaterMarkSettingDialog by lazy {
        PdfWaterMarkSettingDialog(
            betterActivity,
            scale,
            PdfWaterMaskCallback(this)
        )
    }

    val pagesViewModel: RCPagesViewModel by activityViewModels()
    private val ocrResultViewModel: OCRResultViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.fragment_tab_main

    override fun bindData(dataBinding: MainTabBinding) {
        // Pan mode keeps the focused field visible above the keyboard instead of resizing the
        // layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        observeViewModel(pagesViewModel)
        observeInViewLifecycle(pagesViewModel.pagesLiveData) {
            pagesViewModel.queryRecord()
        }
        observeInViewLifecycle(pagesViewModel.ocrRecord) {
            updateRecord(it)
        }
        dataBinding.setClick(this)
        dataBinding.rightText.text = bean.recordName


        // Page index follows the tab enum's ordinal, as tabChange below sets currentItem to
        // tab.ordinal.
        binding.viewPager.adapter = FilterAdapter(
            zoomA4ImageVm,
            pagesContentVm
        )
        binding.viewPager.orientation = ORIENTATION_HORIZONTAL
        binding.viewPager.isUserInputEnabled = false
        dataBinding.toggleButton.apply {
            // Setting the flag triggers the observer above, which reloads the record list; then
            // the right tab is selected.
            handlerClickRight = {
                pagesViewModel.pagesLiveData.value = true
                it()
            }
            tabChange = { tab ->
                dataBinding.viewPager.currentItem = tab.ordinal
            }
        }
        // Posted so the watermark label and icon are set after the view is attached, using the
        // record as passed in.
        binding.root.post {
            updateWatermarkView(bean.a4Image!!.hasWatermark())
        }
        pagesContentVm.bindRecord(bean)
        zoomA4ImageVm.bindRecord(bean)
        // Swiping is disabled, so pages change only through the tabs; this one opens on the
        // fields (index 1), once the bound record has made the pages, and its tab is selected
        // once laid out (the indicator moves by its measured width).
        binding.viewPager.setCurrentItem(1, false)
        dataBinding.toggleButton.doOnLayout { dataBinding.toggleButton.selectTab(CustomToggleButton.Tab.RIGHT) }
        observeViewModel(pagesViewModel)
        observeInViewLifecycle(watermarkPending) { isPending ->
            if (isPending) {
                pdfWaterMaskDialog.show()
            }
        }
        // Shared text files produced by shareToPath come back through shareResult and are opened
        // from here.
        observeViewModel(ocrResultViewModel)
        observeInViewLifecycle(ocrResultViewModel.shareResult) { path ->
            openFile(betterActivity, path.path)
        }
        // Reloads the stored record by id and rebinds the UI with the result, so the arguments
        // copy is only used until this callback runs.
        pagesViewModel.getRecordByIdAndFixPreVersion(bean.id) {
            updateRecord(it)
        }
    }

    /**
     * Writes edits back only when they differ. A null callback means no toast or keyboard
     * handling, unlike the titleText save.
     */
    fun saveRecordInfo() {
        if (hasChanged) {
            bean.a4Image!!.info = pagesContentVm.infoList
            pagesViewModel.updateRecordRead(bean, null)
        }
    }

    override fun parseArguments(args: Bundle) {
        // Throws if the "paramOne" parcelable is missing, because the fragment cannot work without
        // a record.
        bean = args.getParcelable("paramOne")!!
    }

    /**
     * The text is read once when the popup opens. Callers run saveRecordInfo first so unsaved
     * edits are written to the record before sharing.
     */
    fun showShareDialog() {
        val info = bean.a4Image!!.infoContent
        TrackInfo.functionName = "拍图识字"
        val share = SharePopup(betterActivity, 4, true)
        share.show()
        share.onShareTypeSelected = {
            when (it) {
                RCShareType.WECHAT -> {
                    SensorsEventTracker.trackClickDefaults(
                        pageName = "识别结果",
                        buttonName = "微信",
                        moduleName = "分享"
                    )
                    // WECHAT, QQ and SYSTEM write the text as .txt and WORD writes it as .doc.
                    // Each file is opened when shareResult delivers its path.
                    ocrResultViewModel.shareToPath(
                        bean.recordName,
                        it,
                        info, ".txt"
                    )
                }

                RCShareType.QQ -> {
                    SensorsEventTracker.trackClickDefaults(
                        pageName = "识别结果",
                        buttonName = "QQ",
                        moduleName = "分享"
                    )
                    ocrResultViewModel.shareToPath(
                        bean.recordName,
                        it,
                        info, ".txt"
                    )
                }

                RCShareType.WORD -> {
                    SensorsEventTracker.trackClickDefaults(
                        pageName = "识别结果",
                        buttonName = "以word分享",
                        moduleName = "分享"
                    )
                    ocrResultViewModel.shareToPath(bean.recordName, it, info, ".doc")
                }

                RCShareType.SYSTEM -> {
                    SensorsEventTracker.trackClickDefaults(
                        pageName = "识别结果",
                        buttonName = "更多",
                        moduleName = "分享"
                    )
                    ocrResultViewModel.shareToPath(
                        bean.recordName,
                        it,
                        info, ".txt"
                    )
                }

                // Shares the original image file directly, with no view-model step.
                RCShareType.PIC -> {
                    SensorsEventTracker.trackClickDefaults(
                        pageName = "识别结果",
                        buttonName = "以原图分享",
                        moduleName = "分享"
                    )
                    openFile(betterActivity, bean.a4Image!!.imagePath)
                }

                // PDF and ORIGIN_VIDEO share the file produced by the view model (the record's PDF).
                RCShareType.PDF -> {
                    pagesViewModel.shareFile(bean) { path -> openFile(betterActivity, path) }
                }

                RCShareType.ORIGIN_VIDEO -> {
                    pagesViewModel.shareFile(bean) { path -> openFile(betterActivity, path) }
                }

                // 其余分享方式不做处理
                else -> {}
            }
            share.dismiss()
        }
    }

    val isPremium: Boolean
        get() = Config.hasPremiumAccess()

    /**
     * True means a watermark exists, so the control offers removal. False means it offers adding.
     */
    fun updateWatermarkView(mask: Boolean) {
        if (mask) {
            binding.leftText.text = resources.getString(R.string.remove_watermark)
            binding.fourthIcon.setImageResource(R.drawable.uj_pdf_shuiyin_shan)
        } else {
            binding.leftText.text = resources.getString(R.string.add_watermark)
            binding.fourthIcon.setImageResource(R.drawable.pic_pdf_shuiyin)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            // Leaves through exit, so unsaved edits are handled first. It then either opens home
            // and finishes, or only finishes, depending on backToHome.
            binding.thirdIcon -> {
                exit {
                    if (backToHome) {
                        Router.build("/app/home").navigation(betterActivity)
                        betterActivity.finish()
                    } else {
                        betterActivity.finish()
                    }
                }
            }

            binding.firstIcon -> {
                SensorsEventTracker.trackClickDefaults(pageName = "识别结果", buttonName = "返回")
                betterActivity.onBackPressed()
            }

            binding.titleLayout, binding.rightText -> {
                SensorsEventTracker.trackClickDefaults(pageName = "识别结果", buttonName = "重命名")
                // The dialog renames the record through the view model. The callback refreshes the
                // shown name from bean after the rename.
                CreateFolderDialog(betterActivity, bean, pagesViewModel) {
                    binding.rightText.text = bean.recordName
                }.focusInputDelayed()
            }

            binding.secondLayout -> {
                SensorsEventTracker.trackClickDefaults(pageName = "证件结果页", buttonName = "保存")
                if (isPremium) {
                    // The original is saved only after the permission request succeeds.
                    PermissionHelper.requestPermission(
                        betterActivity,
                        { ocrResultViewModel.saveOriginTicket(bean) }
                    )
                } else {
                    RouterUtils.openVipCashier(betterActivity, "证件管理-原图-保存")
                }
            }

            binding.fifthLayout -> {
                SensorsEventTracker.trackClickDefaults(pageName = "证件结果页", buttonName = "水印")
                // A watermark already present opens the removal dialog. Otherwise the current mask
                // is passed to the PDF watermark dialog, and raising watermarkPending makes the
                // observer show it.
                if (bean.a4Image!!.hasWatermark()) {
                    mClearWaterMarkDialog.show(betterActivity)
                } else {
                    pdfWaterMaskDialog.setMask(bean.a4Image!!.mask)
                    watermarkPending.value = true
                }
            }

            // fourthLayout and thirdLayout share the same flow and differ only in the cashier
            // source label sent to non-premium users.
            binding.fourthLayout -> {
                if (isPremium) {
                    saveRecordInfo()
                    showShareDialog()
                } else {
                    RouterUtils.openVipCashier(betterActivity, "证件管理-原图-分享")
                }
            }

            binding.thirdLayout -> {
                if (isPremium) {
                    saveRecordInfo()
                    showShareDialog()
                } else {
                    RouterUtils.openVipCashier(betterActivity, "证件管理-识别结果-分享")
                }
            }

            // Saves pending edits first so the copied text comes from the record after edits are
            // written back.
            binding.firstLayout -> {
                if (isPremium) {
                    saveRecordInfo()
                    val copy = bean.a4Image!!.infoContent
                    val cmb =
                        betterActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = copy
                    toastRes(R.string.copy_success)
                } else {
                    RouterUtils.openVipCashier(betterActivity, "证件管理-识别结果-复制")
                }
            }

            // Explicit save: always writes the edited list, then confirms and hides the keyboard
            // once the update completes.
            binding.titleText -> {
                bean.a4Image!!.info = pagesContentVm.infoList
                pagesViewModel.updateRecordRead(bean) {
                    toast("保存成功")
                    hideKeyboard(betterActivity)
                }
            }
        }
    }

    /**
     * Runs onExit at once when nothing changed. Otherwise it asks first: confirm exits without
     * saving, and cancel saves the edits and exits only after the update callback.
     */
    fun exit(onExit: () -> Unit) {
        if (hasChanged) {
            ConfirmDialog2(
                betterActivity,
                R.string.exit_dialog_title,
                R.string.exit_dialog_content,
                R.string.exit_dialog_button
            ).apply {
                onConfirm = {
                    this.dismiss()
                    onExit()
                }
                onCancel = {
                    this.dismiss()
                    SensorsEventTracker.trackClickDefaults(
                        pageName = "证件结果页",
                        buttonName = "保存后退出"
                    )
                    bean.a4Image!!.info = pagesContentVm.infoList
                    pagesViewModel.updateRecordRead(bean) {
                        onExit()
                    }
                }
            }.show()
        } else {
            onExit()
        }
    }

    /**
     * Runs the same exit flow as the close icon, with home navigation when backToHome is true, and
     * then returns true.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (backToHome) {
            exit {
                Router.build("/app/home").navigation(betterActivity)
                betterActivity.finish()
            }
        } else {
            exit {
                betterActivity.finish()
            }
        }
        return true
    }

    /**
     * Replaces the shown record and rebinds both pages, so any edits held in pagesContentVm are
     * reset to the new record's info.
     */
    fun updateRecord(rcRecord: RCOcrRecordBean) {
        this.bean = rcRecord
        binding.rightText.text = rcRecord.recordName
        // Keeps the mask in step with the last zoom the image page reported. It is skipped when
        // there is no mask.
        bean.a4Image!!.mask?.setScale(scale)
        hasMask.value = bean.a4Image!!.mask != null
        pagesContentVm.bindRecord(bean)
        zoomA4ImageVm.bindRecord(bean)
        updateWatermarkView(rcRecord.a4Image!!.hasWatermark())
    }

    // 比较已保存的信息与当前编辑的信息是否一致
    val hasChanged: Boolean
        get() {
            // Compares the string forms of both lists, so entries count as equal when their
            // toString matches, and order matters. For example, saved [A, B] against edited [A, C]
            // gives "[A, B]" against "[A, C]", which is true, while an unchanged list gives false.
            return !Arrays.toString(bean.a4Image!!.info.toTypedArray()).contentEquals(
                Arrays.toString(
                    pagesContentVm.infoList.toTypedArray()
                )
            )
        }

    companion object {
        const val defaultTab = 0
    }
}
