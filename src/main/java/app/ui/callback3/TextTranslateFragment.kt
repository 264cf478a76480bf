/*
 * Runs the text translation screen shown inside a HomeFragment parent. bindData creates the
 * translation component, the voice player and a fragment-scoped HomeTextModel, then wires
 * observers, click listeners and the banner. translate() checks the input and the free-translation
 * count, calls the translation component, saves the result as a TranslateRecord, hands it to the
 * model and reloads the records off the main thread. Voice playback and the records page go
 * through isLimit4Use and then consumeLimit, which share limitCode, so each check comes right
 * before its charge. playVoice keeps a single current voice view, so a new voice stops the one
 * before it.
 */
package app.ui.callback3

import android.content.Intent
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.util.CommonUtils.postLanguageByName
import app.ocr.util.setVisible
import app.settings.AppPreferences
import app.translate.ui.TranslateRecordAdapter
import app.ui.binding.HomeBinding
import app.ui.dialog.MenuPopup
import app.util.LanguageSelectDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.Limit4UseBean
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareItemBean
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.HomeTextModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.BannerBean
import com.teldabex.tibetanlanguage.model.bean.RCUser
import com.teldabex.tibetanlanguage.ui.activity.HomeFragment
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.ui.view.banner.BannerGlideImageLoader
import com.teldabex.tibetanlanguage.utils.LanguageType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 文本翻译页面 as a fragment (route /app/textTranslate); the component injects it through
 * ResultCallback. The text is typed into the input, translated on the button (free count or
 * VIP), shown in the result panel with its voices, and kept in the recent records below.
 */
@Route(path = "/app/textTranslate")
class TextTranslateFragment : HiltBaseFragment<HomeBinding>() {

    /**
     * Obtained with ViewModelProvider(this), so it belongs to this fragment and is not shared with
     * the activity.
     */
    @JvmField
    var homeTextModel: HomeTextModel? = null

    /** The language detected in the last auto-detect translation, offered as the source. */
    @JvmField
    var selectedLanguage: HuDunLanguage? = null

    /** The copy/delete menu of a record. */
    @JvmField
    var languageFromView: MenuPopup? = null

    /**
     * Reread on every resume; a VIP skips the free-translation count and sees up to 8 records.
     */
    @JvmField
    var isVip = false

    @JvmField
    var isLifeLongVip = false

    /** The record on show in the result panel. */
    @JvmField
    var translateRecord: TranslateRecord? = null

    @JvmField
    var translatedText: String? = null

    @JvmField
    var historyAdapter: TranslateRecordAdapter? = null

    /** False while there are no records to show. */
    @JvmField
    var historyEnabled = true

    var shareFileManager: ShareTextFileManager? = null
    /**
     * Text of the last successful translation; cleared when the reloaded record list is empty.
     */
    var lastSourceText: String? = null
    var limit4Use: Limit4UseListenner? = null
    /**
     * The code of the last isLimit4Use call, which consumeLimit charges.
     */
    var limitCode = 0

    /** True while the delayed panel animation of the scroll listener waits. */
    var unusedFlag = false
    var bindingHolder: Job? = null

    /** The home page this page is shown in. */
    val homeFragment: HomeFragment
        get() = requireParentFragment() as HomeFragment

    private var translateComponent: HdTranslateComponent? = null
    private var voiceUtil: VoicePlayUtil? = null
    private var currentVoiceView: VoicePlayView? = null
    private var shareDialog: ShareDialog? = null
    private var dateFormat: SimpleDateFormat? = null
    /**
     * 1 after the release scale-up, 0 after the press scale-down.
     */
    private var animationState = 0

    /**
     * Registered as a field initializer, since an activity-result launcher has to be registered
     * before the fragment reaches STARTED.
     */
    private val historyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HistoryPickResultCallback(this) as ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    override fun getLayoutId(): Int = R.layout.fragment_text_translate

