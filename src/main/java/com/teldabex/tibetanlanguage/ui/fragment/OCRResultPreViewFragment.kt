/*
 * Shows one OCR record as two ViewPagers, one of page pictures and one of recognised-text pages,
 * and sends the bottom-bar actions (copy, share, compose, translate, error correction, rename,
 * saving or sharing the original) to the view model, dialogs and other routes. initView asks the
 * view model to load the record by id, and the loaded record then builds both pagers. The pagers'
 * page-selected handlers share currentIndex, which decides the page each action uses, and use
 * ignorePageChange and pendingPageScroll so that a page change is not echoed back between them.
 * Edits are kept in each result's tempText until saveRecord copies them into textContent and
 * writes the record; compose, translate and the save branch of exit wait for that.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ocr.util.observeBus
import app.ocr.util.setOnPageSelected
import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import app.ui.binding.PageLayoutBinding
import app.util.SensorsEventTracker
import app.util.PendingTexts
import app.trans.ocr.common.TrackPage
import app.translate.ui.StatefulFragmentAdapter
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.CommonTitleTipDialog
import app.ocr.main.ui.dialog.NextPagePop
import app.ocr.main.ui.dialog.RenameDialog
import app.ui.dialog.SizeMeasuringPopup
import app.ui.callback3.HiltFragmentBase4
import app.ui.callback3.OcrResultCallback
import app.ui.callback3.OcrPreviewClickRunnable
import app.ui.callback3.OcrPreviewRefreshTask
import app.ocr.main.ui.page.PictureFragment
import app.ui.callback3.OcrFunctionListener
import app.ocr.pageselect.PageSelectDialog
import app.ocr.pageselect.SharePopup
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.showToast
import app.ocr.util.showToastRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.CorrectingPop
import com.teldabex.tibetanlanguage.ui.dialog.ErrorCorrectionExampleDialog
import com.teldabex.tibetanlanguage.ui.dialog.ErrorCorrectionFreeDialog
import com.teldabex.tibetanlanguage.ui.dialog.ErrorCorrectionTipPop
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.ui.view.OcrProgressPop
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.hd.trans.db.DataBaseMgr
import com.hudun.sensors.bean.HdClickType
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import java.io.File
import app.ui.callback3.OcrFunctionListener2
import app.ui.callback3.OcrResultDialogListener
import app.ui.callback3.OcrLineSelectionListener

/**
 * OCR识别结果预览Fragment
 */
@Route(path = "/app/ocrResult")
class OCRResultPreViewFragment : HiltFragmentBase4<PageLayoutBinding>(), OcrResultCallback {

    companion object {
        /**
         * Page used when the arguments carry no "index", and the starting value of currentIndex.
         */
        const val DEFAULT_INDEX = 0
    }

    // 识别页面viewModel
    val viewModel: OCRResultViewModel by activityViewModels()

    // OCR记录数据
    lateinit var bean: RCOcrRecordBean

    // 结果ID列表
    lateinit var listIds: ArrayList<String>

    // 当前页索引（从0开始）
    var currentIndex = DEFAULT_INDEX

    // 文字页列表
    var wordsFragments: ArrayList<Fragment>? = null

    // 当前文字页fragment
    var currentWordsFragment: RCOcrWordsFragment? = null

    // 用户VIP信息
    lateinit var liveUser: RCLiveUser

    // Toast工具
    lateinit var toast: QuickToast

    // 返回时是否回到首页
    var backToHome = true

    // 是否为预览模式
    var previewMode = false

    /**
     * Set by the words pager just before it moves the picture pager, so the picture pager's next
     * page-selected callback is skipped once instead of syncing back.
     */
    var ignorePageChange = false
    /**
     * Set by the picture pager before it moves the words pager, so the words pager's next callback
     * only updates currentWordsFragment and does not sync back.
     */
    var pendingPageScroll = false
    /**
     * Checked by the translate button with rule(1038); intercept(1038) is called when the stored
     * count has run out.
     */
    val translateLimitListener = TranslateLimitListener.getInstance()
    /**
     * Popup built by showCorrectedPop; its callbacks write popupOffsetX and popupOffsetY.
     */
    var tipDialog: SizeMeasuringPopup? = null
    /**
     * Set to 1038 by the translate button before the stored count for that code is looked up and
     * reduced.
     */
    var limitCode = 0
    var confirmDialog: ErrorCorrectionTipPop? = null
    /**
     * Written by the callbacks handed to CorrectingPop and SizeMeasuringPopup and read by
     * showPopup; both stay 0 until such a popup reports a value.
     */
    var popupOffsetX = 0
    var popupOffsetY = 0

    var errorCorrectionEnabled = false
    var isErrorObtainView = false
    /**
     * Shown from the second action of the tip popup in initErrorCorrection.
     */
    val errorCorrectionExampleDialog by lazy { ErrorCorrectionExampleDialog() }
    /**
     * Shown and dismissed by the isLoading observer; its callback cancels the running OCR through
     * viewModel.cancelOcr.
     */
    val mOcrProgressPop by lazy { OcrProgressPop(requireBetterActivity()) { viewModel.cancelOcr() } }
    /**
     * Opened from the first action of the tip popup; its right button starts errorCorrection, the
     * same path as the correction button.
     */
    val mJcDialog by lazy {
        val rightClick = { errorCorrection() }
        CommonTitleTipDialog(
            requireBetterActivity(),
            "\u6587\u6863\u7ea0\u9519",
            "\u6587\u672c\u7ea0\u9519\u53ef\u8bc6\u522b\u62fc\u5199\u9519\u8bef\u3001\u8bed\u6cd5\u9519\u8bef\u548c\u5e38\u89c1\u683c\u5f0f\u9519\u8bef\uff0c\u5e76\u8fd4\u56de\u4fee\u6539\u5efa\u8bae\u3002",
            "\u53d6\u6d88",
            "\u7acb\u5373\u7ea0\u9519"
        ).apply {
            rightBlock = rightClick
        }
    }
    /**
     * Shown by initScrollToNextTip only when the record has more than one page.
     */
    val nextPagePop by lazy { NextPagePop(requireBetterActivity()) }
    /**
     * Set by showCorrectingPop and dismissed as soon as the wordsRefresh observer fires, before
     * the text pages rebind.
     */
    var correctingPop: CorrectingPop? = null

