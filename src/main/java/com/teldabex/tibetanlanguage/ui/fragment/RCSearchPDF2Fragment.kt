/*
 * Lists local files for the current OCR type and routes a chosen file through a chain of checks to
 * the feature that handles it. Files come from an activity-scoped SearchPDFViewModel and fill the
 * RecyclerView; an empty list shows the no-file view instead. A click goes through
 * PdfOpenListener, and a typed password goes through PdfPasswordCallback. Both end in processPdf,
 * which checks the password, the page count and the VIP or free-use quota. It then either returns
 * a result to the caller, navigates to another route, or hands the file to the view model. When
 * the view model emits a record, the fragment opens the preview page.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import app.ocr.main.databinding.SearchPdf2Binding
import app.translate.ui.LocalFileAdapter
import app.ocr.main.ui.common.clearOcrCache
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.showKeyboard
import app.ui.callback3.PdfOpenListener
import app.ui.callback3.SearchPdf2InjectFragment
import app.ui.callback3.SearchTextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.itextpdf.kernel.crypto.BadPasswordException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

@Route(path = "/app/searchPDF2")
class RCSearchPDF2Fragment : SearchPdf2InjectFragment<SearchPdf2Binding>() {
    companion object {
        const val defaultFlag = 0
    }
    var adapter: LocalFileAdapter? = null
    /**
     * Must be assigned before processPdf runs, because every rejection path there calls show on
     * it. Reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var toast: QuickToast
    /**
     * Read from the "paramTwo" argument on first access. It falls back to Pdf2Word when the
     * argument is missing or null.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
    }
    /**
     * These nullable languages are passed on only to the conversion route at the end of
     * processPdf.
     */
    private val preTranslateLanguage: RCTranLang? by lazy {
        arguments?.getSerializable("preDocumentTranslateLanguage2") as RCTranLang?
    }
    private val postTranslateLanguage: RCTranLang? by lazy {
        arguments?.getSerializable("postDocumentTranslateLanguage2") as RCTranLang?
    }

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of that activity.
     */
    public val viewModel: SearchPDFViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.activity_pdfsearch

    override fun bindData(dataBinding: SearchPdf2Binding) {
        this.binding.setClick(this)

        observeViewModel(viewModel)

        // Each emitted record opens the preview with an empty id list and isShowFunc set to false.
        observeInViewLifecycle(viewModel.currentRecordData) ifFunction@{ item ->
            startPdfImagePreviewActivity(item, arrayListOf(), false)
        }

        adapter = LocalFileAdapter(betterActivity).also {
            it.itemClickListener = PdfOpenListener(this)
        }

        this.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(betterActivity)
            // The qualifier is needed because a bare `adapter` inside apply would resolve to the
            // RecyclerView's own property.
            adapter = this@RCSearchPDF2Fragment.adapter
        }

        // A non-empty emission replaces the adapter's list in place and redraws every row. An
        // empty one only switches to the no-file view.
        observeInViewLifecycle(viewModel.files) {
            if (it.isNotEmpty()) {
                adapter?.files?.run {
                    clear()
                    addAll(it)
                    adapter?.notifyDataSetChanged()
                }
                setListVisibility(false)
            } else {
                setListVisibility(true)
            }
        }

        dataBinding.searchInput.addTextChangedListener(SearchTextWatcher(fragment = this))

        // After getLocalFiles returns, the coroutine waits 60 ms and then shows the keyboard on
        // the search field. The work is cancelled with the lifecycle.
        lifecycleScope.launch {
            viewModel.getLocalFiles(ocrType)
            delay(60)
            binding.searchInput.showKeyboard()
        }
    }

    /**
     * The parameter refers to the empty-state view. The recycler always gets the opposite
     * visibility.
     */
    fun setListVisibility(isVisible: Boolean) {
        binding.recyclerView.setViewVisible(!isVisible)
        binding.llNoFile.setViewVisible(isVisible)
    }

    /**
     * 核心处理逻辑：根据 OCR 类型分发 PDF 处理流程。
     */
    fun processPdf(filePath: String, password: String?) {
        // 1. 解密类型但没有密码：文档无需解密
        if (ocrType == RCOcrType.PdfDecryption && TextUtils.isEmpty(password)) {
            toast.show(getString(R.string.no_need_decryption))
            return
        }

        // 2. 页数校验
        val pageCount = try {
            // A wrong or missing password surfaces as BadPasswordException and stops processing.
            // Any other exception propagates.
            LocalPicToPDF.getPageCount(filePath, password)
        } catch (e: BadPasswordException) {
            toast.show(getString(R.string.pdf_password_error))
            return
        }

        // 3. 独立页校验
        if (ocrType == RCOcrType.PdfSplit && pageCount <= 1) {
            toast.show(getString(R.string.not_support_only_one_page))
            return
        }

        // 4. VIP 与功能次数权限校验
        if (!AppPreferences.user.isVip && !Config.canUseOcr(this.ocrType)) {
            RouterUtils.openVipCashier(betterActivity, AppContextHolder.cashierEntrance(this.ocrType))
            return
        }
        // Runs for VIP users too, but only after every earlier check has passed. A rejected file
        // therefore never uses up a free use.
        Config.consumeOcrFreeTime(this.ocrType)

        // 5. 根据业务类型跳转到具体的编辑页面
        // A. PDF 合并：直接返回结果，发回上一级处理
        if (ocrType == RCOcrType.PdfMerge) {
            Intent().let {
                // File.length returns 0 if the path does not exist. The caller receives the file's
                // name, path, password and byte size.
                it.putExtra("paramOne", PdfOptions(FileUtils.getFileName(filePath), filePath, password, File(filePath).length()))
                betterActivity.setResult(Activity.RESULT_OK, it)
            }
            betterActivity.finish()
            return
        }
        // B. PDF 拆分：跳转到拆分详情页 (/app/splitPdf)
        if (ocrType == RCOcrType.PdfSplit) {
            ARouter.getInstance().build("/app/splitPdf").apply {
                withString("paramOne", filePath)
                // The password key is added only when the password is non-null.
                password?.let { withString("paramTwo", it) }
            }.navigation(betterActivity)
            return
        }
        // C. 编辑类功能：交给 ViewModel 处理
        if (ocrType == RCOcrType.PdfWatermark || ocrType == RCOcrType.PdfSign || ocrType == RCOcrType.PdfCompress || ocrType == RCOcrType.PdfEncrypt || ocrType == RCOcrType.PdfDirection || ocrType == RCOcrType.PdfSize) {
            // A null password is passed on as an empty string.
            viewModel.edit(filePath, password ?: "", ocrType)
            return
        }

        // D. 格式转换或 OCR 转换
        RouterUtils.openQuickTransform2(betterActivity, ocrType, filePath, password, preTranslateLanguage, postTranslateLanguage)
    }

    /**
     * 统一封装跳转逻辑
     */
    private fun startPdfImagePreviewActivity(item: RCOcrRecordBean, idList: ArrayList<String>, isLocal: Boolean) {
        // isLocal is sent under the key "isShowFunc".
        ARouter.getInstance()
            .build("/app/pdfImagePreView")
            .withParcelable("record", item)
            .withBoolean("backToHome", false)
            .withStringArrayList("idList", idList)
            .withBoolean("isShowFunc", isLocal)
            .navigation(betterActivity)
    }
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Only the back button is handled here. It clears the OCR cache before finishing the
        // activity.
        if (view == binding.btnBack) {
            betterActivity.clearOcrCache()
            betterActivity.finish()
        }
    }
}
