/*
 * Shows a PDF file in a vertically scrolling viewer, keeps a page counter in sync, and gates
 * watermark removal, sharing and conversion to PPT, Word or Excel on the user's VIP status. The
 * arguments supply the file path, the OCR record and a list of ids. bindData loads the PDF and
 * asks the activity-scoped view model for the record; record updates replace the stored bean, and
 * conversion results open the office preview page. An unlock click sets a flag, and the next
 * onResume with VIP status rebuilds the PDF from the bean and reloads the viewer.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ocr.util.setVisible
import app.ui.binding.PdfPageBinding
import app.settings.AppPreferences
import app.ui.callback3.BaseHiltPdfPreviewFragment
import app.ocr.viewmodel.AppContextHolder
import app.ocr.common.ui.dialog.ShareFileDialog
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCToPDFFileType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.hudun.pdfkits.pdfviewer.listener.OnPageChangeListener
import java.io.File

@Route(path = "/app/pdfPreview")
class RCPDFPreviewFragment : BaseHiltPdfPreviewFragment<PdfPageBinding>(), OnPageChangeListener {
    /**
     * Scoped to the hosting activity through activityViewModels, so fragments of that activity
     * that ask for this type get the same instance and its data.
     */
    val pdfViewModel: PDFPreviewViewModel by activityViewModels()

    /**
     * Set only by the unlock click and cleared in onResume once the user is VIP, so the rebuild
     * runs once after a successful purchase and not on later resumes.
     */
    var pendingUnlock: Boolean = false
    lateinit var path: String
    lateinit var bean: RCOcrRecordBean
    lateinit var listIds: ArrayList<String>
    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_preview
    }

    override fun parseArguments(args: Bundle) {
        // A missing path becomes an empty string rather than failing, while a missing record under
        // paramTwo throws at once because of the non-null assertion. A missing id list becomes an
        // empty list.
        path = args.getString("paramOne") ?: ""
        bean = args.getParcelable("paramTwo")!!
        listIds = args.getStringArrayList("listIds") ?: ArrayList()
    }

    override fun bindData(dataBinding: PdfPageBinding) {
        dataBinding.setClick(this)

        observeViewModel(pdfViewModel)
        observeInViewLifecycle(pdfViewModel.ocrRecord) { record ->
            openOfficePreview(betterActivity, record)
        }

        // Replacing the bean means later calls to getOcrImagePaths and picToPDF work on the latest
        // record, not the one passed in the arguments.
        observeInViewLifecycle(pdfViewModel.pdfRecordData){
            bean = it
        }

        // 设置PDF预览和相关信息
        loadPdf()
        // Relies on parseArguments having set bean, since its id is read here.
        pdfViewModel.getRecordById(bean.id, listIds = listIds)
    }

    override fun getTitleConfig(): ToolbarItem? {
        // The title is the last path segment, so "/docs/scan/report.pdf" shows "report.pdf".
        val factory = ToolbarFactory(com.hd.trans.R.mipmap.black_back, null)
        return factory.createBuilder(File(path).name)
            .build()
    }

    /**
     * Returns true for a VIP user. Otherwise it records the cashier source, opens the cashier and
     * returns false, so the calling branch skips the conversion.
     */
    fun checkVipOrRedirect(): Boolean {
        if (!AppPreferences.user.isVip) {
            TextLabels.cashierSource = SensorsEventTracker.buildEventName(
                TextLabels.vipEntrance
            )
            RouterUtils.openVipCashier(betterActivity, TextLabels.vipEntrance)
            return false
        }
        return true
    }

    override fun getStatusBarColor() = getColorRes(R.color.white)

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.unlock_with_honey -> {
                SensorsEventTracker.trackClickDefaults(
                    moduleName = "PDF预览",
                    buttonName = "去水印"
                )
                // The flag is set before leaving for the cashier, so onResume can finish the
                // unlock when the user comes back. The cashier opens even for a user who is
                // already VIP.
                pendingUnlock = true
                TextLabels.cashierSource = SensorsEventTracker.buildEventName(
                    TextLabels.vipEntrance
                )
                RouterUtils.openVipCashier(betterActivity, TextLabels.vipEntrance)
            }

            R.id.share_file -> {
                SensorsEventTracker.trackClickDefaults(
                    moduleName = "PDF预览",
                    buttonName = "分享"
                )
                // A VIP user goes straight to the system share for the current path, and everyone
                // else sees the share dialog instead.
                if (AppPreferences.user.isVip) {
                    AppContextHolder.shareSystem(betterActivity, path)
                } else {
                    ShareFileDialog(betterActivity, path).show()
                }
            }

            R.id.pdf_to_ppt -> {
                SensorsEventTracker.trackClickDefaults(
                    moduleName = "PDF预览",
                    buttonName = "转ppt"
                )
                // Each conversion sends the PDF path, the target type and the display image of
                // every OCR result.
                if (checkVipOrRedirect()) pdfViewModel.pdfToOffice(
                    path,
                    RCToPDFFileType.PPT,
                    getOcrImagePaths()
                )
            }

            R.id.pdf_to_word -> {
                SensorsEventTracker.trackClickDefaults(
                    moduleName = "PDF预览",
                    buttonName = "转word"
                )
                if (checkVipOrRedirect()) pdfViewModel.pdfToOffice(
                    path,
                    RCToPDFFileType.WORD,
                    getOcrImagePaths()
                )
            }

            R.id.pdf_to_excel -> {
                SensorsEventTracker.trackClickDefaults(
                    moduleName = "PDF预览",
                    buttonName = "转excel"
                )
                if (checkVipOrRedirect()) pdfViewModel.pdfToOffice(
                    path,
                    RCToPDFFileType.EXCEL,
                    getOcrImagePaths()
                )
            }
        }
    }


    /**
     * Also called after the PDF is rebuilt, and each call loads the file at the current path and
     * registers this fragment again as the page listener.
     */
    fun loadPdf() {
        binding.pdfView
            .fromFile(File(path))
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(false)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(10)
            .load()


    }

    fun getOcrImagePaths(): ArrayList<String> {
        val pathList: ArrayList<String> = ArrayList()
        // Keeps the order of ocrResult, and an empty result gives an empty list.
        for (id in bean.ocrResult) {
            pathList.add(id.displayImage)
        }
        return pathList
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // Shows the values exactly as the viewer reports them, for example page 3 of 12 as "3/12".
        binding.pageText.text = "$page/$pageCount"
    }

    override fun onResume() {
        super.onResume()
        if (pendingUnlock && AppPreferences.user.isVip) {
            pendingUnlock = false
            // The callback returns the path of the rebuilt PDF. Storing it before reloading means
            // that sharing and conversions also use the new file.
            pdfViewModel.picToPDF(bean){
                path = it
                loadPdf()
            }
        }
        // Runs on every resume, so the watermark bar and all VIP badges hide as soon as the user
        // becomes VIP and show again otherwise.
        binding.clMarkPdfPreview.setVisible(
            !AppPreferences.user.isVip
        )

        binding.imgMarkVipPdfPreview.setVisible(
            !AppPreferences.user.isVip
        )
        binding.imgVipExcelPdfPreview.setVisible(
            !AppPreferences.user.isVip
        )
        binding.imgVipPptPdfPreview.setVisible(
            !AppPreferences.user.isVip
        )
        binding.imgVipWordPdfPreview.setVisible(
            !AppPreferences.user.isVip
        )
    }

    companion object {
        const val defaultPageIndex: Int = 0

        // Opens the office preview page for the converted record
        fun openOfficePreview(context: Context, bean: RCOcrRecordBean) {
            ARouter.getInstance().build("/app/officePreview")
                .withParcelable("paramOne", bean)
                .withBoolean("paramTwo", false)
                .navigation(context)
        }
    }
}
