/*
 * Runs a screen where the user enters text or a web address, translates it between two chosen
 * languages, and then shares, copies, collects, views full screen or browses past results.
 * initData wires the data binding, the HomeTextModel LiveData observers and the result list.
 * startTranslate checks a usage limit and then either translates text already held in urlCache for
 * that input, through translateText, or hands the input to a WebUrlTranslateTask on the shared
 * thread pool. translateText calls HdTranslateComponent, saves a TranslateRecord through
 * DataBaseMgr and pushes it to the view model's operateRecord. lastSourceText, lastFromCode and
 * lastToCode mark a request as a repeat, and limitCode is written by checkLimit and later read by
 * consumeLimit, so each limited action calls checkLimit before consumeLimit.
 */
package com.teldabex.tibetanlanguage.ui.activity

import app.common.util.util.CommonUtils
import app.util.LanguageSelectDialog
import app.util.ThreadPoolManager
import app.trans.databinding.ActivityWebTransBinding
import app.translate.ui.TranslateRecordAdapter
import app.ui.callback2.AllRecordsSource
import app.ui.callback2.RecordObserver
import app.ui.callback2.RecordTouchListener
import app.ui.callback2.WebItemLongClickListener
import app.ui.callback2.WebShareItemClickListener
import app.ui.callback2.WebTransFlagObserver
import app.ui.callback2.WebTransHistoryResultCallback
import app.ui.callback2.WebTransLanguageObserver
import app.ui.callback2.WebTransLanguageObserver2
import app.ui.callback2.WebTransStateObserver
import app.ui.callback2.WebTranslateResultObserver
import app.ui.callback2.WebUrlTranslateTask
import app.ui.callback2.HomeRecordClickListener
import app.ui.callback2.LanguageSwapAnimationListener
import app.ui.callback2.AnimationEndCancelListener2
import app.ui.callback2.TranslateScreenListener
import app.ui.callback2.LanguageSelectCallback
import app.ui.callback2.VoicePlayListener
import app.ui.callback2.WebTransTextWatcher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.Limit4UseBean
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareItemBean
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.HomeTextModel
import com.hd.trans.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import app.ocr.util.isViewVisible
import app.ocr.util.setVisible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * The TranslateScreenListener overrides below are the screen's action handlers; initData passes
 * this activity to the binding as its listener.
 */
class WebTransActivity : BaseActivity(), TranslateScreenListener {

    override fun getLayoutId(): Int = R.layout.activity_web_trans

    lateinit var binding: ActivityWebTransBinding