    override fun getLayoutId(): Int = R.layout.fragment_ocr_result_preview

    override fun getStatusBarColor(): Int = Color.WHITE

    override fun hasStatusBar(): Boolean = true

    /**
     * "paramOne" is required: the !! throws if the record is missing. The other arguments default
     * to an empty id list, page 0, going home on back, and non-preview mode.
     */
    override fun parseArguments(args: Bundle) {
        bean = args.getParcelable("paramOne")!!
        listIds = args.getStringArrayList("listIds") ?: arrayListOf()
        currentIndex = args.getInt("index", DEFAULT_INDEX)
        backToHome = args.getBoolean("backToHome", true)
        previewMode = args.getBoolean("preview", false)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume because the night-mode preference can change while the
        // screen is away; clearFlags resets it on leaving.
        mDataBinding.llSaveOcrResult.setViewVisible(AppPreferences.isNightMode)
    }

    override fun initView(dataBinding: PageLayoutBinding) {
        dataBinding.setClick(this)
        // Pan mode moves the window above the keyboard instead of resizing the layout under the
        // two pagers.
        requireBetterActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        observeViewModel(viewModel)

        // Both pagers are rebuilt from the loaded record, so every page-dependent member reads
        // this bean afterwards.
        observeInViewLifecycle(viewModel.recordLoaded) {
            // The route hands over the record without its pages; the loaded one has them.
            bean = it
            initPictures()
            initWords()
        }
        //更新ui
        observeInViewLifecycle(viewModel.menuUpdate) { updateComposeVisibility() }
        // Share results from the view model are handed to ShareResultAction with this fragment.
        observeInViewLifecycle(viewModel.shareResult, ShareResultAction(this))

        // Discards unsaved edits by copying each page's stored textContent back into its tempText.
        observeInViewLifecycle(viewModel.tempTextReset) { resetTempText() }
        // The Boolean decides whether all text pages rebind or only the current one; the
        // correcting popup is closed first because the refresh follows a correction.
        observeInViewLifecycle(viewModel.wordsRefresh) {
            correctingPop?.dismiss()
            refreshWordsFragments(it)
        }
        // The same flag makes onViewClick and onBackPressed ignore input while the popup is up.
        observeInViewLifecycle(viewModel.isLoading) { loading ->
            if (loading) mOcrProgressPop.show() else mOcrProgressPop.dismiss()
        }

        // A VIP user gets state 3, which hides the try badge while keeping correction enabled.
        observeInViewLifecycle(liveUser) { if (it.isVip) setTryButtonState(3) }

        // Re-evaluates the error-correction button for the current page when the view model
        // signals a change.
        observeInViewLifecycle(viewModel.correctionUpdate) { initErrorCorrection() }
        observeInViewLifecycle(viewModel.correctionResult, CorrectionResponseHandler(this))

        dataBinding.subtitleText.text = bean.recordName
        dataBinding.lottieView.setAnimation("save.json")
        dataBinding.lottieView.loop(true)
        dataBinding.lottieView.playAnimation()
        // The loaded record arrives through recordLoaded above, which builds the pagers.
        viewModel.getRecordById(bean.id, false, listIds)

        // Preview mode hides the home button.
        mDataBinding.ivHome.setViewVisible(!previewMode)

        //页面滚动提示
        initScrollToNextTip()

        // Each check-text event re-evaluates the check-text button and the enabled state of the
        // four bottom buttons.
        LiveEventBus.get("KEY_CHECK_TEXT", RCEvent.BoxMode::class.java).observeBus(this) {
            updateCheckTextState()
        }
        LiveEventBus.get("KEY_CHECK_TEXT", RCEvent.BoxMode::class.java).observeBus(this, BoxModeHandler(this))
        LiveEventBus.get("KEY_RECORD_REFRESH", RCEvent.RecordFresh::class.java).observeBus(this, RecordFreshHandler(this))
        // After a record refresh, an empty page list leaves nothing to show, so the activity is
        // closed.
        LiveEventBus.get("KEY_RECORD_REFRESH", RCEvent.RecordFresh::class.java).observeBus(this) {
            if (bean.ocrResult.isEmpty()) {
                requireBetterActivity().finish()
            }
        }
        // Index -1 makes translateText send the whole listIds instead of a single page id.
        dataBinding.toggleButton.handlerClickRight = {
            translateText(bean.getShareContent(-1), -1)
        }
        // Tab ordinal 0 shows the picture pager; every other tab shows the text pager.
        dataBinding.toggleButton.tabChange = {
            dataBinding.vpPictures.setViewVisible(it.ordinal == 0)
            dataBinding.vpWords.setViewVisible(it.ordinal != 0)
        }

        // The encyclopedia button is shown only for object recognition or records flagged
        // isNeedBaike.
        dataBinding.ivBaiKe.setViewVisible(bean.isObjectRecognition || bean.isNeedBaike)

        // The task is posted to the root view so it runs after initView returns; only the PdfJc
        // and PdfPb types start one.
        if (arguments?.getBoolean("showDialogByPdf", false) == true) {
            if (bean.ocrType == RCOcrType.PdfJc) {
                mDataBinding.root.post(OcrPreviewRefreshTask(this))
            } else if (bean.ocrType == RCOcrType.PdfPb) {
                mDataBinding.root.post(OcrPreviewClickRunnable(this))
            }
        }
        // The picture/text toggle is hidden for the three PDF record types.
        mDataBinding.toggleButton.setViewVisible(bean.ocrType != RCOcrType.PdfJc
                && bean.ocrType != RCOcrType.PdfPb
                && bean.ocrType != RCOcrType.PdfOcr)
    }

