/*
 * Shows a PDF record's pages in a vertical list above a horizontal menu of PDF tools, and lets the
 * user rename, share, encrypt, compress, watermark, resize and reorient the record. bindData
 * registers observers on the record view model and on local LiveData, then asks the view model to
 * load the record by id. Each edit runs through a dialog whose callback writes into
 * record.pdfConfig, pushes that config to the page adapter, persists it with updateRecord and sets
 * recordChanged. The menu order comes from the record's ocrType, so the tool that opened the
 * screen is listed first. record and liveUser must be assigned before bindData runs, because both
 * are read there.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import app.util.SensorsEventTracker
import app.ui.dialog.CreateFolderDialog
import app.ui.callback3.PdfPreviewRunnable
import app.ui.callback3.WatermarkDialogCallback
import app.ui.callback3.PdfImageAdapter
import app.ui.callback3.PdfImagePreviewFragmentBase
import app.ui.callback3.PdfMenuItemBinder
import app.ocr.viewmodel.AppContextHolder
import app.ui.adapter.FilterAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.dialog.ClearWaterMarkDialog
import com.teldabex.tibetanlanguage.ui.dialog.PdfAdjustDirectionDialog
import com.teldabex.tibetanlanguage.ui.dialog.PdfAdjustSizeDialog
import com.teldabex.tibetanlanguage.ui.dialog.PdfCompressDialog
import com.teldabex.tibetanlanguage.ui.dialog.PdfWaterMarkSettingDialog
import com.teldabex.tibetanlanguage.ui.dialog.SetPdfPwdDialog
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.teldabex.tibetanlanguage.model.bean.RCPdfDirection

@Route(path = "/app/pdfImagePreView")
class RCPdfImagePreViewFragment : PdfImagePreviewFragmentBase<RecyclerBinding>() {

    /**
     * Read in bindData, so it must be assigned before then or the lateinit access throws.
     */
    lateinit var liveUser: RCLiveUser

    /**
     * Filled by parseArguments; every dialog callback below mutates this one shared instance and
     * then persists it.
     */
    lateinit var record: RCOcrRecordBean

    /**
     * 水印图片的存储路径。
     *
     * 这是一个懒加载属性，使用了 Kotlin 的 `lazy` 委托。
     * 在首次访问时会执行初始化逻辑，后续访问将直接使用初始化后的值。
     */
    private val waterMarkPath: String by lazy {
        var path = ""
        lifecycleScope.launch {
            path = "${requireContext().externalCacheDir?.absolutePath}/WaterMark.png"
        }
        path
    }

    /**
     * If arguments exist but lack the key this yields true; if there are no arguments at all it
     * yields false.
     */
    private val backToHome by lazy { arguments?.getBoolean("backToHome", true) ?: false }

    /**
     * Ids from the "idList" argument, or an empty list; passed to every getRecordById call along
     * with the record id.
     */
    val listIds by lazy { arguments?.getStringArrayList("idList") ?: arrayListOf() }

    val pdfImageVm by lazy {
        PdfImageAdapter(waterMarkPath = waterMarkPath, deleteWater = RCPdfImagePreViewFragmentPdfImageVm21(this))
    }

    /**
     * Returns the same adapter instance as pdfImageVm, not a second adapter.
     */
    val pdfImageAdapter get() = pdfImageVm

    val recordViewModel: RecordViewModel by activityViewModels()

    private val manager by lazy { LinearLayoutManager(betterActivity) }

    override fun bindData(dataBinding: RecyclerBinding) {
        betterActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dataBinding.setClick(this)
        observeViewModel(recordViewModel)
        // Each emission pushes the current record.pdfConfig to the page adapter again.
        observeInViewLifecycle(isLoadingLiveData) {
            pdfImageVm.setConfigAndRefresh(record.pdfConfig)
        }
        observeInViewLifecycle(pwdSetLiveData) {
            recordChanged = true
        }
        // A second observer on the same LiveData; the first marks the record changed, and this one
        // hands the event to SecretMenuCallback.
        observeInViewLifecycle(pwdSetLiveData, SecretMenuCallback(this))
        observeInViewLifecycle(liveUser, VipCallback(this))
        observeInViewLifecycle(recordViewModel.pdfRecordData, RecordLoadCallback(this))
        // Loads the record after the observers are registered, so RecordLoadCallback receives the
        // result.
        recordViewModel.getRecordById(record.id, true, listIds)
        binding.primaryList.layoutManager = manager
        binding.primaryList.adapter = FilterAdapter(pdfImageVm)
        binding.emptyText.text = record.recordName
        binding.secondaryList.layoutManager = LinearLayoutManager(betterActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.secondaryList.adapter = FilterAdapter(mBottomMenuVm)
        mBottomMenuVm.setData(mMenuList)
        // On a menu tap, scrolls the menu to that item, then forwards the PdfMenu entry and both
        // positions to the click handler.
        mBottomMenuVm.setOnItemClick { _, position, layoutPosition ->
            binding.secondaryList.smoothScrollToPosition(position)
            RCPdfImagePreViewFragmentInitView5(this).invoke(mMenuList[position], position, layoutPosition)
        }
        // After 200 ms, scrolls to index 0, which mMenuList fills with the tool mapped from the
        // record's ocrType.
        if (isShowFunc) mainHandler.postDelayed(
            {
                val newPos = 0
                binding.secondaryList.smoothScrollToPosition(newPos)
            }, 200
        )
        // A tool's record opens with that tool's dialog, once the record it acts on has loaded
        // (RecordLoadCallback), so the dialog changes the record in force.
        toolDialogPending = isShowFunc
    }

    override fun parseArguments(args: Bundle) {
        // A missing "record" argument falls back to a default bean rather than failing.
        record = args.getParcelable("record") ?: RCOcrRecordBean()
    }

    override fun onSearchClick() {
        betterActivity.onBackPressed()
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.topLayout -> {
                // The view model produces the shareable file and passes it to the system share
                // sheet.
                recordViewModel.shareFile(record) { AppContextHolder.shareSystem(betterActivity, it) }
                SensorsEventTracker.trackClickDefaults(
                    position = "PDF预览",
                    content = "分享"
                )
            }
            binding.leftIcon -> onSearchClick()
            binding.rightIcon, binding.emptyText -> {
                // After the rename, block copies record.recordName back into the title.
                CreateFolderDialog(
                    betterActivity,
                    record,
                    recordViewModel,
                    block = {
                        binding.emptyText.text = record.recordName
                    }
                ).focusInputDelayed()
                SensorsEventTracker.trackClickDefaults(
                    position = "PDF预览",
                    content = "重命名"
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 200 marks the record changed and reloads it with
        // the same id and id list.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            recordChanged = true
            recordViewModel.getRecordById(record.id, true, listIds)
        }
    }

    fun pdfSecret() {
        SetPdfPwdDialog().apply {
            // On a new password, notifies pwdSetLiveData, stores the password and refreshes pages.
            // A name containing "PDF待加密" is renamed to "PDF加密" before saving, so "合同PDF待加密"
            // becomes "合同PDF加密".
            callback = {
                pwdSetLiveData.value = true
                record.pdfConfig.password = it
                pdfImageVm.setConfigAndRefresh(record.pdfConfig)
                if (record.recordName.contains(PDF_TO_ENCRYPT)) {
                    record.recordName = record.recordName.replace(PDF_TO_ENCRYPT, PDF_ENCRYPT)
                }
                recordViewModel.updateRecord(record)
            }
        }.show(childFragmentManager, "pwd_dialog")
        SensorsEventTracker.trackClickDefaults(
            position = "PDF预览",
            content = "设置密码",
            module = "PDF设置"
        )
    }

    fun adjustDirection() {
        // Holds the direction from before the dialog opens, so the callback can compare it with
        // the value afterwards.
        val direction = Ref.ObjectRef<RCPdfDirection>().apply { element = record.pdfConfig.direction }
        // 方向有变化时才刷新并保存 (the signs rescaled to the new direction)
        PdfAdjustDirectionDialog(record.pdfConfig, AdjustDirectionCallback(direction, this)).show(childFragmentManager, "adjust_direction")
    }

    fun adjustSize() {
        PdfAdjustSizeDialog(record.pdfConfig) {
            pdfImageVm.setConfigAndRefresh(record.pdfConfig)
            recordViewModel.updateRecord(record)
        }.show(childFragmentManager, "adjust_size")
    }

    fun deleteWaterMark() {
        // Clears the ad-mask flag, passes the config to the adapter with setConfig rather than
        // setConfigAndRefresh, and sets recordChanged only once the update callback fires.
        record.pdfConfig.haveAdMask = false
        pdfImageVm.setConfig(record.pdfConfig)
        recordViewModel.updateRecord(record, callback = {
            recordChanged = true
        })
    }

    fun showCompressDialog() {
        pdfCompressDialog.apply {
            show()
            // Maps the stored level to a radio id: 1 is center_option, 2 is bottom_option, and 0
            // or any other value is top_option.
            compressLevel = when (record.pdfConfig.compressLevel) {
                1 -> R.id.center_option
                2 -> R.id.bottom_option
                else -> R.id.top_option
            }
            // The saved level is checked after show(), and each label carries that level's
            // formatted size from compressSize.
            binding.levelGroup.check(compressLevel)
            binding.firstRadio.text = "原始大小（${FileUtils.sizeFormat(compressSize.level1Size)}）"
            binding.secondRadio.text = "轻度压缩（${FileUtils.sizeFormat(compressSize.level2Size)}）"
            binding.thirdRadio.text = "深度压缩（${FileUtils.sizeFormat(compressSize.level3Size)}）"
        }
        SensorsEventTracker.trackClickDefaults(
            position = "PDF预览",
            content = "压缩"
        )
    }

    fun showWaterMarkDialog() {
        pdfWaterMaskDialog.apply {
            // Seeds the dialog with the record's current mask; the dialog's callback below writes
            // the chosen mask back.
            setMask(record.pdfConfig.mask)
        }
        SensorsEventTracker.trackClickDefaults(
            position = "PDF预览",
            content = "添加水印"
        )
    }

    val pdfWaterMaskDialog by lazy {
        // Only the mask argument is used. The callback saves it, refreshes pages and marks the
        // record changed.
        PdfWaterMarkSettingDialog(betterActivity, 1.0f) { mask, _, _ ->
            record.pdfConfig.mask = mask
            pdfImageVm.setConfigAndRefresh(record.pdfConfig)
            recordViewModel.updateRecord(record)
            recordChanged = true
        }
    }

    private val pdfCompressDialog by lazy {
        // Because this is lazy, compressSize is captured when the dialog is first shown and reused
        // afterwards. The chosen level is stored as an Int and saved.
        PdfCompressDialog(betterActivity, record.pdfConfig.compressSize) {
            record.pdfConfig.compressLevel = it
            recordViewModel.updateRecord(record)
            recordChanged = true
        }
    }

    val mClearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = WatermarkDialogCallback(this@RCPdfImagePreViewFragment)
        }
    }

    val mBottomMenuVm by lazy { PdfMenuItemBinder() }

    val mMenuList by lazy {
        PdfMenu.values().toMutableList().also {
            // Reads ocrType from the raw argument; with no argument it assumes PdfWatermark, so
            // PdfAddWater moves to the front. A PdfCompress record would put PdfCompress first.
            val menu = mPositionFUnc[(arguments?.getParcelable<RCOcrRecordBean>("record")
                ?: RCOcrRecordBean(ocrType = RCOcrType.PdfWatermark)).ocrType]
            // Types missing from the map keep the enum's declared order.
            if (menu != null) {
                it.remove(menu)
                it.add(0, menu)
            }
        }
    }

    private val mPositionFUnc by lazy {
        // Both PdfEncrypt and PdfDecryption select the PdfSecret menu.
        hashMapOf(
            RCOcrType.PdfSign to PdfMenu.PdfSign,
            RCOcrType.PdfWatermark to PdfMenu.PdfAddWater,
            RCOcrType.PdfEncrypt to PdfMenu.PdfSecret,
            RCOcrType.PdfDecryption to PdfMenu.PdfSecret,
            RCOcrType.PdfCompress to PdfMenu.PdfCompress,
        )
    }

    /**
     * Bound to the main looper, so the delayed scroll in bindData runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Name fragments that pdfSecret swaps once a password is set.
        private const val PDF_ENCRYPT = "PDF加密"
        private const val PDF_TO_ENCRYPT = "PDF待加密"
    }

    /**
     * bindData sets this from isShowFunc; RecordLoadCallback is meant to act on it once the record
     * has loaded.
     */
    var toolDialogPending = false

    /**
     * Defaults to false whether the arguments or just the key are missing.
     */
    private val isShowFunc by lazy { arguments?.getBoolean("isShowFunc", false) ?: false }

    val isLoadingLiveData = MutableLiveData<Boolean>()

    val pwdSetLiveData = MutableLiveData<Boolean>()

    /**
     * Set by rename-free edits (password, watermark, compression, mask removal) and by a
     * successful result for request 200.
     */
    var recordChanged = false

    override fun isLazyLoadEnabled(): Boolean {
        betterActivity.apply {
            if (backToHome) ARouter.getInstance().build("/app/home").navigation(this)
            else finish()
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.item_vip_sub_view
}
