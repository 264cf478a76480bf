/*
 * Hosts a file picker with three tabs, each backed by its own PdfOcrFragment2 page in a view
 * pager, all fed from the activity-scoped ScanViewModel. bindData builds the tabs and pages, then
 * observes three file-list LiveData streams; each emission rewrites a tab's count and posts a task
 * carrying the list to a handler. After a short delay it asks the view model for local files of
 * the chosen ocrType. A selected record is routed to a preview or signing screen. The sign and
 * search screens return through request code 200, which forwards the result to the activity and
 * closes it.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.TabBindingBase
import app.translate.ui.ArrayFragmentPagerAdapter
import app.ui.callback3.UpdateFileListTask
import app.ui.callback3.HiltInjectedFragment
import app.ui.callback3.PdfOcrFragment2
import app.ui.callback3.ScanFragmentResultTask
import app.ui.callback3.ScanResultTask
import app.ui.callback3.ScanTabListener
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.view.WidthTabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

/**
 * The router opens this screen by this path; ocrType and two optional language strings are read
 * from its arguments.
 */
@Route(path = "/app/scanFile")
class ScanFragment : HiltInjectedFragment<TabBindingBase>(), PdfOcrFragment2.PdfTaskInfo {

    /**
     * The label views are kept so that the LiveData observers can rewrite the tab text with the
     * current count.
     */
    var wechatTabLabel: TextView? = null
    @JvmField
    var wechatFragment: PdfOcrFragment2? = null
    @JvmField
    var qqFragment: PdfOcrFragment2? = null
    var qqTabLabel: TextView? = null
    var allTabLabel: TextView? = null
    @JvmField
    var allFragment: PdfOcrFragment2? = null

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = R.layout.pdf_scan_file_fragment
    /**
     * Handler() binds to the looper of the thread that first touches it; the first access is
     * inside a LiveData observer, which runs on the main thread.
     */
    private val handler by lazy {
        Handler()
    }
    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity share the same file lists.
     */
    val viewModel: ScanViewModel by activityViewModels()
    /**
     * Renaming the JVM getter keeps it from clashing with the getOcrType() override required by
     * PdfTaskInfo.
     */
    @get:JvmName("ocrTypeValue")
    val ocrType: RCOcrType by lazy {
        // Pdf2Word is used when there are no arguments or "paramTwo" is absent.
        arguments?.getSerializable("paramTwo") as RCOcrType?
            ?: RCOcrType.Pdf2Word
    }
    private val preDocumentLanguage by lazy {
        arguments?.getString("preDocumentTranslateLanguage")
    }
    private val postDocumentLanguage by lazy {
        arguments?.getString("postDocumentTranslateLanguage")
    }

    // Tab labels show at most two digits
    private fun formatCount(count: Int): String {
        // For example, 150 gives "99+", 99 gives "99" and 0 gives "0".
        return if (count > 99) "99+" else "$count"
    }