    /**
     * Holds 1 after a zoom-in and 0 after a zoom-out. animateScale reads it to skip starting the
     * same scale animation twice in a row.
     */
    var animState = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }
    @JvmField
    var viewModel: HomeTextModel? = null
    var translateComponent: HdTranslateComponent? = null
    /**
     * Set to the source text once a translation completes, and cleared to empty on failure or
     * clearInput. The text watcher and translateText compare new input against it to spot repeated
     * requests.
     */
    var lastSourceText: String? = null
    /**
     * Language codes of the last request, stored before the request is sent. translateText treats
     * a request as a repeat only when the text and both codes all match.
     */
    var lastToCode: String? = null
    var lastFromCode: String? = null
    var shareItems: ArrayList<ShareItemBean>? = null
    @JvmField
    var resultAdapter: TranslateRecordAdapter? = null
    @JvmField
    var currentRecord: TranslateRecord? = null
    /**
     * Decides whether an action is free (rule) and is notified on success or interception. It is
     * assigned in initData from the TranslateLimitListener singleton.
     */
    var limitListener: Limit4UseListenner? = null
    /**
     * The limit code from the most recent checkLimit call. consumeLimit charges against this code,
     * so a checkLimit for a different action in between changes what gets charged.
     */
    var limitCode = 0
    var shareDialog: ShareDialog? = null
    /**
     * Created on the first formatTimestamp call and reused after that.
     */
    var dateFormat: SimpleDateFormat? = null
    var shareFileManager: ShareTextFileManager? = null
    /**
     * Refreshed in onResume. loadHistory reads it to decide how many records the list shows.
     */
    @JvmField
    var isVip = false
    /**
     * False after loadHistory finds no stored records, and true otherwise.
     */
    @JvmField
    var hasHistory = true
    /**
     * Looked up by the trimmed input in startTranslate. A hit sends the stored value straight to
     * translateText, so no WebUrlTranslateTask runs for it.
     */
    @JvmField
    var urlCache: HashMap<String, String>? = null
    /**
     * The text that copyResult puts on the clipboard.
     */
    @JvmField
    var translatedText: String? = null

    /**
     * Registered while the activity is being constructed, because activity-result launchers must
     * be registered before the activity reaches STARTED. WebTransHistoryResultCallback handles
     * whatever TextHisActivity returns.
     */
    var historyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebTransHistoryResultCallback(this))

    /**
     * Order matters here: binding must be assigned before any view access, and the view model must
     * exist before its LiveData observers and default languages are set.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val title = intent.getStringExtra("title_name")
        urlCache = HashMap()
        translateComponent = HdTranslateComponent(this@WebTransActivity)
        lifecycle.addObserver(translateComponent!!)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_trans)
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // a repeated initData call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.setListener(this)
        // Reacts to user-info change events for as long as this activity's lifecycle is active.
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED")
            .observe(this, WebTransFlagObserver(this))
        (HdTranslateComponent().also { translateComponent = it }).let {
            lifecycle.addObserver(
                it
            )
        }
        limitListener = TranslateLimitListener.getInstance()
        viewModel = ViewModelProviders.of(this).get(HomeTextModel::class.java)
        binding.etContent.addTextChangedListener(
            WebTransTextWatcher(
                this,
                binding
            )
        )
        // A local copy lets the block below use the view model without repeated null checks.
        val model = viewModel
        if (model != null) {
            model.languageFrom?.observe(this, WebTransLanguageObserver(this))
            model.languageTo?.observe(this, WebTransLanguageObserver2(this))
            model.translateState.observe(this, WebTransStateObserver(this))
            model.operateRecord
                ?.observe(this, WebTranslateResultObserver(this, model))
            // Posts the default source and target languages by name. The observers registered just
            // above then receive them like any other language change.
            model.languageFrom?.let {
                CommonUtils.postLanguageByName(
                    "中文",
                    it
                )
            }
            model.languageTo?.let { CommonUtils.postLanguageByName("英语", it) }
            // Starts in state 0, the same state that clearInput and a failed translation return
            // to.
            model.translateState?.setValue(0)
        }
        // A second watcher on the same field. WebTransTextWatcher and textWatcher both run on
        // every edit, in the order they were added.
        binding.etContent.addTextChangedListener(textWatcher)
        binding.rvResult.setLayoutManager(LinearLayoutManager(this@WebTransActivity))
        // Turning nested scrolling off lets the result list scroll together with its parent
        // instead of on its own.
        binding.rvResult.setNestedScrollingEnabled(false)
        // The adapter starts with no data. loadHistory fills it later with setNewInstance.
        resultAdapter = TranslateRecordAdapter(R.layout.item_translate_result, null)
        resultAdapter!!.playCallback = VoicePlayListener()
        resultAdapter!!.setOnItemClickListener(HomeRecordClickListener(this))
        resultAdapter?.setOnItemLongClickListener(
            WebItemLongClickListener(
                this
            )
        )
        LiveEventBus.get<Any>("COLLECTION_SHOW")
            .observe(this, RecordObserver(this))
        // The translate button reacts to raw touch events through RecordTouchListener rather than
        // a click listener.
        binding.btnTranslate.setOnTouchListener(RecordTouchListener(this))
        binding.rvResult.setAdapter(resultAdapter)
        // Share options are added in a fixed order (rich text, plain text, Word) and given to the
        // ShareDialog built in shareResult.
        shareItems = ArrayList()
        shareItems!!.add(
            ShareItemBean(
                R.mipmap.ic_share_rich,
                resources.getString(R.string.rich_text)
            )
        )
        shareItems?.add(
            ShareItemBean(
                R.mipmap.ic_share_txt,
                resources.getString(R.string.plain_text)
            )
        )
        shareItems?.add(
            ShareItemBean(
                R.mipmap.ic_share_word,
                resources.getString(R.string.word_text)
            )
        )
    }

    override fun openSourceDialog() {
        showTranslateDialog(false)
    }

    override fun openTargetDialog() {
        showTranslateDialog(true)
    }

    /**
     * Gives press feedback. Zooming in scales from 0.9 to 1.0 and zooming out from 1.0 to 0.9,
     * each over 150 ms. fillAfter keeps the final size after the animation ends. The icon animates
     * only while it is visible.
     */
    fun animateScale(zoomIn: Boolean) {
        val scale: Animation
        if (zoomIn) {
            // This reduces to returning when animState is already 1, so a repeated zoom-in does
            // nothing.
            if (animState == 1 && animState != -1) return
            animState = 1
            scale = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f)
            scale.setDuration(150)
            scale.setFillAfter(true)
            binding.tvTranslate.startAnimation(scale)
            if (binding.ivNormal.isViewVisible()) binding.ivNormal.startAnimation(scale)
        } else {
            if (animState == 0 && animState != -1) return
            animState = 0
            scale = ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f)
            scale.setDuration(150)
            scale.setFillAfter(true)
            binding.tvTranslate.startAnimation(scale)
            if (binding.ivNormal.isViewVisible()) binding.ivNormal.startAnimation(scale)
        }
    }

    /**
     * Slides the two language panels past each other. For example, with a 300 px from-panel and a
     * 48 px swap icon, the from-panel moves 348 px right while the to-panel moves left by its own
     * width plus 48 px, both over 600 ms.
     */
    override fun animateSwap() {
        // a detected source language cannot be swapped
        if (getString(R.string.detect_language) == viewModel?.languageFrom?.value?.name) {
            return
        }
        val panelW1: Int = binding.lyFromPanel.width
        val swapW: Int = binding.ivSwap.width
        val translateAnimation1 =
            TranslateAnimation(0.0f, (panelW1 + swapW).toFloat(), 0.0f, 0.0f)
        translateAnimation1.setDuration(600)
        translateAnimation1.setFillAfter(true)
        binding.lyFromPanel.startAnimation(translateAnimation1)
        binding.lyFromPanel.bringToFront()
        val panelW2: Int = binding.lyToPanel.width
        val translateAnimation2 = TranslateAnimation(
            0.0f, (-panelW2 - binding.ivSwap.width).toFloat(), 0.0f, 0.0f
        )
        translateAnimation2.setDuration(600)
        translateAnimation2.setFillAfter(true)
        binding.lyToPanel.startAnimation(translateAnimation2)
        binding.lyToPanel.bringToFront()
        // Only the from-panel animation has LanguageSwapAnimationListener attached, so any
        // follow-up after the swap hangs off that animation alone.
        translateAnimation1.setAnimationListener(LanguageSwapAnimationListener(this))
        translateAnimation2.setAnimationListener(AnimationEndCancelListener2())
    }

    /**
     * Returns the screen to its idle state: empty input and result, result panel hidden, state 0,
     * and the translate button enabled again.
     */
    override fun clearInput() {
        TransInit.getTrackerListener().click("网页翻译", "清除")
        binding.etContent.setText(null)
        binding.tvResult.setText(null)
        binding.lyTranslated.setVisible(false)
        viewModel?.translateState?.setValue(0)
        binding.tvTranslate.setText(resources.getString(R.string.start_translate))
        binding.btnTranslate.setEnabled(true)
        // An empty marker never equals non-empty input, so the next text is not treated as already
        // translated.
        lastSourceText = ""
    }

    override fun startTranslate() {
        // Records 1042 as limitCode. consumeLimit then charges that code when the translation
        // completes. The tracking click below is sent whether or not the limit allows the action.
        if (checkLimit(1042)) {
            val content = binding.etContent.text.toString().trim()
                .replace("\\S", "")
            // Switches the button to its loading look. showLoading undoes this once the request
            // finishes.
            binding.ivNormal.clearAnimation()
            binding.ivNormal.setVisible(false)
            binding.pbLoading.setVisible(true)
            binding.tvTranslate.setText("翻译中...")
            binding.btnAction.setEnabled(false)
            // The cache key is the processed input string, so the same input skips fetching and
            // goes straight to translation.
            if (urlCache!!.containsKey(content)) {
                translateText(urlCache!![content]!!)
            } else {
                val task = WebUrlTranslateTask(content, this)
                ThreadPoolManager.getInstance().execute(task)
            }
        }
        TransInit.getTrackerListener().click("网页翻译", "开始翻译")
    }

    /**
     * Builds the share dialog on first use and reuses the same instance on later calls.
     */
    override fun shareResult() {
        TransInit.getTrackerListener().click("文字翻译", "分享")
        val textInput: String = binding.tvResult.getText().toString().trim()
        if (shareDialog != null) {
            shareDialog!!.show(supportFragmentManager, "TextTranslateFragment")
        } else {
            shareDialog = ShareDialog.builder().setList(shareItems)
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(WebShareItemClickListener(this))
                .build(false)
            shareDialog?.show(supportFragmentManager, "WebTransActivity")
        }
    }

    override fun copyResult() {
        TransInit.getTrackerListener().click("文字翻译", "复制")
        // The clipboard is written only when the limit allows it. The use is then charged against
        // code 1020, which this call has just set as limitCode.
        if (checkLimit(1020)) {
            val clipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("翻译结果", translatedText)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showNormal(resources.getString(R.string.copy_hint))
            consumeLimit()
        }
    }

    /**
     * Flips the collected flag of the shown record, saves it and updates the icon to match. It
     * does nothing while no record is current.
     */
    override fun collectRecord() {
        TransInit.getTrackerListener().click("文字翻译", "收藏")
        if (currentRecord != null) {
            if (currentRecord!!.getIsCollected()) {
                currentRecord!!.setIsCollected(false)
                ToastUtils.showNormal(R.string.un_collect_hint)
            } else {
                currentRecord!!.setIsCollected(true)
                ToastUtils.showSuccess(R.string.collected_hint)
            }
            DataBaseMgr.getInstance().updateTranslateRecord(currentRecord)
            updateCollectIcon(currentRecord)
        }
    }

    override fun openFullScreen() {
        TransInit.getTrackerListener().click("文字翻译", "全屏")
        val intent = Intent(this, FullScreenActivity::class.java)
        // Passes the current record's translation. If there is no current record, the extra is
        // null.
        intent.putExtra("content", currentRecord?.getContentTranslate())
        startActivity(intent)
    }

    override fun closePage() {
        finish()
    }

    override fun openHistory() {
        TransInit.getTrackerListener().click("文字翻译", "管理记录")
        val historyIntent = Intent(this, TextHisActivity::class.java)
        historyIntent.putExtra("is_nation", false)
        historyIntent.putExtra("title_name", getString(R.string.text_history))
        // Starts the history screen. consumeLimit here charges whatever limitCode the most recent
        // checkLimit left.
        historyLauncher.launch(historyIntent, null)
        consumeLimit()
    }

    /**
     * Restores the blue background and re-enables both buttons. The text watcher calls it whenever
     * the input differs from the last translated text.
     */
    fun resetTranslateButton() {
        binding.btnTranslate.setBackgroundResource(R.drawable.bg_1675fe_corner15)
        binding.btnTranslate.setEnabled(true)
        binding.btnTranslate.setClickable(true)
        binding.btnAction.setEnabled(true)
    }

    /**
     * Greys out and disables the translate button while the input exactly matches the last
     * successfully translated text, and re-enables it for any other input.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!TextUtils.isEmpty(s) && s.length > 0) {
                // For example, after "abc" is translated, retyping "abc" shows the
                // already-translated label, while "abcd" brings the normal button back.
                if (lastSourceText != null && s.toString() == lastSourceText) {
                    binding.btnTranslate.setBackgroundResource(R.drawable.bg_c2c6cf_corner15)
                    binding.btnTranslate.setEnabled(false)
                    binding.btnTranslate.setClickable(false)
                    binding.btnAction.setEnabled(true)
                    binding.tvTranslate.setText(resources.getString(R.string.translated_haha))
                } else {
                    binding.btnTranslate.setBackgroundTintList(null)
                    binding.btnAction.setBackgroundTintList(null)
                    resetTranslateButton()
                }
            } else {
                binding.btnTranslate.setBackgroundTintList(null)
                binding.btnAction.setBackgroundTintList(null)
                resetTranslateButton()
            }
            // Runs after either branch, so the action button and the input field end every change
            // enabled.
            binding.btnAction.setEnabled(true)
            binding.etContent.setEnabled(true)
        }

        override fun afterTextChanged(s: Editable) {
            // Input made only of whitespace counts as empty and hides the operation row and its
            // divider line.
            if (TextUtils.isEmpty(s.toString().trim())) {
                binding.lyTranslateOp.setVisible(false)
                binding.viewTransLine.setVisible(false)
            }
        }
    }

    /**
     * Returns the current local time as an eight-digit date, an underscore and a six-digit time,
     * following the pattern yyyyMMdd_HHmmss.
     */
    fun formatTimestamp(): String? {
        if (dateFormat == null) dateFormat =
            SimpleDateFormat("yyyyMMdd_HHmmss")
        return dateFormat?.format(Date())
    }

    /**
     * isToLanguage picks which side the dialog edits. Nothing is shown until both languages are
     * known. LanguageSelectCallback receives the choice.
     */
    fun showTranslateDialog(isToLanguage: Boolean) {
        val fromLanguage: HuDunLanguage? = viewModel?.languageFrom?.value
        val toLanguage: HuDunLanguage? = viewModel?.languageTo?.value
        if (fromLanguage != null && toLanguage != null) {
            val dialog: LanguageSelectDialog = LanguageSelectDialog.newInstance(
                fromLanguage, toLanguage, isToLanguage, false, false, true,
                LanguageType.LANGUAGE_TYPE_NORMAL
            )
            dialog.selectListener = LanguageSelectCallback(this)
            dialog.show(supportFragmentManager, "TextTranslateFragment")
        }
    }

    /**
     * Undoes the loading look that startTranslate set: the normal icon is shown, the progress bar
     * hidden and the start label restored.
     */
    override fun showLoading() {
        val resId = R.string.start_translate
        binding.ivNormal.setVisible(true)
        binding.pbLoading.setVisible(false)
        binding.tvTranslate.setText(resources.getString(resId))
    }

    /**
     * Returns early on empty content or while either language is unset, so no request is made in
     * those cases.
     */
    fun translateText(content: String?) {
        if (TextUtils.isEmpty(content)) return
        if (viewModel?.languageTo?.value == null || viewModel?.languageFrom?.value == null) return
        // A repeat (same text and both language codes) sends no request. It reloads the list and
        // re-emits the current record instead.
        if (content == lastSourceText && viewModel?.languageTo?.value?.translateCode == lastToCode && viewModel?.languageFrom?.value?.translateCode == lastFromCode) {
            showLoading()
            loadHistory()
            viewModel?.setOperateRecord(currentRecord)
            ToastUtils.showNormal(R.string.exists_translate_result)
        } else {
            // The codes are stored before the request. lastSourceText is set only on success, so a
            // failed request is never treated as a repeat.
            lastToCode = viewModel?.languageTo?.value?.translateCode
            lastFromCode = viewModel?.languageFrom?.value?.translateCode
            translateComponent?.let {
                it.translationText(
                    this,
                    content,
                    viewModel?.languageFrom?.value?.translateCode,
                    viewModel?.languageTo?.value?.translateCode,
                    object : TranslateCallback {
                        override fun onTranslateCompleted(
                            result: String,
                            fromLanguage: String?,
                            toLanguage: String?,
                            isFromCache: Boolean
                        ) {
                            // Recording the source here lets the text watcher and the repeat check
                            // recognise this input from now on.
                            lastSourceText = content
                            showLoading()
                            val record = TranslateRecord().also { it ->
                                it.setIsVoice(false)
                                it.setIsNation(false)
                                it.setIsCollected(false)
                                it.setLanguageFrom(viewModel?.languageFrom?.value)
                                it.setLanguageTo(viewModel?.languageTo?.value)
                                it.setContentOrig(content)
                                it.setContentTranslate(result)
                                it.setTriggerTime(System.currentTimeMillis())
                            }
                            DataBaseMgr.getInstance().also { mgr ->
                                mgr.isContain(record)
                                // Every successful result is stored as a new record that is not
                                // voice, not nation and not collected, stamped with the current
                                // time.
                                mgr.addTranslateRecord(record)
                            }
                            // Charges the limit code that startTranslate's checkLimit set.
                            consumeLimit()
                            TransInit.getTrackerListener().click("网页翻译", "翻译结果")
                            // Pushing the record triggers WebTranslateResultObserver, which
                            // receives the record.
                            viewModel?.setOperateRecord(record)
                        }

                        override fun onTranslateFailed(code: Int, msg: String) {
                            // Clearing the marker lets the same text be sent again straight away.
                            lastSourceText = ""
                            showLoading()
                            viewModel?.setTranslateState(0)
                            ToastUtils.showError(R.string.translate_failed)
                        }
                    }
                )
            }
        }
    }

    /**
     * AllRecordsSource is subscribed on the IO scheduler and its list is delivered on the main
     * thread, so the adapter and views are only touched on the UI thread.
     */
    fun loadHistory() {
        ObservableCreate(AllRecordsSource(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<List<TranslateRecord>>() {
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onNext(t: List<TranslateRecord>) {
                    val list = t
                    viewModel?.setListTranslateRecord(list)
                    // An empty history clears the list and resets lastSourceText to null.
                    if (list.isEmpty()) {
                        lastSourceText = null
                        hasHistory = false
                        resultAdapter?.setNewInstance(null)
                    } else {
                        hasHistory = true
                        // VIP users see up to the first 8 records and others see only the first
                        // one. For example, 12 records show 8 for VIP and 1 otherwise, while 5
                        // records show all 5 for VIP.
                        val subList =
                            if (isVip) (if (list.size < 8) list.subList(
                                0,
                                list.size
                            ) else list.subList(0, 8)) else list.subList(0, 1)
                        resultAdapter?.setNewInstance(
                            subList as MutableList<TranslateRecord?>
                        )
                        binding.rvResult.scrollToPosition(0)
                    }
                    // State 2 is left as it is, and any other state is reset to 0 after the list
                    // loads.
                    if (viewModel?.translateState?.value != 2) viewModel?.setTranslateState(
                        0
                    )
                }
            })
    }

    /**
     * Charges a use only when the rule does not allow the action for free. A positive stored count
     * is reduced by one and the new count is reported, so a count of 3 becomes 2 and success is
     * called with 2.
     */
    fun consumeLimit() {
        if (limitListener != null && !limitListener!!.rule(limitCode)) {
            val userLimit: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(limitCode)
            if (userLimit != null && userLimit.getCount() > 0) {
                DataBaseMgr.getInstance().subLimitCount(userLimit)
                limitListener!!.success(
                    limitCode,
                    DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount(), 0
                )
            }
        }
    }

    /**
     * Stores the code for consumeLimit, then allows the action if the rule permits it or a stored
     * count above zero remains. Otherwise it calls intercept and returns false. Without a limit
     * listener, every action is allowed.
     */
    fun checkLimit(limitCode: Int): Boolean {
        this.limitCode = limitCode
        var allow = true
        if (limitListener != null) {
            allow = limitListener!!.rule(limitCode)
            if (!allow) {
                val userLimit: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                allow = userLimit != null && userLimit.getCount() > 0
                if (!allow) {
                    limitListener!!.intercept(limitCode)
                }
            }
        }
        return allow
    }

    /**
     * Shows the collected icon for collected records and the plain web icon otherwise. A null
     * record leaves the icon unchanged.
     */
    fun updateCollectIcon(record: TranslateRecord?) {
        if (record == null) return
        if (record.getIsCollected()) binding.ivCollect.setImageResource(R.mipmap.icon_textcollected) else binding.ivCollect.setImageResource(
            R.mipmap.icon_webcollect
        )
    }

    /**
     * Removes the LiveData observers and the component added in initData, and unregisters the
     * EventBus subscription registered there.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.translateState?.removeObservers(this)
        viewModel?.languageFrom?.removeObservers(this)
        viewModel?.languageTo?.removeObservers(this)
        lifecycle.removeObserver(translateComponent!!)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every return to the screen reloads the record list, refreshes the VIP flag that loadHistory
     * reads, and resyncs the collect icon.
     */
    override fun onResume() {
        super.onResume()
        loadHistory()
        isVip = TransInit.getHomeFunListener().isVip()
        updateCollectIcon(currentRecord)
    }

    companion object {
        const val defaultValue = 0
    }
}
