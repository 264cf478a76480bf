/*
 * Shows the outcome of a finished conversion record and routes the user onward. The record arrives
 * through the "paramOne" argument. It is replaced whenever the shared view model's recordData
 * emits or a rename completes. Every action reads whichever record is current and does nothing
 * when it is null. bindData binds this fragment as ResultViewActions, requests the record by id,
 * and chooses the title and whether save-to-album or share is visible. Several actions finish the
 * hosting activity after routing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ocr.util.setViewVisible
import app.ui.binding.ItemPlayerBinding
import app.util.SensorsEventTracker
import app.ui.callback3.BaseInjectFragment
import app.ui.callback3.ResultViewActions
import app.ui.dialog.CreateFolderDialog
import app.ocr.viewmodel.AppContextHolder.openFile
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

/**
 * 快速转换结果页面
 */
@Route(path = "/app/quickTransformResult")
public class QuickTransformResultFragment : BaseInjectFragment<ItemPlayerBinding>(), ResultViewActions {
    /**
     * Activity-scoped, so this view model is shared with anything else in the same activity that
     * requests it, and is created on the first read of viewModel.
     */
    private val viewModelDelegate: Lazy<PdfTransformResultViewModel> = activityViewModels()
    lateinit var toast: QuickToast
    var recordBean: RCOcrRecordBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_transform_result
    }

    override fun onPhotoTaken() {
        // 文件打开
        recordBean?.let { recordBean ->
            when (recordBean.ocrType) {
                // The three office-to-PDF conversions open the generated PDF; any other type opens
                // the first result's download file, which may be null.
                RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf -> {
                    // 打开pdf
                    openFile(betterActivity, recordBean.pdfConfig.pdfPath)
                }
                else -> {
                    // 打开文件
                    openFile(betterActivity, recordBean.firstResult?.downloadFile)
                }
            }
        }
    }

    public override fun bindData(dataBinding: ItemPlayerBinding) {
        dataBinding.setData(this)

        observeViewModel(viewModel)
        // Each emission replaces recordBean, so later actions work on the loaded record, and
        // resets the title to the type's description.
        observeInViewLifecycle(viewModel.recordData) {
            recordBean = it
            binding.titleText.setText(it.ocrType.des)
        }

        // Pairs with copyText, which calls save2Album on the current record.
        observeInViewLifecycle(viewModel.saveDone) { toast.show(R.string.toast_save_album_done) }
        // Runs only when parseArguments already set a record; otherwise no tracking, query or
        // title choice happens here.
        recordBean?.let {
            // 埋点
            SensorsEventTracker.trackView(null, null, "转换结果-${it.ocrType.des}", null, null)

            // 查询数据
            viewModel.getRecordById(it.id)

            // 标题按转换类型的序号选择
            val titleRes = when (it.ocrType.ordinal) {
                // Matching is by enum position, not by constant, so inserting or reordering
                // RCOcrType entries changes the title. For example, a type at ordinal 66 gets
                // result_decrypt_done and one at ordinal 70 falls through to result_convert_done.
                0 -> R.string.result_excel_done
                35, 104, 105, 106, 107, 108 -> R.string.result_translate_done
                66 -> R.string.result_decrypt_done
                111 -> R.string.result_photos_read_done
                63, 64 -> R.string.result_pdf_done
                else -> R.string.result_convert_done
            }

            dataBinding.speedText.setText(titleRes)

            // Image-producing types show save-to-album and hide share; all other types do the
            // reverse.
            val imageOperation = it.ocrType == RCOcrType.Pdf2Image || it.ocrType == RCOcrType.PdfExtractImage
            dataBinding.tvSaveToAlbum.setViewVisible(imageOperation)
            dataBinding.tvShareNow.setViewVisible(!imageOperation)
        }
    }

    override fun parseArguments(args: Bundle) {
        // A missing key leaves recordBean null, which turns every record-based action into a no-op
        // until recordData emits.
        recordBean = args.getParcelable("paramOne")
    }

    override fun isLazyLoadEnabled(): Boolean {
        betterActivity.finish()
        return true
    }

    override fun showResultText() {
        recordBean?.let {
            if (it.ocrType == RCOcrType.ImportAudio2Text) {
                // 转换结果详情
                Router.build("/app/officePreview").withParcelable("paramOne", it).withBoolean("paramTwo", false)
                    .navigation(betterActivity)
            } else if (it.ocrType == RCOcrType.PhotosRead) {
                // PhotosRead results open the record list across all OCR types instead of a single
                // record.
                Router.build("/app/record").withBoolean("son", true).withBoolean("checkAllFiles", true)
                    .withSerializable("ocrType", RCOcrType.OCR_ALL).withSerializable("record", 0)
                    .navigation(betterActivity)
            } else {
                // Other types pass the lighter copy from asLite rather than the full parcelable
                // record.
                Router.build("/app/quickTransformResultDecryption")
                    .withParcelable("paramOne", it.asLite()).navigation(betterActivity)
            }

            // 关闭当前页面
            betterActivity.finish()
        }
    }

    override fun hideResultText() {
        // 回到首页
        Router.build("/app/home").navigation(betterActivity)
        betterActivity.finish()
    }

    override fun editName() {
        // 重命名文件
        recordBean?.let {
            // 重命名
            CreateFolderDialog(betterActivity, it, viewModel) {
                // The record returned by the dialog replaces the current one, and the title
                // switches from the type description to the record name.
                recordBean = it

                binding.titleText.setText(it.recordName)
            }.focusInputDelayed()
        }
    }

    override fun showProgress3() {
        betterActivity.finish()
    }

    override fun saveResult() {
        Router.build("/app/record").withBoolean("son", true).withBoolean("checkAllFiles", true)
            .withSerializable("ocrType", RCOcrType.OCR_ALL).withSerializable("record", 0).navigation(betterActivity)
        betterActivity.finish()
    }

    override fun copyText() {
        // 保存到相册
        recordBean?.let {
            viewModel.save2Album(it)
        }
    }

    /**
     * Reading this before the fragment is attached to an activity throws, since activityViewModels
     * needs the activity.
     */
    val viewModel: PdfTransformResultViewModel
        get() = viewModelDelegate.value

    override fun hasTitleBar(): Boolean {
        return false
    }
}