    override fun bindData(dataBinding: TabBindingBase) {
        SensorsEventTracker.trackEvent(eventName = "选择文件-${ocrType.des}")
        dataBinding.click = this
        binding.tabScanPdf.setTabIndicatorWidth(70)
        binding.tabScanPdf.setSelectedIndicatorHeight(6)
        val intIds = arrayOf(
            R.mipmap.pdf_select_all_icon,
            R.mipmap.pdf_selelct_wechat_icon,
            R.mipmap.pdf_select_qq_icon
        )
        // Tab index i takes icon intIds[i] and is paired with page i in arrayList, so the two
        // orders must stay aligned.
        for (index in 0 until 3) {
            val customView = View.inflate(betterActivity, R.layout.plugin_setting_list_tab_item, null)
            val newTab = binding.tabScanPdf.newTab().setCustomView(customView)
            when (index) {
                0 -> {
                    allTabLabel = customView.findViewById(R.id.plugin_setting_tab_label)
                    allTabLabel?.text = "全部"
                }

                1 -> {
                    wechatTabLabel = customView.findViewById(R.id.plugin_setting_tab_label)
                    wechatTabLabel?.text = "微信"
                }

                2 -> {
                    qqTabLabel = customView.findViewById(R.id.plugin_setting_tab_label)
                    qqTabLabel?.text = "QQ"
                }

            }
            customView.findViewById<ImageView>(R.id.plugin_setting_tab_icon)?.setImageResource(intIds[index])
            // The tab list is empty only for the first addTab call, so only the first tab starts
            // out selected.
            binding.tabScanPdf.addTab(newTab, binding.tabScanPdf.tabs.isEmpty())
        }

        binding.tabScanPdf.addOnTabSelectedListener(ScanTabListener(this))

        // The capacity is 4, but only three pages are added.
        val arrayList = ArrayList<PdfOcrFragment2>(4)

        PdfOcrFragment2().apply {
            allFragment = this
            taskInfo = this@ScanFragment
            arrayList.add(this)
        }
        PdfOcrFragment2().apply {
            wechatFragment = this
            taskInfo = this@ScanFragment
            arrayList.add(this)
        }
        PdfOcrFragment2().apply {
            qqFragment = this
            taskInfo = this@ScanFragment
            arrayList.add(this)
        }
        // A limit equal to the page count keeps all three pages retained, so results posted for
        // any tab land on a live fragment.
        binding.viewPager.offscreenPageLimit = arrayList.size
        binding.viewPager.adapter = ArrayFragmentPagerAdapter<PdfOcrFragment2>(
            betterActivity.supportFragmentManager,
            arrayList
        )
        // Swiping the pager moves the tab selection to match.
        binding.viewPager.addOnPageChangeListener(
            WidthTabLayout.PageChangeListener(
                binding.tabScanPdf
            )
        )

        observeInViewLifecycle(viewModel.wechatFilesLiveData) {
            wechatTabLabel?.text = "微信(${formatCount(it.size)})"
            // The task runs on a later main-loop turn rather than inside the observer callback.
            handler.post(
                ScanFragmentResultTask(
                    this,
                    it
                )
            )
        }

        observeInViewLifecycle(viewModel.qqFilesLiveData) {
            qqTabLabel?.text = "QQ(${formatCount(it.size)})"
            handler.post(
                ScanResultTask(
                    this,
                    it
                )
            )
        }

        observeInViewLifecycle(viewModel.allFilesLiveData) {
            allTabLabel?.text = "全部(${formatCount(it.size)})"
            handler.post(
                UpdateFileListTask(
                    this@ScanFragment,
                    it
                )
            )
        }

        observeViewModel(viewModel)
        observeInViewLifecycle(viewModel.currentRecord) {
            // Routing depends on the enum's declaration order, so reordering RCOcrType changes
            // which screen opens; any other ordinal does nothing.
            when (it.ocrType.ordinal) {
                29, 31, 32, 33, 34 -> {
                    // Record opens in the image preview
                    val idList = ArrayList<String>()
                    Router.build("/app/pdfImagePreView")
                        .withParcelable("record", it)
                        .withBoolean("backToHome", false)
                        .withStringArrayList(
                            "idList", idList
                        ).withBoolean("isShowFunc", true).navigation(betterActivity)
                }

                30 -> {
                    // Record opens in the signing screen
                    val idList = ArrayList<String>()
                    // Request code 200 brings the result back to onActivityResult.
                    Router.build("/app/setSign")
                        .withParcelable("record", it)
                        .withStringArrayList("idList", idList)
                        .withBoolean("toPdfPreview", true)
                        .navigation(betterActivity, 200)
                }
            }

        }
        // The lifecycleScope coroutine is cancelled if the fragment is destroyed before the 60 ms
        // delay ends.
        lifecycleScope.launch {
            delay(60)
            viewModel.getLocalFiles(ocrType)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The sign screen and the search screen both use code 200, so an OK result with data from
        // either passes that data to the activity's caller and closes the activity.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            betterActivity.setResult(Activity.RESULT_OK, data)
            betterActivity.finish()
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.backButton -> {
                betterActivity.finish()
            }

            binding.searchButton -> {
                // Each language extra is added only when its argument was supplied.
                Router.build("/app/searchPDF")
                    .withSerializable("paramTwo", ocrType)
                    .apply {
                        preDocumentLanguage?.let {
                            withSerializable("preDocumentTranslateLanguage", it)
                        }
                        postDocumentLanguage?.let {
                            withSerializable("postDocumentTranslateLanguage", it)
                        }
                    }
                    .navigation(betterActivity, 200)
            }

        }

    }

    /**
     * The child pages call this through PdfTaskInfo; the request goes straight to the shared view
     * model.
     */
    override fun startOcr(path: String, pwd: String, type: RCOcrType) {
        viewModel.edit(path, pwd, type)
    }

    override fun getPassword(): String? {
        return preDocumentLanguage
    }

    override fun getOutputName(): String? {
        return postDocumentLanguage
    }

    /**
     * Returns the lazily resolved value, so the children see the same Pdf2Word fallback.
     */
    override fun getOcrType(): RCOcrType {
        return ocrType
    }
}