    /**
     * 多页时提示滑动翻页
     */
    fun initScrollToNextTip() {
        // Reads the page count of the bean held at call time, which in initView is the one taken
        // from the arguments.
        if (bean.ocrResult.size > 1) {
            lifecycleScope.launch {
                nextPagePop.show(mDataBinding.vpWords)
            }
        }
    }

    /**
     * 初始化图片页
     */
    fun initPictures() {
        // One picture page per result, including pages with no recognised text, so picture indices
        // match bean.ocrResult indices.
        val pictureFragmentList = arrayListOf<PictureFragment>()
        bean.ocrResult.forEach {
            pictureFragmentList += PictureFragment().apply {
                arguments = bundleOf().apply { putParcelable("paramOne", it) }
            }
        }
        mDataBinding.vpPictures.adapter =
            StatefulFragmentAdapter(childFragmentManager, pictureFragmentList)

        // Consumes ignorePageChange once when the words pager caused this change, so the two
        // pagers do not loop.
        mDataBinding.vpPictures.setOnPageSelected { index ->
            if (ignorePageChange) {
                ignorePageChange = false
                return@setOnPageSelected
            }
            // Only when the words pager holds that index is pendingPageScroll set, because its own
            // callback is what clears the flag.
            if (index < (wordsFragments?.size ?: 0)) {
                pendingPageScroll = true
            }
            syncPagerIndex(index, mDataBinding.vpWords, pictureFragmentList.size)
        }
        // Once the view model signals picInit, both pagers jump to currentIndex if it is in range;
        // for example index 2 with 3 pictures shows page 2 in both, while index 5 leaves them at
        // 0.
        viewModel.initPic()
        observeInViewLifecycle(viewModel.picInit) {
            if (currentIndex < pictureFragmentList.size) {
                mDataBinding.vpPictures.currentItem = currentIndex
                mDataBinding.vpWords.currentItem = currentIndex
            }
        }
    }

    /**
     * Builds one text page per valid result, plus a continue page when some results are still
     * unrecognised.
     */
    fun initWords() {
        val validResults = getValidResults()
        val fragments = arrayListOf<Fragment>()
        wordsFragments = fragments
        // The "index" argument is the position in the valid list, not in bean.ocrResult: with
        // pages A (text), B (none), C (text), C's fragment gets index 1.
        validResults.forEachIndexed { _index, _ ->
            val fragment = RCOcrWordsFragment().apply {
                arguments = bundleOf().apply { putInt("index", _index) }
            }
            // The route needs the page's position in the full list, found by id; in the A, B, C
            // example C gives indexInRealList 2.
            fragment.onPageClick = { _bean: RCOcrResultBean ->
                val idList = arrayListOf(_bean.id)
                ARouter.getInstance().build("/app/checkText")
                    .withParcelable("paramOne", bean)
                    .withStringArrayList("idList", idList)
                    .withInt("indexInRealList", bean.ocrResult.indexOfFirst { it.id == _bean.id })
                    .navigation(requireBetterActivity())
            }
            fragments += fragment
        }
        // A continue page is appended when some pages lack results; its callback runs batch OCR
        // over all pages of the record.
        if (bean.ocrResult.size > validResults.size) {
            fragments += RCOcResultContinueFragment().apply {
                continueCallback = {
                    viewModel.batchOcr(bean.ocrResult, bean)
                }
            }
        }
        mDataBinding.vpWords.adapter =
            StatefulFragmentAdapter(childFragmentManager, fragments)

        // The safe cast leaves currentWordsFragment null when the index lands on the continue
        // page.
        if (currentIndex < fragments.size) {
            currentWordsFragment = fragments[currentIndex] as? RCOcrWordsFragment
        }

        // currentWordsFragment is always refreshed first, even when the change came from the
        // picture pager and is otherwise skipped.
        mDataBinding.vpWords.setOnPageSelected { index ->
            if (index < fragments.size) {
                currentWordsFragment = fragments[index] as? RCOcrWordsFragment
            }
            if (pendingPageScroll) {
                pendingPageScroll = false
                return@setOnPageSelected
            }
            // Sets ignorePageChange only for indices the picture pager holds, since only then can
            // it fire back.
            if (index < bean.ocrResult.size) {
                ignorePageChange = true
            }
            syncPagerIndex(index, mDataBinding.vpPictures, bean.ocrResult.size)
        }
    }

    /**
     * 同步两个ViewPager的页码并刷新底部按钮
     */
    fun syncPagerIndex(index: Int, pager: ViewPager, count: Int) {
        // Title, currentIndex, the other pager, the check-text state, a swipe event and the
        // correction state are updated in that order; the other pager moves only when index <
        // count.
        updatePageIndicator(index)
        currentIndex = index
        if (index < count) {
            pager.currentItem = index
        }
        // Skipped on the continue page, whose index is past bean.ocrResult.
        if (currentIndex < bean.ocrResult.size) {
            updateCheckTextState()
        }
        SensorsEventTracker.trackClick(
            pageName = "\u8bc6\u522b\u7ed3\u679c\u9875",
            buttonName = "\u6ed1\u52a8\u7ffb\u9875",
            clickType = HdClickType.Others
        )
        updateCorrectionState()
    }