    override fun bindData(binding: HomeBinding) {
        limit4Use = TranslateLimitListener.getInstance()
        translateComponent = HdTranslateComponent(betterActivity).also { lifecycle.addObserver(it) }
        // The TTS component and the service bound just below are released in onDestroy, not when
        // the view goes.
        voiceUtil = VoicePlayUtil.getInstance(TextTranslateFragment::class.java)
        voiceUtil?.initTtsComponent(betterActivity)
        voiceUtil?.bindService(betterActivity)
        languageFromView = MenuPopup(betterActivity)
        homeTextModel = ViewModelProvider(this).get(HomeTextModel::class.java)

        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").observe(this, VipStateObserver(this))
        binding.et_search_value.addTextChangedListener(TranslateTextWatcher(this, binding))
        homeTextModel?.let { model ->
            model.languageFrom.observe(this, NoteLanguageObserver(this))
            model.languageTo.observe(this, LanguageNameObserver3(this))
            model.translateState.observe(this, TranslationStateObserver(this))
            model.operateRecord.observe(this, TranslateRecordObserver(this, model))
            // The starting languages are looked up by name and delivered into the two LiveData
            // fields.
            postLanguageByName("中文", model.languageFrom)
            postLanguageByName("英语", model.languageTo)
            // Starts in state 0, the idle state that refreshRecords also returns to; translate
            // sets 1 while a request runs.
            model.translateState.value = 0
        }

        binding.menuView.layoutManager = LinearLayoutManager(betterActivity)
        binding.menuView.isNestedScrollingEnabled = false
        // Starts without data; refreshHistory fills it.
        val adapter = TranslateRecordAdapter(R.layout.item_translate_history, null)
        adapter.playCallback = VoicePlayListener(this)
        adapter.setOnItemClickListener(RecordClickListener(this))
        adapter.setOnItemLongClickListener(RecordItemLongClickListener(this))
        historyAdapter = adapter
        binding.menuView.adapter = adapter
        LiveEventBus.get<Any>("COLLECTION_SHOW").observe(this, OperateRecordObserver(this))

        binding.btnTranslate.setOnTouchListener(PressToTalkTouchListener(this))
        binding.btnTranslate.setOnClickListener { translate() }
        binding.btnSwitch.setOnClickListener { showTranslateAnimation() }
        binding.tvSource.setOnClickListener { showLanguageDialog(true) }
        binding.tvTarget.setOnClickListener { showLanguageDialog(false) }
        binding.tvTip.setOnClickListener(LanguageSwapClickListener(this))
        binding.voicePlayView1.setOnClickListener(OriginalVoicePlayClickListener(this, binding))
        binding.voicePlayView2.setOnClickListener(VoicePlayClickListener(this, binding))
        binding.ivHistory.setOnClickListener { openHistory() }
        binding.ivSearchShare.setOnClickListener { share() }
        binding.ivImageSearch.setOnClickListener(CameraTranslateClickListener(this))
        binding.ivStart.setOnClickListener(PhraseTranslateClickListener(this))
        binding.ivEnd.setOnClickListener(HomeMenuClickListener(this))

        binding.banner.setType(
            listOf(
                BannerBean(R.mipmap.home_carousel_1, "", ""),
                BannerBean(R.mipmap.home_carousel_2, "", ""),
                BannerBean(R.mipmap.home_carousel_3, "", "")
            )
        )
        binding.banner.setProportion(3)
        binding.banner.setItemClickListener(MoreMenuClickListener(this))
        binding.banner.setImageLoader(BannerGlideImageLoader())
        binding.banner.init()
    }

    override fun onResume() {
        super.onResume()
        // The VIP state is read again on each resume, and the records are reloaded so the list
        // length follows it.
        isVip = TransInit.getHomeFunListener().isVip()
        refreshRecords()
    }

    override fun onPause() {
        super.onPause()
        // The highlighted view and the player are both stopped, so no voice goes on while the page
        // is hidden.
        currentVoiceView?.let { if (it.isPlaying) it.stopPlaying() }
        voiceUtil?.stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        translateComponent?.let { lifecycle.removeObserver(it) }
        voiceUtil?.unBindService(betterActivity)
        voiceUtil?.releaseTtsComponent(betterActivity)
    }

    /**
     * Wraps the user read at call time in a new LiveData; later changes to AppPreferences.user do
     * not reach it.
     */
    fun getUserLiveData(): LiveData<RCUser> = MutableLiveData(AppPreferences.user)

    /** A VIP sees more records; a lifelong VIP no banner. */
    fun updateVipViews() {
        binding.banner.setVisible(!isLifeLongVip)
        refreshRecords()
    }

