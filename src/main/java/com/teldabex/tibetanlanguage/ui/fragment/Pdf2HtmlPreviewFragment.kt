package com.teldabex.tibetanlanguage.ui.fragment

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.ocr.viewmodel.AppContextHolder
import app.ui.binding.WebPageBinding
import app.ui.callback3.ActionCallback
import app.ui.callback3.HiltFragment
import app.ui.callback3.Pdf2HtmlWebViewClient
import app.ui.callback3.WebProgressClient
import app.ui.dialog.CreateFolderDialog
import app.common.util.util.CommonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

@Route(path = "/app/pdf2HtmlPreview")
class Pdf2HtmlPreviewFragment : HiltFragment<WebPageBinding>(), ActionCallback {
    companion object {
        const val initialIndex = 0
    }
    /**
     * Set from the arguments, then replaced by each record the view model emits; sharing, renaming
     * and the initial reload do nothing while it is null.
     */
    var record: RCOcrRecordBean? = null
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its data.
     */
    private val viewModel by activityViewModels<Pdf2HtmlPreviewViewModel>()
    val previewViewModel: Pdf2HtmlPreviewViewModel get() = viewModel
    
    /**
     * Asks the view model to produce a shareable file for the current record, then opens the
     * resulting path from the host activity.
     */
    override fun share() {
        record?.let { previewViewModel.shareFile(it) { path ->
            AppContextHolder.openFile(betterActivity, path)
        } }
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    override fun bindData(binding: WebPageBinding) {
        val mBinding = binding
        binding.setWebItem(this)
        val webView = mBinding.webView
        // These window settings apply to the whole host activity window, not only to this WebView.
        betterActivity.window.setFormat(PixelFormat.TRANSLUCENT)
        betterActivity.window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val settings = webView.settings
        //支持访问文件
        settings.allowFileAccess = true
        //适应内容大小
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //支持缩放，并且会出现缩放工具
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        //扩大比例的缩放
        settings.useWideViewPort = true
        //不支持多重窗口
        settings.setSupportMultipleWindows(false)
        //开启 DOM 存储
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        //设置定位
        settings.setGeolocationEnabled(true)
        //设置插件
        settings.pluginState = WebSettings.PluginState.ON_DEMAND //设置为按需要加载插件
        //允许无需用户手势即可播放媒体
        settings.mediaPlaybackRequiresUserGesture = false
        //将图片调整到适合webView的大小
        settings.loadWithOverviewMode = true
        settings.displayZoomControls = false
        webView.setWebChromeClient(WebProgressClient())
        webView.webViewClient = Pdf2HtmlWebViewClient(this)
        
        observeViewModel(previewViewModel)
        
        // Each emitted record replaces the local one and the title, then requests its HTML path,
        // which feeds the observer below.
        observeInViewLifecycle(previewViewModel.pdfRecordData) {
            record = it
            mBinding.textTitle.text = it.recordName
            
            previewViewModel.getHtmlPath(it)
        }
        observeInViewLifecycle(previewViewModel.htmlPathData) {
            it?.let {
                previewViewModel.showLoading()
                val url = "file://$it"
                webView.loadUrl(url)
                JSHookAop.loadUrl(webView, url)
            }
        }
        
        // Runs after both observers are registered, so the reloaded record passes through the
        // chain above.
        record?.let {
            previewViewModel.getRecordById(it.id)
        }
    }
    
    override fun parseArguments(args: Bundle) {
        // Reads the record passed under the "paramOne" key; record stays null when the key is
        // absent.
        record = args.getParcelable("paramOne")
    }
    
    override fun editName() {
        // The dialog callback reassigns the same object and refreshes the title from its possibly
        // changed name.
        record?.let { rec ->
            CreateFolderDialog(betterActivity, rec, previewViewModel) {
                record = rec
                binding.textTitle.text = rec.recordName
            }.focusInputDelayed()
        }
    }
    
    /**
     * Navigates to the home route using the host activity.
     */
    override fun onReset() {
        CommonUtils.navigateToRoute(
            betterActivity,
            "context",
            "/app/home",
            betterActivity
        )
    }
    
    override fun isLazyLoadEnabled(): Boolean {
        CommonUtils.navigateToRoute(
            betterActivity,
            "context",
            "/app/home",
            betterActivity
        )
        return true
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_browser_pdf
    }
}