    /**
     * With all, every text page rebinds and the continue page is skipped by the type check;
     * otherwise only currentWordsFragment, which may be null.
     */
    fun refreshWordsFragments(all: Boolean) {
        if (all) {
            wordsFragments?.forEach {
                if (it is RCOcrWordsFragment) {
                    it.bindIfResumed()
                }
            }
        } else {
            currentWordsFragment?.bindIfResumed()
        }
    }

    /**
     * 是否只有单页
     */
    fun isSingleResult(): Boolean {
        // True for one page, or for several pages of which exactly one has a result; for example 3
        // pages with 1 recognised count as single, so actions skip the page picker.
        return bean.ocrResult.size == 1 || getValidResults().size == 1
    }

    /**
     * Keeps, in order, the results that have OCR text or a non-empty object-recognition result.
     */
    fun getValidResults(): ArrayList<RCOcrResultBean> {
        val results = arrayListOf<RCOcrResultBean>()
        bean.ocrResult.forEach {
            if (!it.isHaveOcr && it.objectRecognitionResult.isNullOrEmpty()) return@forEach
            results += it
        }
        return results
    }

    /**
     * 底部菜单
     */
    fun updateComposeVisibility() {
        // Compose, error correction and translate are hidden together for object recognition or an
        // OCR type whose code contains "jpg2".
        val enabled = !bean.isObjectRecognition && !bean.ocrType.ocr.contains("jpg2")
        mDataBinding.rlCompose.setViewVisible(enabled)
        mDataBinding.rlErrorCorrection.setViewVisible(enabled)
        mDataBinding.rlTrans.setViewVisible(enabled)
    }

