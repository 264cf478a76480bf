/*
 * Lets the user pick a local PDF from a searchable list and hands it to the operation chosen by
 * the ocrType argument. bindData wires the adapter, observes the view model's file list and record
 * data, and starts the initial file load. Typing in the search box asks the view model for
 * matching files, which come back through the same files observer. Tapping an item calls
 * processSelectedFile, after a password dialog when decrypting. That method validates the file,
 * checks VIP status or free uses, then returns a result, navigates, or passes the file to the view
 * model for editing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.ocr.util.setVisible
import app.ocr.main.databinding.FragmentSearchPdfBinding
import app.translate.ui.LocalFileAdapter
import app.ui.callback3.HiltPdfSearchBaseFragment
import app.ocr.util.hideKeyboard
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.ui.dialog.SetPdfPwdDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.LocalFileLoader
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.itextpdf.kernel.crypto.BadPasswordException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File

@Route(path = "/app/searchPDF")
class RCSearchPDFFragment :
    HiltPdfSearchBaseFragment<FragmentSearchPdfBinding>() {

    /**
     * Shows either the list or the empty placeholder, never both at once.
     */
    private fun setListVisibility(empty: Boolean) {
        binding.run {
            recyclerView.setVisible(!empty)
            llNoFile.setVisible(empty)
        }
    }

    /**
     * Read from the "paramTwo" argument, falling back to Pdf2Word when that argument is missing.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
    }
    /**
     * May be null; it is only forwarded to openQuickTransform in the default branch of
     * processSelectedFile.
     */
    private val preDocumentTranslateLanguage by lazy {
        arguments?.getString("preDocumentTranslateLanguage")
    }
    private val postDocumentTranslateLanguage by lazy {
        arguments?.getString("postDocumentTranslateLanguage")
    }

    /**
     * Scoped to the host activity, so fragments in the same activity share this file list and
     * state.
     */
    val viewModel by activityViewModels<SearchPDFViewModel>()
    var adapter: LocalFileAdapter? = null
    /**
     * Must be assigned before processSelectedFile reaches any toast call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toast: QuickToast

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_pdf
    }

    override fun bindData(dataBinding: FragmentSearchPdfBinding) {
        binding.setClick(this)
        observeViewModel(viewModel)
        // Each emitted record opens the preview with an empty id list and function buttons hidden.
        observeInViewLifecycle(viewModel.currentRecordData) {
            RouterUtils.openPdfImagePreview(
                betterActivity,
                it,
                idList = arrayListOf(),
                isShowFunc = false
            )
        }
        adapter = LocalFileAdapter(betterActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(betterActivity)
        binding.recyclerView.adapter = adapter
        // For decryption the password dialog comes first, and processing runs only from its
        // callback; every other type processes at once with a null password.
        adapter?.itemClickListener = LocalFileAdapter.OnFileClickListener { image, _ ->
            if (ocrType == RCOcrType.PdfDecryption) {
                SetPdfPwdDialog().run {
                    callback = { pwd ->
                        processSelectedFile(image.path, pwd)
                    }
                    show(
                        this@RCSearchPDFFragment.childFragmentManager,
                        "pwd_dialog"
                    )
                }
            } else {
                processSelectedFile(image.path, null)
            }
        }

        // A non-empty list replaces the adapter contents wholesale. An empty list only switches to
        // the placeholder and leaves the old items in the adapter, hidden.
        val observer: (ArrayList<LocalFileLoader.LocalFile>) -> Unit = { list ->
            if (list.isNotEmpty()) {
                adapter?.run {
                    files.clear()
                    files.addAll(list)
                    notifyDataSetChanged()
                }
                setListVisibility(false)
            } else {
                setListVisibility(true)
            }
        }
        observeInViewLifecycle(viewModel.files, observer)
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Every edit re-queries the view model, including clearing the text; results arrive
            // through the files observer.
            override fun afterTextChanged(s: Editable) {
                viewModel.getMatchFiles(s.toString())
            }
        })

        // The keyboard is hidden only after getLocalFiles returns and a further 60 ms pause.
        lifecycleScope.launch {
            viewModel.getLocalFiles(ocrType)
            delay(60)
            hideKeyboard(binding.etSearch)
        }
    }

    /**
     * Checks run in order, and each failure shows a toast and stops: a missing password when
     * decrypting, a wrong password, then a single-page file when splitting.
     */
    fun processSelectedFile(path: String, pwd: String?) {
        if (ocrType == RCOcrType.PdfDecryption && TextUtils.isEmpty(pwd)) {
            toast.show(getString(R.string.no_need_decryption))
            return
        }
        // A BadPasswordException means the given password, or none, did not open the file; other
        // exceptions are not caught here.
        val pageCount = try {
            LocalPicToPDF.getPageCount(path, pwd)
        } catch (e: BadPasswordException) {
            toast.show(getString(R.string.pdf_password_error))
            return
        }
        if (ocrType == RCOcrType.PdfSplit && pageCount <= 1) {
            toast.show(getString(R.string.not_support_only_one_page))
            return
        }
        // consumeOcrFreeTime runs whenever either condition holds, so it is called for VIP users
        // too.
        if (AppPreferences.user.isVip || Config.canUseOcr(ocrType)) {
            Config.consumeOcrFreeTime(ocrType)
            when (ocrType) {
                RCOcrType.PdfMerge -> {
                    // Merge returns the chosen file to the calling activity as a PdfOptions extra
                    // under "paramOne" instead of navigating. The extra carries the name, path,
                    // password and file length in bytes.
                    betterActivity.setResult(
                        Activity.RESULT_OK, Intent().putExtra(
                            "paramOne", PdfOptions(
                                name = FileUtils.getFileName(path),
                                path = path,
                                pwd = pwd,
                                length = File(path).length()
                            )
                        )
                    )
                    betterActivity.finish()
                }
                RCOcrType.PdfSplit -> {
                    // The password is added as "paramTwo" only when non-null, so the split screen
                    // gets no such key for files opened without one.
                    ARouter.getInstance().build("/app/splitPdf")
                        .withString("paramOne", path)
                        .run {
                            if (pwd != null) {
                                withString("paramTwo", pwd)
                            } else {
                                this
                            }
                        }
                        .navigation(betterActivity)
                }
                RCOcrType.PdfWatermark,
                RCOcrType.PdfSign,
                RCOcrType.PdfCompress,
                RCOcrType.PdfEncrypt,
                RCOcrType.PdfDirection,
                RCOcrType.PdfSize -> {
                    // A null password is passed on as an empty string.
                    viewModel.edit(path, pwd ?: "", ocrType)
                }
                else -> {
                    RouterUtils.openQuickTransform(
                        betterActivity,
                        ocrType = ocrType,
                        filePath = path,
                        password = pwd,
                        preDocumentTranslateLanguage = preDocumentTranslateLanguage,
                        postDocumentTranslateLanguage = postDocumentTranslateLanguage
                    )
                }
            }
        } else {
            // Without VIP status or a free use, the cashier opens with an entrance derived from
            // the operation type.
            RouterUtils.openVipCashier(betterActivity, AppContextHolder.cashierEntrance(ocrType))
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Only the back button is handled here; the base class sees every click first.
        if (view == binding.ivBack) {
            hideKeyboard(betterActivity)
            betterActivity.finish()
        }
    }
}
