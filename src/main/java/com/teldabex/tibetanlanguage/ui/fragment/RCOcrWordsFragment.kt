/*
 * Shows one page of OCR results, chosen by pageIndex, which the parent fragment supplies through
 * OcrResultCallback. bindData picks one of three layouts: an object-recognition card, a card built
 * from key:value text, or an editable text box. The first two also ask ImageViewModel for pictures
 * by name, and the image list that comes back sets up a banner with arrow buttons. Edits to the
 * text box are written back to the result bean and reported to the parent. bindIfResumed binds at
 * once only while the fragment is resumed, and otherwise leaves the work to onResume.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.ui.binding.FragmentRcOcrWordsBinding
import app.ui.callback3.ImageItemDelegate
import app.ui.callback3.OcrResultCallback
import app.ui.callback3.RcOcrWordsHiltBase
import app.ocr.pageselect.ScanAnimListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.wenld.wenldbanner.DefaultPageIndicator
import kotlinx.coroutines.delay

class RCOcrWordsFragment : RcOcrWordsHiltBase<FragmentRcOcrWordsBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    var pageIndex = defaultIndex

    /**
     * True when a bind was asked for while not resumed. onResume clears it and binds once, so
     * several deferred requests collapse into a single bind.
     */
    private var pendingRefresh = false

    fun bindIfResumed() {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            bindData(mDataBinding)
        } else {
            pendingRefresh = true
        }
    }

    var resultProvider: OcrResultCallback? = null

    /** Set by the result page: opens the page's text selection. */
    var onPageClick: ((RCOcrResultBean) -> Unit)? = null

    override fun parseArguments(args: Bundle) {
        // A missing "index" key yields 0, the same value as defaultIndex.
        pageIndex = args.getInt("index")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is set only when the parent implements OcrResultCallback. Otherwise every
        // provider call below is skipped and no result is shown.
        if (parentFragment is OcrResultCallback) {
            resultProvider = parentFragment as OcrResultCallback
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            bindData(mDataBinding)
        }
    }

    /**
     * Scoped to this fragment, so each page keeps its own image query and results.
     */
    private val viewModel by viewModels<ImageViewModel>()

    override fun bindData(dataBinding: FragmentRcOcrWordsBinding) {

        // The banner starts with looping and turning off. They are switched on only once a
        // non-empty image list arrives.
        mDataBinding.banner.viewPager.apply {
            setCanLoop(false)             // 不循环
            setCanTurn(false)
        }

        resultProvider?.getOcrResult(pageIndex)?.let {
            if (it.isObjectRecognition) {
                dataBinding.txtResultItem.setVisible(false)
                dataBinding.llObject.setVisible(true)
                val recognitionResult = it.recognitionResult
                if (recognitionResult != null) {
                    dataBinding.tvName.text = recognitionResult.name
                    if (!TextUtils.isEmpty(recognitionResult.root)) {
                        // With name "A" and root "B", the name view reads "A(B)".
                        dataBinding.tvName.append("(${recognitionResult.root})")
                    }
                    dataBinding.tvDescription.text = recognitionResult.baike_info?.description

                    // A null name queries with an empty string.
                    viewModel.queryImageList(recognitionResult.name ?: "")
                }
            } else if (it.isNeedBaike) {
                dataBinding.txtResultItem.setVisible(false)
                dataBinding.llObject.setVisible(true)
                val textContent = it.textContent.orEmpty()
                val itemList = textContent.split("\r\n")
                val itemMap = mutableMapOf<String, String>()
                for (item in itemList) {
                    if (item.contains(":")) {
                        // Only the text before the first ASCII colon and the text between the
                        // first and second colons are kept, so "k:v:w" maps k to v. A repeated key
                        // keeps its first value.
                        val temp = item.split(":")
                        if (temp.size >= 2 && !itemMap.containsKey(temp[0])) {
                            itemMap[temp[0]] = temp[1]
                        }
                    }
                }
                // 按识别类型的序号选取名称字段
                val title = when (it.ocrType.ordinal) {
                    91 -> "菜名"
                    92 -> "名称"
                    94 -> "商标名称"
                    99 -> "车型名称"
                    else -> ""
                }
                val name = itemMap[title] ?: ""
                dataBinding.tvName.text = name
                // The description shows the full raw text, not only the chosen field.
                dataBinding.tvDescription.text = it.textContent
                viewModel.queryImageList(name)
            } else {
                dataBinding.txtResultItem.setVisible(true)
                dataBinding.llObject.setVisible(false)
                var textContent = it.textContent.orEmpty()
                // Numbering runs only when no full-width colon is present. Empty lines are
                // skipped, so "a", "", "b" become "1：a", "2：b". The numbered text contains
                // full-width colons and is stored back on the bean, so a later bind does not
                // number it again.
                if (it.ocrType === RCOcrType.NumberOcr &&
                    !textContent.contains("：")
                ) {
                    val temp = textContent.split("\r\n")
                    var index = 1
                    val stringBuilder = StringBuilder()
                    for (item in temp) {
                        if (!TextUtils.isEmpty(item)) {
                            stringBuilder.append("${index}：${item}\n")
                            index++
                        }
                    }
                    textContent = stringBuilder.toString()
                    it.textContent = textContent
                }
                dataBinding.txtResultItem.setText(textContent)
                // Edits flow through ResultTextWatcher back to the bean and the provider.
                dataBinding.txtResultItem.addTextChangedListener(ResultTextWatcher(it, this))
            }
        }

        // Runs for each image list emitted during the view's lifecycle and rebuilds the banner
        // each time.
        observeInViewLifecycle(viewModel.imageUrls) { images ->
            if (images.isNotEmpty()) {
                val banner = mDataBinding.banner

                val indicator = DefaultPageIndicator<Any>(requireContext(), null).apply {
                    setPaddingRelative(0, 0, 0, 30)
                    setPageIndicator(intArrayOf(R.drawable.indicator12, R.drawable.indicator14))
                }

                banner.setPages(ImageItemDelegate(), images)
                banner.setPageIndicatorListener(indicator)
                // 用新的指示器替换原有的指示器视图
                banner.removeView(banner.indicatorView)
                banner.indicatorView = indicator
                banner.addView(indicator)
                banner.setPageIndicatorAlign(12, 14)

                val viewPager = banner.viewPager
                viewPager.apply {
                    setCanLoop(true)             // 循环
                    setCanTurn(true)
                }
                // With touch scrolling off, the arrow buttons below move the pages.
                banner.setTouchScroll(false)

                // Each arrow moves one item from the view pager's current position; looping is on
                // at this point.
                mDataBinding.btnLeft.setOnSingleClick {
                    mDataBinding.banner.setCurrentItem(
                        mDataBinding.banner.viewPager.currentItem - 1
                    )
                }

                mDataBinding.btnRight.setOnSingleClick {
                    mDataBinding.banner.setCurrentItem(
                        mDataBinding.banner.viewPager.currentItem + 1
                    )
                }

            } else {
                mDataBinding.banner.viewPager.apply {
                    setCanLoop(false)             // 不循环
                    setCanTurn(false)
                }
            }
        }
    }

    class ResultTextWatcher(
        private val bean: RCOcrResultBean,
        private val fragment: RCOcrWordsFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Runs after every edit. It stores the text as tempText, then passes canCorrection() to
         * the provider's setLoading; nothing is reported when no provider was set.
         */
        override fun afterTextChanged(s: Editable?) {
            bean.tempText = s.toString()
            fragment.resultProvider?.setLoading(bean.canCorrection())
        }
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    /**
     * Suspends, so it must be called from a coroutine. It uses mDataBinding, so it needs the view
     * to exist.
     */
    suspend fun startScanAnim() {
        mDataBinding.scanAnimation.setVisible(true)
        // The arrow image's measuredHeight is read only after this short pause.
        delay(50L)
        mDataBinding.scanAnimation.binding.ivDown.setVisible(true)
        val startY = 0F
        // The arrow slides from the top until its bottom edge meets scanHeight. With scanHeight
        // 600 and a 40 px image, it stops at 560.
        val endY = mDataBinding.scanAnimation.scanHeight - mDataBinding.scanAnimation.binding.ivDown.measuredHeight
        val translateAnimation = ObjectAnimator.ofFloat(
            mDataBinding.scanAnimation.binding.ivDown, "translationY", startY, endY.toFloat()
        )
        // ScanAnimListener receives the animator's events for the scan view, and the slide lasts
        // one second.
        translateAnimation.addListener(ScanAnimListener(mDataBinding.scanAnimation))
        translateAnimation.duration = 1000
        translateAnimation.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rc_ocr_words
    }
}