    override fun onViewClick(view: View) {
        // 检查是否正在加载中
        if (viewModel.isLoading.value == true) {
            return
        }
        when (view) {
            mDataBinding.ivHome -> toHome()
            mDataBinding.saveButton -> {
                SensorsEventTracker.trackClick(
                    pageName = "\u8bc6\u522b\u7ed3\u679c\u9875",
                    buttonName = "\u7ea0\u9519\u6309\u94ae",
                    functionName = "\u7ea0\u9519"
                )
                // This button starts error correction on the current page; it does not save.
                errorCorrection()
            }
            mDataBinding.ivCheckText -> {
                // Guarded because the current index can be the continue page, which has no result.
                if (currentIndex < bean.ocrResult.size) {
                    SensorsEventTracker.trackClick(
                        pageName = "\u8bc6\u522b\u7ed3\u679c\u9875",
                        buttonName = "\u9009\u62e9\u6587\u5b57"
                    )
                    val index = currentIndex
                    val idList = arrayListOf(bean.ocrResult[currentIndex].id)
                    ARouter.getInstance().build("/app/checkText")
                        .withParcelable("paramOne", bean)
                        .withStringArrayList("idList", idList)
                        .withInt("indexInRealList", index)
                        .navigation(requireBetterActivity())
                }
            }
            mDataBinding.backButton -> {
                SensorsEventTracker.trackClick(
                    pageName = "\u8bc6\u522b\u7ed3\u679c",
                    buttonName = "\u8fd4\u56de"
                )
                requireBetterActivity().onBackPressed()
            }
            mDataBinding.renameIcon, mDataBinding.subtitleText -> {
                SensorsEventTracker.trackClick(
                    pageName = "\u8bc6\u522b\u7ed3\u679c",
                    buttonName = "\u91cd\u547d\u540d"
                )
                // The callback refreshes the subtitle from the bean once the dialog has renamed
                // it.
                RenameDialog(requireBetterActivity(), bean, viewModel) {
                    mDataBinding.subtitleText.text = bean.recordName
                }.show()
            }
            mDataBinding.shareButton -> {
                PendingTexts.currentFeature = "\u5206\u4eab"
                SensorsEventTracker.trackClick(
                    pageName = "\u8bc6\u522b\u7ed3\u679c\u9875",
                    buttonName = "\u5bfc\u51fa"
                )
                // currentIndex + 1 gives the picker a 1-based page number.
                if (isSingleResult()) {
                    showShareDialog(0)
                } else {
                    val title = resources.getString(com.hd.trans.R.string.share)
                    PageSelectDialog(
                        requireBetterActivity(), title, false, currentIndex + 1,
                        OcrFunctionListener(this)
                    ).show()
                }
            }
            mDataBinding.copyButton -> {
                PendingTexts.currentFeature = "\u590d\u5236"
                SensorsEventTracker.trackClick(
                    pageName = "\u8bc6\u522b\u7ed3\u679c",
                    buttonName = "\u590d\u5236",
                    functionName = "\u590d\u5236"
                )
                // With one valid page that page is copied, else firstResult; object-recognition
                // results copy their recognition string instead of the OCR text.
                if (isSingleResult()) {
                    (getValidResults().firstOrNull() ?: bean.firstResult)?.let {
                        if (it.isObjectRecognition) {
                            copyToClipboard(it.recognitionResultString.orEmpty())
                        } else {
                            copyToClipboard(it.realTimeText)
                        }
                    }
                } else {
                    val title = resources.getString(R.string.copy)
                    PageSelectDialog(
                        requireBetterActivity(), title, false, 1 + currentIndex,
                        OcrResultDialogListener(this)
                    ).show()
                }
            }
            mDataBinding.composeButton -> {
                PendingTexts.currentFeature = "\u6392\u7248"
                SensorsEventTracker.trackClick(
                    pageName = "\u8bc6\u522b\u7ed3\u679c\u9875",
                    buttonName = "\u6392\u7248",
                    functionName = "\u6392\u7248"
                )
                // Edits are saved first so the compose picker works with the stored text.
                saveRecord {
                    val title = resources.getString(R.string.compose)
                    PageSelectDialog(
                        requireBetterActivity(), title, !isSingleResult(), currentIndex + 1,
                        OcrLineSelectionListener(this)
                    ).show()
                }
            }
            mDataBinding.transButton -> {
                PendingTexts.currentFeature = "\u7ffb\u8bd1"
                SensorsEventTracker.trackClick(
                    pageName = "\u8bc6\u522b\u7ed3\u679c\u9875",
                    buttonName = "\u7ffb\u8bd1",
                    functionName = "\u7ffb\u8bd1"
                )
                // 非VIP用户需扣减翻译次数
                if (!AppPreferences.user.isVip) {
                    limitCode = 1038
                    var allowed = false
                    if (!translateLimitListener.rule(1038)) {
                        val limit2Code = DataBaseMgr.getInstance().getLimit2Code(1038)
                        if (limit2Code == null || limit2Code.count <= 0) {
                            translateLimitListener.intercept(1038)
                        } else {
                            if (!translateLimitListener.rule(limitCode)) {
                                val limit = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                                if (limit != null && limit.count > 0) {
                                    DataBaseMgr.getInstance().subLimitCount(limit)
                                    DataBaseMgr.getInstance().getLimit2Code(limitCode).count
                                }
                            }
                            allowed = true
                        }
                    } else {
                        allowed = true
                    }
                    if (!allowed) {
                        RouterUtils.toVipPage(requireBetterActivity(), "${TrackPage.pageName}_\u7ffb\u8bd1")
                        return
                    }
                }
                // Saving first lets the translation screen read the edited text from the stored
                // record.
                saveRecord {
                    if (isSingleResult()) {
                        // The page's position in the full list is passed, so translateText sends
                        // that page's id.
                        val single = getValidResults().firstOrNull() ?: bean.ocrResult[0]
                        translateText(single.realTimeText, bean.ocrResult.indexOf(single))
                    } else {
                        val title = resources.getString(R.string.translation)
                        PageSelectDialog(
                            requireBetterActivity(), title, false, currentIndex + 1,
                            OcrFunctionListener2(this)
                        ).show()
                    }
                }
            }
            mDataBinding.shareOriginButton -> {
                viewModel.shareOriginFile(bean) {
                    // The view model supplies the file path that is handed to the system share
                    // sheet.
                    AppContextHolder.shareSystem(requireBetterActivity(), it)
                }
            }
            mDataBinding.saveOriginButton -> {
                // The view model saves the cropped file to the album from the permission callback.
                PermissionHelper.requestStoragePermission(requireBetterActivity(), { _: Boolean ->
                    viewModel.saveCorpFile2Album(bean)
                })
            }
            mDataBinding.ivBaiKe -> {
                val result = getCurrentResult() ?: return
                // With isNeedBaike, the result's ocrType ordinal picks a field label, and the text
                // is scanned line by line (split on CRLF) for "label:value"; the first match wins
                // and only parts[1] is taken, so "label:a:b" yields "a". Unknown ordinals give an
                // empty label.
                val keyword = if (bean.isNeedBaike) {
                    val key = when (result.ocrType.ordinal) {
                        91 -> "\u83dc\u540d"
                        92 -> "\u540d\u79f0"
                        94 -> "\u5546\u6807\u540d\u79f0"
                        99 -> "\u8f66\u578b\u540d\u79f0"
                        else -> ""
                    }
                    var name = ""
                    for (line in result.textContent.orEmpty().split("\r\n")) {
                        if (line.contains(":")) {
                            val parts = line.split(":")
                            if (parts.size >= 2 && key == parts[0]) {
                                name = parts[1]
                                break
                            }
                        }
                    }
                    name
                } else {
                    // Otherwise the name from the object-recognition result is used, or an empty
                    // string.
                    result.recognitionResult?.name ?: ""
                }
                // An empty keyword shows a toast and opens nothing; otherwise a web page for the
                // keyword opens through /app/Suggestion, titled with the keyword.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("\u65e0\u6548\u94fe\u63a5")
                } else {
                    val url = "https://baike.baidu.com/item/$keyword"
                    ARouter.getInstance().build("/app/Suggestion")
                        .withString("url", url)
                        .withInt("paramTwo", 0)
                        .withString("title", keyword)
                        .navigation(requireBetterActivity())
                }
            }
        }
    }

    /**
     * Goes through exit so unsaved edits are offered for saving before the home route opens and
     * this activity finishes.
     */
    fun toHome() {
        exit {
            ARouter.getInstance().build("/app/home").navigation(requireBetterActivity())
            requireBetterActivity().finish()
        }
    }

    /**
     * Without premium access and with wsTimes off, a result already corrected goes straight to the
     * view model, and any other result first shows the free dialog whose button starts it.
     * Otherwise correction starts at once. Nothing happens past the last page.
     */
    fun errorCorrection() {
        if (!Config.hasPremiumAccess() && !AppPreferences.wsTimes) {
            getCurrentResult()?.let { result ->
                if (result.isCorrected) {
                    viewModel.errorCorrection(result)
                } else {
                    ErrorCorrectionFreeDialog().apply {
                        onCorrectionClick = { viewModel.errorCorrection(result) }
                    }.show(childFragmentManager, "free_dialog")
                }
            }
        } else {
            getCurrentResult()?.let { viewModel.errorCorrection(it) }
        }
    }

    fun translateText(text: String, index: Int) {
        // Empty text shows a toast and does not navigate.
        if (TextUtils.isEmpty(text)) {
            showToastRes(R.string.toast_ocr_content_empty)
            return
        }

        // -1 sends listIds; an in-range index sends only that page's id; an out-of-range index
        // falls back to listIds, so index 5 on 3 pages sends listIds.
        val idList: ArrayList<String> = if (index == -1) {
            listIds
        } else {
            if (bean.ocrResult.size > index) {
                arrayListOf(bean.ocrResult[index].id)
            } else {
                listIds
            }
        }

        ARouter.getInstance().build("/app/translationResult")
            .withParcelable("paramOne", bean)
            .withBoolean("fromOcrResult", true)
            .withBoolean("fromMainProcess", false)
            .withStringArrayList("idList", idList)
            .navigation(requireBetterActivity())
    }

    /**
     * Returns null for an index at or past the page count.
     */
    override fun getOcrResult(index: Int): RCOcrResultBean? {
        return if (index < bean.ocrResult.size) bean.ocrResult[index] else null
    }

    /**
     * 更新页码标识
     */
    fun updatePageIndicator(index: Int) {
        // 1-based over all pages: index 1 of 3 pages shows "2/3".
        mDataBinding.titleText.text = "${index + 1}/${bean.ocrResult.size}"
    }

    /**
     * 更新编辑按钮
     */
    fun updateCheckTextState() {
        // Does nothing on the continue page, where there is no current result.
        val result = getCurrentResult() ?: return
        // Visible only when the page has word positions, OCR and non-empty stored text.
        mDataBinding.ivCheckText.setViewVisible(
            result.hasWordsPosition() && result.isHaveOcr && !TextUtils.isEmpty(
                bean.ocrResult[currentIndex].textContent
            )
        )

        // The four actions are dimmed to 0.3 and disabled only when the record counts as single
        // and the current page has neither OCR nor object recognition; any other case enables them
        // all.
        if (isSingleResult() && !result.isHaveOcr && result.objectRecognitionResult.isNullOrEmpty()) {
            mDataBinding.transButton.isEnabled = false
            mDataBinding.transIcon.alpha = 0.3f
            mDataBinding.composeButton.isEnabled = false
            mDataBinding.composeIcon.alpha = 0.3f
            mDataBinding.shareButton.isEnabled = false
            mDataBinding.shareIcon.alpha = 0.3f
            mDataBinding.copyButton.isEnabled = false
            mDataBinding.copyIcon.alpha = 0.3f
        } else {
            mDataBinding.transButton.isEnabled = true
            mDataBinding.transIcon.alpha = 1f
            mDataBinding.composeButton.isEnabled = true
            mDataBinding.composeIcon.alpha = 1f
            mDataBinding.shareButton.isEnabled = true
            mDataBinding.shareIcon.alpha = 1f
            mDataBinding.copyButton.isEnabled = true
            mDataBinding.copyIcon.alpha = 1f
        }
    }

    /**
     * 复制到剪切板
     */
    fun copyToClipboard(text: String) {
        // Writes plain text through the text ClipboardManager's text property, then shows the
        // copied toast.
        val clipboard =
            requireBetterActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = text
        toast.show(R.string.toast_copied)
    }

    /**
     * 保存编辑后的文字
     */
    fun saveRecord(onSaveSuccess: () -> Unit) {
        // Every page's tempText replaces its textContent before the whole record is written;
        // onSaveSuccess runs from the view model's callback.
        bean.ocrResult.forEach { data ->
            data.textContent = data.tempText
        }
        viewModel.upDateSQL(bean) { onSaveSuccess() }
    }

    fun showShareDialog(mode: Int) {
        // Mode 1 means the whole record (-1); any other mode means the current page. The content
        // is taken once, before the popup opens.
        val p = if (mode == 1) -1 else currentIndex
        val content = bean.getShareContent(p)
        PendingTexts.sourceName = "\u62cd\u56fe\u8bc6\u5b57"
        val pop = SharePopup(requireBetterActivity(), mode, true)
        pop.show()
        // For all pages, OCR text is concatenated with no separator, so pages "ab" and "cd" copy
        // as "abcd"; object-recognition records copy the record's recognition string.
        pop.onCopyClickListener = { all: Boolean ->
            PendingTexts.currentFeature = "\u590d\u5236"
            SensorsEventTracker.trackClick(
                pageName = "\u8bc6\u522b\u7ed3\u679c\u9875",
                buttonName = "\u590d\u5236\u6587\u672c",
                functionName = "\u8bc6\u522b\u7ed3\u679c\u5bfc\u51fa\u9762\u677f"
            )
            if (all) {
                if (bean.isObjectRecognition) {
                    copyToClipboard(bean.recognitionResultString.orEmpty())
                } else {
                    val builder = StringBuilder()
                    bean.ocrResult.forEach { builder.append(it.realTimeText) }
                    copyToClipboard(builder.toString())
                }
            } else {
                getCurrentResult()?.let {
                    if (it.isObjectRecognition) {
                        copyToClipboard(it.recognitionResultString.orEmpty())
                    } else {
                        copyToClipboard(it.realTimeText)
                    }
                }
            }
        }
        // Each share type is matched by ordinal; an ordinal with no branch, such as 3, only
        // dismisses the popup.
        pop.onShareTypeSelected = { type: RCShareType ->
            when (type.ordinal) {
                0, 1, 2 -> {
                    when (type.ordinal) {
                        0 -> SensorsEventTracker.trackClick(
                            pageName = "\u8bc6\u522b\u7ed3\u679c",
                            buttonName = "\u5fae\u4fe1",
                            functionName = "\u5206\u4eab"
                        )
                        1 -> SensorsEventTracker.trackClick(
                            pageName = "\u8bc6\u522b\u7ed3\u679c",
                            buttonName = "QQ",
                            functionName = "\u5206\u4eab"
                        )
                        2 -> SensorsEventTracker.trackClick(
                            pageName = "\u8bc6\u522b\u7ed3\u679c",
                            buttonName = "\u66f4\u591a",
                            functionName = "\u5206\u4eab"
                        )
                    }
                    // Ordinals 0 to 2 share the prepared content as a .txt file; ordinal 4 shares
                    // it as .doc.
                    viewModel.shareToPath(bean.recordName, type, content, ".txt")
                }
                4 -> {
                    SensorsEventTracker.trackClick(
                        pageName = "\u8bc6\u522b\u7ed3\u679c",
                        buttonName = "\u4ee5word\u5206\u4eab",
                        functionName = "\u5206\u4eab"
                    )
                    viewModel.shareToPath(bean.recordName, type, content, ".doc")
                }
                5, 6 -> {
                    when (type.ordinal) {
                        5 -> SensorsEventTracker.trackClick(
                            pageName = "\u8bc6\u522b\u7ed3\u679c",
                            buttonName = "\u4ee5PDF\u5206\u4eab",
                            functionName = "\u5206\u4eab"
                        )
                        6 -> SensorsEventTracker.trackClick(
                            pageName = "\u8bc6\u522b\u7ed3\u679c",
                            buttonName = "\u9884\u89c8",
                            functionName = "\u5206\u4eab"
                        )
                    }
                    // Ordinals 5 and 6 build a PDF from the whole record when p is -1, else from
                    // the current page (or from nothing past the last page), then open the PDF
                    // preview with the matching ids.
                    val ocrResult: List<RCOcrResultBean> = if (p == -1) {
                        bean.ocrResult
                    } else if (currentIndex < bean.ocrResult.size) {
                        arrayListOf(bean.ocrResult[currentIndex])
                    } else {
                        arrayListOf()
                    }
                    val idList = ArrayList<String>()
                    ocrResult.forEach { idList.add(it.id) }
                    viewModel.image2Pdf(bean, ocrResult.toMutableList()) {
                        RouterUtils.openPdfImagePreview(requireBetterActivity(), bean, false, idList)
                    }
                }
                7 -> {
                    SensorsEventTracker.trackClick(
                        pageName = "\u8bc6\u522b\u7ed3\u679c",
                        buttonName = "\u4ee5\u539f\u56fe\u5206\u4eab",
                        functionName = "\u5206\u4eab"
                    )
                    // The crop file wins when it exists; the original is used only when the crop
                    // file does not exist, and the path is empty when neither exists.
                    var path = if (FileUtils.isFileExist(File(bean.ocrResult[currentIndex].originalFile))) {
                        bean.ocrResult[currentIndex].originalFile
                    } else {
                        ""
                    }
                    if (FileUtils.isFileExist(File(bean.ocrResult[currentIndex].cropFile))) {
                        path = bean.ocrResult[currentIndex].cropFile
                    }
                    AppContextHolder.shareSystem(requireBetterActivity(), path)
                }
                8 -> {
                    SensorsEventTracker.trackClick(
                        pageName = "\u8bc6\u522b\u7ed3\u679c",
                        buttonName = "\u4ee5\u957f\u56fe\u5206\u4eab",
                        functionName = "\u5206\u4eab"
                    )
                    // The long-image share needs premium access; otherwise the VIP page opens.
                    if (Config.hasPremiumAccess()) {
                        viewModel.shareToPic(bean, type)
                    } else {
                        RouterUtils.toVipPage(requireBetterActivity(), "\u8bc6\u522b\u7ed3\u679c\u9875")
                    }
                }
            }
            pop.dismiss()
        }
    }

    fun exit(onLeave: () -> Unit) {
        // Any page reporting needSave opens the dialog: cancel leaves without saving, confirm
        // saves first and leaves from the save callback.
        val needSave = bean.ocrResult.any { it.needSave() }
        if (needSave) {
            ConfirmDialog2(
                requireBetterActivity(),
                R.string.exit,
                R.string.save_tips,
                R.string.save
            ).apply {
                onCancel = {
                    dismiss()
                    clearFlags()
                    onLeave()
                }
                onConfirm = {
                    dismiss()
                    saveRecord {
                        clearFlags()
                        onLeave()
                    }
                }
            }.show()
        } else {
            // Only the no-save branch posts the record's OCR type on the bus before leaving.
            LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(bean.ocrType))
            clearFlags()
            onLeave()
        }
    }

    /**
     * Always returns true, so back is consumed here; while loading nothing else happens.
     */
    override fun onBackPressed(): Boolean {
        // 检查是否正在加载中
        if (viewModel.isLoading.value == true) {
            return true
        }
        // backToHome picks between opening the home route and only finishing; both go through
        // exit.
        if (backToHome) {
            exit {
                ARouter.getInstance().build("/app/home").navigation(requireBetterActivity())
                requireBetterActivity().finish()
            }
        } else {
            exit {
                requireBetterActivity().finish()
            }
        }
        return true
    }

    /**
     * Null when currentIndex is at or past the page count, as on the continue page.
     */
    fun getCurrentResult(): RCOcrResultBean? {
        return if (currentIndex < bean.ocrResult.size) {
            bean.ocrResult[currentIndex]
        } else {
            null
        }
    }

    override fun setLoading(show: Boolean) {
        // Loading uses state 6 (enable only); when loading ends, state 7 dims and disables
        // correction until another state is set.
        setTryButtonState(if (show) 6 else 7)
    }

    /**
     * Corrected pages get 5; otherwise wsTimes gives 1, a VIP 3, and anyone else 2; pages that
     * cannot be corrected get 7. For example a correctable, uncorrected page with wsTimes off for
     * a non-VIP user gets 2.
     */
    fun updateCorrectionState() {
        val result = getCurrentResult() ?: return
        if (result.canCorrection()) {
            if (result.isCorrected) {
                setTryButtonState(5)
            } else if (AppPreferences.wsTimes) {
                setTryButtonState(1)
            } else {
                setTryButtonState(if (AppPreferences.user.isVip) 3 else 2)
            }
        } else {
            setTryButtonState(7)
        }
    }

    /**
     * Object recognition and "jpg2" types are skipped, as in updateComposeVisibility.
     */
    fun initErrorCorrection() {
        if (bean.isObjectRecognition || bean.ocrType.ocr.contains("jpg2")) return
        getCurrentResult()?.let { result ->
            if (!result.canCorrection()) {
                setTryButtonState(7)
            } else {
                if (AppPreferences.textCorrectionToast) {
                    // The preference is cleared before the tip is shown, so the tip popup appears
                    // only once; its dismissal recomputes the state through updateCorrectionState.
                    AppPreferences.textCorrectionToast = false
                    setTryButtonState(1)
                    val pop = ErrorCorrectionTipPop(
                        requireBetterActivity(),
                        { mJcDialog.show() },
                        { errorCorrectionExampleDialog.show(requireBetterActivity()) }
                    ).apply {
                        onDismiss = { updateCorrectionState() }
                    }
                    showPopup(pop)
                } else if (AppPreferences.wsTimes) {
                    setTryButtonState(1)
                } else {
                    setTryButtonState(if (AppPreferences.user.isVip) 3 else 2)
                }
            }
        }
    }

    /**
     * 纠错按钮状态，6/7为纠错可用/不可用
     */
    fun setTryButtonState(state: Int) {
        // States 1, 2, 4 and 5 enable correction and show the try badge with different images, 3
        // enables and hides it, 6 only enables, and 7 hides the badge and dims and disables the
        // button; other values change nothing.
        when (state) {
            1 -> {
                mDataBinding.saveButton.isEnabled = true
                mDataBinding.correctionIcon.alpha = 1f
                mDataBinding.ivTry.setViewVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.voc_ic_ai_white)
            }

            2 -> {
                mDataBinding.saveButton.isEnabled = true
                mDataBinding.correctionIcon.alpha = 1f
                mDataBinding.ivTry.setViewVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.voc_ic_0_times)
            }

            3 -> {
                mDataBinding.saveButton.isEnabled = true
                mDataBinding.correctionIcon.alpha = 1f
                mDataBinding.ivTry.setViewVisible(false)
            }

            4 -> {
                mDataBinding.saveButton.isEnabled = true
                mDataBinding.correctionIcon.alpha = 1f
                mDataBinding.ivTry.setViewVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.voc_ic_2_times)
            }

            5 -> {
                mDataBinding.saveButton.isEnabled = true
                mDataBinding.correctionIcon.alpha = 1f
                mDataBinding.ivTry.setViewVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.voc_ic_1_times)
            }

            6 -> {
                mDataBinding.saveButton.isEnabled = true
                mDataBinding.correctionIcon.alpha = 1f
            }

            7 -> {
                mDataBinding.ivTry.setViewVisible(false)
                mDataBinding.saveButton.isEnabled = false
                mDataBinding.correctionIcon.alpha = 0.3f
            }
        }
    }

    fun showPopup(popupWindow: PopupWindow) {
        // 获取按钮的位置
        val location = IntArray(2)
        mDataBinding.rlErrorCorrection.getLocationOnScreen(location)

        // 调整PopupWindow的位置
        val offsetX = location[0] + mDataBinding.rlErrorCorrection.width / 2 - popupOffsetX / 3 * 2
        // The popup is lifted above the button's top by popupOffsetY.
        val offsetY = location[1] - popupOffsetY
        popupWindow.showAtLocation(mDataBinding.rlErrorCorrection, Gravity.NO_GRAVITY, offsetX, offsetY)
    }

    fun showCorrectingPop(count: Int) {
        // The reference is kept so the wordsRefresh observer can dismiss this popup.
        correctingPop = CorrectingPop(requireBetterActivity(), count, { popupOffsetX = it }, { popupOffsetY = it })
        showPopup(correctingPop!!)
    }

    fun showCorrectedPop(count: Int) {
        // Kept in tipDialog; like the correcting popup, it reports its offsets before being
        // placed.
        tipDialog = SizeMeasuringPopup(requireBetterActivity(), count, { popupOffsetX = it }, { popupOffsetY = it })
        showPopup(tipDialog!!)
    }

    fun showNoNeedCorrectionPop() = showToastRes(R.string.ocr_no_correction_needed)

    fun clearFlags() {
        // Both preference flags are reset when the screen is left through exit.
        if (AppPreferences.readFlag) {
            AppPreferences.readFlag = false
        }
        if (AppPreferences.isNightMode) {
            AppPreferences.isNightMode = false
        }
    }

    /** The compose choice: the line layout for every page (all) or the current one. */
    fun setIsLine(all: Boolean, isLine: Boolean) {
        // An index past the last page changes nothing.
        if (all) {
            bean.ocrResult.forEach { it.isLine = isLine }
            refreshWordsFragments(true)
        } else if (currentIndex < bean.ocrResult.size) {
            bean.ocrResult[currentIndex].isLine = isLine
            refreshWordsFragments(false)
        }
    }

    /**
     * 重置临时文本
     */
    fun resetTempText() {
        // A null textContent becomes an empty tempText.
        bean.ocrResult.forEach {
            it.tempText = it.textContent.orEmpty()
        }
    }

}
