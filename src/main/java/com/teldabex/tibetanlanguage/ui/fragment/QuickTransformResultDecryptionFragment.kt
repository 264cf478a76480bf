/*
 * Shows the outcome of a file decryption or transform job and lets the user open, share, save,
 * rename or leave it. State is held by an activity-scoped view model: onPause2 drives an animated
 * 0–100 progress into it, and bindData observes that progress, the busy status, the loaded record
 * and save results. When progress reaches 100, the screen either routes to a preview page and
 * finishes the activity, or offers an external-app open instead. The record starts from the
 * "paramOne" argument and is replaced by each record the view model publishes; most callbacks read
 * it and do nothing while it is null.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.FilterAdapter
import app.ocr.util.setVisibleOrGone
import app.util.GridSpacingDecoration
import app.util.TbsInitializer
import app.main.feature.databinding.QuickTransformResultDecryptionBinding
import app.ui.callback3.HiltInjectableQuickTransformFragment
import app.ui.callback3.OcrActionCallback
import app.ui.callback3.PhotoItem
import app.ui.dialog.CreateFolderDialog
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast
import java.io.File

@Route(path = "/app/quickTransformResultDecryption")
class QuickTransformResultDecryptionFragment() :
    HiltInjectableQuickTransformFragment<QuickTransformResultDecryptionBinding>(), OcrActionCallback {


    /**
     * Activity-scoped, so other fragments in the same activity read and write the same status,
     * progress and loading values.
     */
    private val pdfViewModel by activityViewModels<PdfTransformResultDecryptionViewModel>()
    /**
     * Starts from parseArguments and is overwritten by each pdfRecordData emission; every action
     * below uses whichever record was set last.
     */
    var ocrRecordBean: RCOcrRecordBean? = null

    /**
     * Not assigned anywhere in this class; it must be set before saveSuccess emits, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var quickToast: QuickToast

    companion object {
        const val NO_CODE: Int = 0
    }

    override fun getLayoutId() = R.layout.quick_transform_result_decryption
    /**
     * One instance is shared by the image grid adapter, its spacing decoration and setData, so all
     * three see the same item list.
     */
    private val previewVM by lazy {
        PhotoItem()
    }

    override fun share() {
        ocrRecordBean?.let {
            // The toggle is only visible for Image2Excel and Image2Word records. Then the LEFT tab
            // shares the result file and the other tab shares the images; every other record
            // shares the file.
            if (binding.toggleButton.visibility == View.VISIBLE) {
                if (binding.toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                    pdfViewModel.shareFile(it) { filePath ->
                        AppContextHolder.shareSystem(betterActivity, filePath)
                    }
                } else {
                    if (ocrRecordBean != null) pdfViewModel.shareImages(ocrRecordBean!!) { filePath ->
                        AppContextHolder.shareSystem(betterActivity, filePath)
                    }
                }
            } else {
                pdfViewModel.shareFile(it) { filePath ->
                    AppContextHolder.shareSystem(betterActivity, filePath)
                }
            }

        }
    }

    override fun onPause2() {
        // Marks the job busy first, which makes the status observer dim and disable tvDecryption
        // while the progress runs.
        pdfViewModel.mutableStatus.postValue(true)
        // Sends simulated progress from 0 to 100 over 2000 ms, posting every animation frame. The
        // progress observer acts only on the final value, 100.
        val valueAnimator = ValueAnimator.ofInt(0, 100).setDuration(2000L)
        valueAnimator.addUpdateListener {
            pdfViewModel.mutableProgress.postValue(it.animatedValue as Int)
        }
        valueAnimator.start()

    }

    override fun bindData(dataBinding: QuickTransformResultDecryptionBinding) {
        val bindingDataInAction = dataBinding
        // Routes the layout's click bindings to this fragment's OcrActionCallback methods, such as
        // share, save and onRetry.
        bindingDataInAction.setOnClick(this)
        observeViewModel(pdfViewModel)
        observeInViewLifecycle(pdfViewModel.status) {
            // For example, status true gives alpha 0.5 and a disabled button; false gives full
            // opacity and re-enables it.
            bindingDataInAction.tvDecryption.alpha = if (it) 0.5f else 1.0f
            bindingDataInAction.tvDecryption.isEnabled = !it
        }
        observeInViewLifecycle(pdfViewModel.progress) {
            bindingDataInAction.tvDecryption.text = getString(R.string.x_ocr_progress, it)
            ocrRecordBean?.let { bean ->
                if (it == 100) {
                    //还可以打开本地 但只限pdf
                    if (TbsInitializer.viewInited || !isPdfTypeResult()) {
                        //finish掉 打开指定的结果页面
                        // branches on the ordinal of the record's RCOcrType
                        when (bean.ocrType.ordinal) {
                            // Ordinals outside every listed group match no branch, so no page
                            // opens, yet the activity is still finished below.
                            0, 1, 12, 13, 14, 24, 35, 36, 64, 65, 66, 104, 105, 106, 107, 108
                                -> {
                                ARouter.getInstance().build("/app/officePreview")
                                    .withParcelable("paramOne", bean)
                                    .withBoolean("paramTwo", false)
                                    .navigation(betterActivity)
                            }

                            23, 63 -> {
                                ARouter.getInstance().build("/app/pdf2ImagePreview")
                                    .withParcelable("paramOne", bean.asLite())
                                    .navigation(betterActivity)
                            }

                            25 -> {
                                ARouter.getInstance().build("/app/pdf2HtmlPreview")
                                    .withParcelable("paramOne", bean.asLite())
                                    .navigation(betterActivity)
                            }

                            26, 27, 28 -> {
                                // An empty id list is passed to the preview page.
                                val idStrList = ArrayList<String>()
                                ARouter.getInstance().build("/app/pdfImagePreView")
                                    .withParcelable("record", bean)
                                    .withBoolean("backToHome", false)
                                    .withStringArrayList("idList", idStrList)
                                    .withBoolean("isShowFunc", false)
                                    .navigation(betterActivity)
                            }

                        }
                        // Runs after any route in the when above, closing this screen so back
                        // navigation skips it.
                        betterActivity.finish()
                    } else {
                        // Swaps the progress button for the open-in-another-app entry and shows
                        // the completed title.
                        bindingDataInAction.tvDecryption.setVisibleOrGone(false)
                        bindingDataInAction.tvOpenOther.setVisibleOrGone(true)
                        bindingDataInAction.tvDecryptionTitle.setText(R.string.quick_tran_decrypte_complete)
                    }
                }
            }

        }
        observeInViewLifecycle(pdfViewModel.pdfRecordData) { bean ->
            ocrRecordBean = bean
            binding.tvRecordName.setText(bean.recordName)
            // Requires firstResult and its downloadFile to be non-null; if either is null, this
            // line throws before the icon and toggle are set up.
            binding.tvFileName.setText(FileUtils.getFileNameByPath(bean.firstResult!!.downloadFile!!))
            // branches on the ordinal of the record's RCOcrType
            when (bean.ocrType.ordinal) {
                23, 63 -> {
                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.icon_image_file)
                }

                25 -> {
                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.file_type_html)
                }

                else -> {
                    // The extension checks run in order and the first match sets the icon. If
                    // firstResult, downloadFile or every check misses, the icon keeps its previous
                    // image.
                    bean.firstResult?.let {
                        it.downloadFile?.let { filePath ->
                            when {
                                FileUtils.isWordFile(filePath) -> {
                                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.demo_word)
                                }

                                FileUtils.isExcelFile(filePath) -> {
                                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.demo_xls)
                                }

                                FileUtils.isPPtFile(filePath) -> {
                                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.demo_ppt)
                                }

                                FileUtils.isTxtFile(filePath) -> {
                                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.demo_txt)
                                }

                                FileUtils.isPdfFile(filePath) -> {
                                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.icon_pdf_file)
                                }

                                FileUtils.isHtmlFile(filePath) -> {
                                    bindingDataInAction.ivIcon.setImageResource(R.mipmap.file_type_html)
                                }
                            }
                        }
                    }

                }
            }
            if (bean.ocrType == RCOcrType.Image2Excel || bean.ocrType == RCOcrType.Image2Word) {
                bindingDataInAction.toggleButton.visibility = View.VISIBLE
                bindingDataInAction.btnSave.visibility = View.VISIBLE
                // Six columns of result images, spaced by dp_3 with a transparent divider.
                binding.rvImage.layoutManager = GridLayoutManager(betterActivity, 6)
                binding.rvImage.adapter = FilterAdapter(previewVM)
                val itemDecoration = GridSpacingDecoration(
                    previewVM,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                itemDecoration.setDividerColor(Color.TRANSPARENT)
                binding.rvImage.addItemDecoration(itemDecoration)
                // ocrRecordBean was set to bean above, so this maps bean's results to their
                // display images. A null ocrResult leaves the grid without data.
                ocrRecordBean?.let { b ->
                    val mapList = b.ocrResult?.map {
                        it.displayImage
                    }
                    mapList?.let { sortList ->
                        val sortTypedList = ArrayList(sortList)
                        previewVM.setData(sortTypedList)
                    }
                }

                // Labels the LEFT tab "excel result" for Image2Excel and "file" for Image2Word.
                bindingDataInAction.toggleButton.setLeftText(
                    if (bean.ocrType == RCOcrType.Image2Excel)
                        getString(R.string.excel_result)
                    else getString(R.string.file)
                )
                // The toggle's right-tab action is deferred and runs only from the permission
                // request's callback.
                bindingDataInAction.toggleButton.handlerClickRight = { action ->
                    PermissionHelper.requestPermission(betterActivity, {
                        action()
                    })
                }
                // LEFT shows the file view. The other tab shows the image grid and the save
                // button, which is only relevant to images.
                bindingDataInAction.toggleButton.tabChange = {
                    val showFile = it == CustomToggleButton.Tab.LEFT
                    bindingDataInAction.viewFile.setVisibleOrGone(showFile)
                    bindingDataInAction.rvImage.setVisibleOrGone(!showFile)
                    bindingDataInAction.btnSave.setVisibleOrGone(!showFile)
                }
                // Overrides the VISIBLE set above, so save stays hidden until the user switches
                // away from the LEFT tab.
                bindingDataInAction.btnSave.setVisibleOrGone(false)
            } else {
                // INVISIBLE keeps the toggle's layout space, while GONE removes the save button's.
                bindingDataInAction.toggleButton.visibility = View.INVISIBLE
                bindingDataInAction.btnSave.visibility = View.GONE
            }
            if (isPdfTypeResult()) {
                pdfViewModel.showLoading()
                // Loading stays on until initX5 reports -1 or 100; any other offset leaves it
                // showing.
                TbsInitializer.initX5 { offset ->
                    if (offset == -1) {
                        pdfViewModel.hideLoading()
                    } else if (offset == 100) {
                        pdfViewModel.hideLoading()
                    }
                }
            }
        }
        observeInViewLifecycle(pdfViewModel.saveSuccess) {
            quickToast.show(R.string.save_album_success)
        }
        // Runs only if a record is already set, for example from parseArguments. The pdfRecordData
        // observer above then handles whatever record the view model publishes.
        ocrRecordBean?.let { record ->
            pdfViewModel.getRecordById(record.id, true)
        }
    }

    override fun parseArguments(args: Bundle) {
        args.getParcelable<RCOcrRecordBean>("paramOne").let {
            ocrRecordBean = it
        }
    }

    override fun save() {
        // Saving runs only through the permission callback; success comes back through the
        // saveSuccess observer as a toast.
        PermissionHelper.requestPermission(betterActivity, {
            this@QuickTransformResultDecryptionFragment.ocrRecordBean?.let { it1 ->
                pdfViewModel.saveCorpFile2Album(
                    it1
                )
            }
        })
    }

    override fun onRetry() {
        val activity = betterActivity
        ocrRecordBean?.let {
            try {
                // Opens the first result's downloaded file in an external app. A null record,
                // result or path does nothing, and any exception shows the invalid_file toast.
                it.firstResult?.downloadFile?.let { path ->
                    FileUtils.openFileByThirdApp(activity, File(path))
                }
            } catch (e: Exception) {
                AppContextHolder.showToast(activity.getString(R.string.invalid_file))
            }
        }
    }

    override fun editName() {
        // Rename is refused while the view model reports loading.
        if (pdfViewModel.loading.value == true) {
            AppContextHolder.showToast(getString(R.string.ocr_loading))
            return
        }
        ocrRecordBean?.let { record ->
            CreateFolderDialog(betterActivity, record, pdfViewModel) {
                /**
                 * The dialog callback stores the same record object back and refreshes the name
                 * shown on screen.
                 */
                ocrRecordBean = record
                binding.tvRecordName.setText(record.recordName)
            }.focusInputDelayed()
        }
    }

    override fun onCancel() {
        if (pdfViewModel.loading.value == true) {
            AppContextHolder.showToast(getString(R.string.ocr_loading))
            return
        }
        betterActivity.finish()
    }

    private fun isPdfTypeResult(): Boolean {
        // Checks the first result's type, not the record's own ocrType. A null record or first
        // result gives false.
        val type = ocrRecordBean?.firstResult?.ocrType
        return type == RCOcrType.Pdf2PPT || type == RCOcrType.Pdf2Excel || type == RCOcrType.Pdf2Word || type == RCOcrType.Pdf2Txt || type == RCOcrType.Image2Excel || type == RCOcrType.Image2Word || type == RCOcrType.DocumentsTranslate || type == RCOcrType.FILE_PDF_TRANS || type == RCOcrType.FILE_WORD_TRANS || type == RCOcrType.FILE_EXCEL_TRANS || type == RCOcrType.FILE_PPT_TRANS || type == RCOcrType.FILE_TXT_TRANS || type == RCOcrType.PdfDecryption
    }

    /**
     * Same guard as onCancel, but it returns true both when it blocks during loading and when it
     * finishes the activity.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (pdfViewModel.loading.value == true) {
            AppContextHolder.showToast(getString(R.string.ocr_loading))
            return true
        }
        betterActivity.finish()
        return true
    }
}