    /** Translates the input: a VIP always, others while free translations are left. */
    fun translate() {
        val text = binding.et_search_value.text.toString()
        // Input made only of whitespace counts as empty and uses no translation.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showNormal(resources.getString(R.string.text_translate_empty))
            return
        }
        // A non-VIP with no translations left is stopped before any request; the listener gets
        // 1025 and the state is left as it is.
        if (!isVip && PreferenceMgr.getInstance().transTimes <= 0) {
            limit4Use?.intercept(1025)
            return
        }
        // Without a model or either language the call returns without changing the state.
        val model = homeTextModel ?: return
        val from = model.languageFrom.value ?: return
        val to = model.languageTo.value ?: return
        // State 1 marks the request in progress; a failure puts it back to 0, and after success
        // refreshRecords sets 0 unless the state is 2 by then.
        model.setTranslateState(1)
        translateComponent?.translationText(betterActivity, text, from.translateCode, to.translateCode,
            object : TranslateCallback {
                override fun onTranslateCompleted(data: String?, fromLangCode: String?, toLangCode: String?, status: Boolean) {
                    // The detected language is looked up and shown on tvTip only when the source
                    // is the auto-detect entry, matched by its Chinese name, and the service
                    // returned a code.
                    if ("自动检测" == from.name && !TextUtils.isEmpty(fromLangCode)) {
                        selectedLanguage = DataBaseMgr.getInstance().getLanguageByTransCode(fromLangCode)
                        selectedLanguage?.let { binding.tvTip.text = it.name }
                    }
                    val record = TranslateRecord()
                    record.isVoice = false
                    record.isNation = false
                    record.isCollected = false
                    // The record keeps the chosen source, which is the auto-detect entry itself
                    // when that was selected, not the detected language.
                    record.languageFrom = from
                    record.languageTo = to
                    record.contentOrig = text
                    record.contentTranslate = data
                    record.triggerTime = System.currentTimeMillis()
                    DataBaseMgr.getInstance().isContain(record)
                    DataBaseMgr.getInstance().addTranslateRecord(record)
                    // The free-translation counter is saved only after a success and only for a
                    // non-VIP.
                    if (!isVip) PreferenceMgr.getInstance().saveTransTimes()
                    lastSourceText = text
                    // The new record goes to TranslateRecordObserver through operateRecord.
                    model.setOperateRecord(record)
                    refreshRecords()
                }

                override fun onTranslateFailed(code: Int, msg: String?) {
                    // A failure stores no record and leaves the count untouched.
                    model.setTranslateState(0)
                    ToastUtils.showNormal(resources.getString(R.string.text_translate_fail))
                }
            })
    }

    /** Puts the model's languages on the two language labels. */
    fun updateLanguageViews() {
        binding.tvSource.text = homeTextModel?.languageFrom?.value?.name
        binding.tvTarget.text = homeTextModel?.languageTo?.value?.name
    }

    /** Slides the two language labels past each other, then swaps the languages. */
    fun showTranslateAnimation() {
        val model = homeTextModel ?: return
        // No swap while the source is the auto-detect entry, matched by the localized
        // R.string.string_auto_text name.
        if (resources.getString(R.string.string_auto_text) == model.languageFrom.value?.name) return
        // Each label slides by its own width plus the switch button's, the source to the right and
        // the target to the left; widths 200 and 48 move the source 248 px.
        val outAnim = TranslateAnimation(0f, (binding.tvSource.width + binding.btnSwitch.width).toFloat(), 0f, 0f)
        val inAnim = TranslateAnimation(0f, (-binding.tvTarget.width - binding.btnSwitch.width).toFloat(), 0f, 0f)
        for (anim in listOf(outAnim, inAnim)) {
            anim.duration = 600
            // fillAfter false snaps both labels back to their places when the animation ends.
            anim.fillAfter = false
        }
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            // The languages swap only when the source animation ends; the target animation has no
            // listener, and both last 600 ms.
            override fun onAnimationEnd(animation: Animation?) {
                val from = model.languageFrom.value
                model.languageFrom.value = model.languageTo.value
                model.languageTo.value = from
            }
        })
        binding.tvSource.startAnimation(outAnim)
        binding.tvTarget.startAnimation(inAnim)
    }

    /** Scales the translate button down while pressed and back up when released. */
    fun animateButton(up: Boolean) {
        // A call that repeats the last state is skipped; since the state starts at 0, the first
        // call that acts is a release (up true).
        if (up == (animationState == 1)) return
        animationState = if (up) 1 else 0
        val scale = if (up) ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f) else ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f)
        scale.duration = 150
        // fillAfter keeps the scaled size after the 150 ms animation, so the button stays small
        // while held.
        scale.fillAfter = true
        binding.btnTranslate.startAnimation(scale)
    }

    fun updateInputLayout(editable: Boolean) {
        // Disabling also hides the input, and enabling shows it again.
        binding.et_search_value.isEnabled = editable
        binding.et_search_value.setVisible(editable)
    }

    /** Off: the input shows the record's text without a cursor until it is tapped again. */
    fun setEditMode(edit: Boolean) {
        binding.et_search_value.isCursorVisible = edit
        if (!edit) binding.et_search_value.clearFocus()
    }

    /** The collect mark of the record on show. */
    fun updateRecordState(record: TranslateRecord) {
        binding.ivAction.setImageResource(if (record.isCollected) R.mipmap.icon_textcollected else R.mipmap.ico_text_colloct)
    }

    /** Shows the model's records: a VIP up to 8, others the newest. */
    fun refreshHistory() {
        // A missing list is treated as empty.
        val list = homeTextModel?.listTranslateRecord?.value.orEmpty()
        historyEnabled = list.isNotEmpty()
        // With 12 records a VIP sees the first 8 and others the first 1; with 3 a VIP sees all 3.
        // An empty list passes null, which empties the adapter, and toMutableList copies the
        // subList view so the adapter never writes into the model's list.
        historyAdapter?.setNewInstance(
            if (list.isEmpty()) null else list.subList(0, if (isVip) minOf(8, list.size) else 1).toMutableList()
        )
    }

    /** Reads the records from the database; the idle state then shows them. */
    fun refreshRecords() {
        // AllRecordsSubscriber runs on the io scheduler, and the result is handled on the main
        // thread.
        Observable.create(AllRecordsSubscriber(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Any>() {
                @Suppress("UNCHECKED_CAST")
                override fun onNext(o: Any) {
                    // The stream is typed Any, so the emitted value is cast to a record list.
                    val list = o as List<TranslateRecord>
                    homeTextModel?.setListTranslateRecord(list.toMutableList())
                    if (list.isEmpty()) lastSourceText = null
                    // State 2 is kept; any other state becomes 0 once the records arrive.
                    if (homeTextModel?.translateState?.value != 2) homeTextModel?.setTranslateState(0)
                }

                // On an error the list and the state stay as they were.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /** The click on a voice of the result panel: permission and the limit of [code] first. */
    fun playVoice(voiceView: VoicePlayView, isTranslation: Boolean, code: Int) {
        val listener = limit4Use
        // With no listener there is no permission step: the limit check runs directly, and one use
        // is charged after the play call.
        if (listener == null) {
            if (isLimit4Use(code)) {
                playVoice(voiceView, isTranslation)
                consumeLimit()
            }
            return
        }
        // The permission request comes first and passes 1041 rather than code; the callback
        // carries the code, the view and the side to play for the next step.
        listener.interceptPermission(betterActivity, 1041, PERMISSIONS,
            VoicePlayPermissionCallback(this, code, voiceView, isTranslation))
    }

    /** The play button of a record in the list. */
    fun handleVoicePlay(voiceView: VoicePlayView, record: TranslateRecord, isTranslation: Boolean, code: Int) {
        val listener = limit4Use
        // The list's play path makes no limit check when there is no listener.
        if (listener == null) {
            playVoice(voiceView, record, isTranslation)
            return
        }
        // Unlike the result panel path, this passes code itself to the permission check.
        listener.interceptPermission(betterActivity, code, PERMISSIONS,
            TranslatePermissionCallback(this, voiceView, record, isTranslation))
    }

    fun playVoice(voiceView: VoicePlayView, isTranslation: Boolean) {
        // Plays from the record on the result panel, which may be null; the check below then stops
        // before any playback.
        playVoice(voiceView, translateRecord, isTranslation)
    }

    /**
     * Speaks the record's translation or original with its language's voice. A tap on the view
     * that is playing only stops it.
     */
    fun playVoice(voiceView: VoicePlayView, record: TranslateRecord?, isTranslation: Boolean) {
        val util = voiceUtil ?: return
        // Any running voice is stopped first, so at most one plays at a time.
        if (util.isPlaying) util.stopPlay()
        currentVoiceView?.let {
            it.stop()
            if (it.isPlaying) {
                it.stopPlaying()
                if (it == voiceView) return
            }
        }
        // The new view becomes current even when the record check below fails and nothing plays.
        currentVoiceView = voiceView
        if (record?.languageFrom == null || record.languageTo == null
            || TextUtils.isEmpty(record.contentTranslate) || TextUtils.isEmpty(record.contentOrig)) return
        val text = if (isTranslation) record.contentTranslate else record.contentOrig
        // With isReverse false, the translation uses the target language's voice and the original
        // the source's; isReverse true swaps them, so a translation then uses languageFrom.
        val ttsCode = if (isTranslation == !record.isReverse) record.languageTo.ttsCode else record.languageFrom.ttsCode
        // onStarting and onCompleted both mark the view as playing, only onCompleted plays the
        // composed file, and onDownloadFailed stops the view and the player.
        util.executeCompositeFile(ttsCode, text, object : VoiceComposeListener {
            override fun onStarting() {
                currentVoiceView?.startPlaying()
            }

            override fun onDownloadFailed() {
                currentVoiceView?.stop()
                util.stopPlay()
            }

            override fun onCompleted(filePath: String) {
                currentVoiceView?.startPlaying()
                util.startPlay(filePath)
            }
        })
    }

    /**
     * Keeps [code] for the next consumeLimit. Passes without a listener, when the rule lets it or
     * while a count is left; otherwise the listener intercepts.
     */
    fun isLimit4Use(code: Int): Boolean {
        // Kept even when the check refuses, so the consumeLimit that follows reads the same code.
        limitCode = code
        val listener = limit4Use ?: return true
        if (!listener.rule(code)) {
            val bean: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(code)
            // A missing limit row counts as no uses left.
            if (bean == null || bean.count <= 0) {
                listener.intercept(code)
                return false
            }
        }
        return true
    }

    /** Takes one use of the last checked code, where the rule doesn't let it free. */
    fun consumeLimit() {
        val listener = limit4Use ?: return
        // A code the rule lets through costs nothing, matching its free pass in isLimit4Use.
        if (listener.rule(limitCode)) return
        val bean: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(limitCode)
        // Charges only while the count is above zero, then reports the count read after the
        // subtraction.
        if (bean != null && bean.count > 0) {
            DataBaseMgr.getInstance().subLimitCount(bean)
            listener.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).count, 0L)
        }
    }

    fun shareFileName(): String? {
        // Built once and reused; the 24-hour pattern gives file names that sort by time.
        if (dateFormat == null) dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        return dateFormat?.format(Date().time)
    }

    private fun showLanguageDialog(isFrom: Boolean) {
        // No dialog opens unless both languages are set.
        val from = homeTextModel?.languageFrom?.value ?: return
        val to = homeTextModel?.languageTo?.value ?: return
        val dialog = LanguageSelectDialog.newInstance(from, to, isFrom, false, false, true, LanguageType.LANGUAGE_TYPE_NORMAL)
        dialog.selectListener = TextLanguageSelectListener(this)
        dialog.show(parentFragmentManager, "TextTranslateFragment")
    }

    /** The records page, behind limit 1026; the picked record comes back to the result panel. */
    private fun openHistory() {
        // consumeLimit runs right after the launch, so opening the page costs one use whether or
        // not a record is picked.
        if (isLimit4Use(1026)) {
            val intent = Intent(betterActivity, TextHisActivity::class.java)
            intent.putExtra("is_nation", false)
            intent.putExtra("title_name", getString(R.string.text_history_title))
            historyLauncher.launch(intent)
            consumeLimit()
        }
    }

    private fun share() {
        // Built once and reused by later shares.
        if (shareDialog == null) {
            shareDialog = ShareDialog.builder()
                .setList(arrayListOf(
                    ShareItemBean(R.mipmap.share_file, resources.getString(R.string.tt_share_word)),
                    ShareItemBean(R.mipmap.share_file, resources.getString(R.string.tt_share_txt)),
                    ShareItemBean(R.mipmap.share_file, resources.getString(R.string.tt_share_pdf))
                ))
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(ShareOptionListener(this))
                .build(false)
        }
        shareDialog?.show(parentFragmentManager, "TextTranslateFragment")
    }

    companion object {
        /**
         * Handed to interceptPermission on both voice play paths.
         */
        private val PERMISSIONS = arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
    }
}
