/*
 * Shows nine travel phrase scenes as tag rows that expand into content rows, each holding a phrase
 * in the current source and target language, taken from a per-language map of phrase kits.
 * bindData builds the index-parallel view lists, sets up the voice player, and links to an
 * activity-wide SimultaneousModel that holds the from and to languages. expandPhrase collapses
 * every row and reopens one; loadSceneTexts then fills that row's texts and rewrites
 * currentRecord, which playVoice synthesizes and plays. Usage-limited actions call checkLimit
 * before they act and consumeLimitCount afterwards, and the two share limitCode. rlTagList,
 * rlContentList, voiceViewList, inputTexts and sceneResIds all follow the same nine-scene order.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ocr.util.setVisible
import app.ui.binding.HomeFragmentBinding
import app.function.manage.PhraseItemBinder
import app.ui.callback3.PhraseTabListener
import app.ui.callback3.CloseActivityClickListener
import app.ui.callback3.FragmentClickForwarder
import app.ui.callback3.FragmentClickListener
import app.ui.callback3.LanguageChangeObserver
import app.ui.callback3.PermissionGrantedCallback
import app.ui.callback3.PhraseActionClickListener
import app.ui.callback3.PhraseLanguageListener
import app.ui.callback3.PhraseLanguageObserver
import app.ui.callback3.PhraseSecondaryClickListener
import app.ui.callback3.PhraseTransClickListener
import app.ui.callback3.PhraseTransFragmentBase
import app.ui.callback3.PhraseTransObserver
import app.ui.callback3.PhraseVipClickListener
import app.ui.callback3.ToolListener
import app.ui.callback3.VoiceFirstAidKitLoader
import app.util.ThreadPoolManager
import app.util.LanguageSelectDialog
import app.common.util.util.CommonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.BannerBean
import com.teldabex.tibetanlanguage.model.bean.PhraseItem
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.VoiceFirstAidKit
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.ui.view.banner.BannerGlideImageLoader
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.model.SimultaneousModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.callback3.PhraseTransClickListener2
import app.ui.callback3.PhraseTransClickListener3
import app.ui.callback3.PhraseTransClickListener4
import app.ui.callback3.PhraseTransClickListener5

/**
 * Registered under an ARouter path so it can be opened by path string. It is handed to the binding
 * as its ToolListener in bindData.
 */
@Route(path = "/app/phraseTranslate")
class PhraseTransFragment : PhraseTransFragmentBase<HomeFragmentBinding>(), ToolListener {

    /**
     * Tag rows and content rows in scene order, and null until bindData fills them; expandPhrase
     * uses the same index in both lists.
     */
    var rlTagList: ArrayList<RelativeLayout>? = null
    var rlContentList: ArrayList<RelativeLayout>? = null
    /**
     * Voice views in the same scene order; onReset plays the one at lastPosition.
     */
    @JvmField
    var voiceViewList: ArrayList<VoicePlayView>? = null
    /**
     * Texts read from the nine target-language text views, in scene order; onConfirm copies the
     * entry at lastPosition.
     */
    var inputTexts = ArrayList<String>()
    /**
     * Set in onResume from liverUser; when true, refreshVipBanner hides the banner and the Lottie
     * icon.
     */
    @JvmField
    var isVip = false
    /**
     * When true, refreshVipBanner cancels the Lottie animation instead of looping it; nothing in
     * this class sets it.
     */
    @JvmField
    var isLottiePlaying = false
    /**
     * Keyed by the language names shown in tvLanguageFrom and tvLanguageTo. It is not assigned in
     * this class, and while it is null loadSceneTexts stores the scene and then returns without
     * loading texts.
     */
    @JvmField
    var sceneKitMap: HashMap<String, VoiceFirstAidKit>? = null
    /**
     * Name of the last scene that loadSceneTexts expanded.
     */
    @JvmField
    var currentScene = ""
    /**
     * Fetched with the activity as owner, so every fragment that asks the same activity gets this
     * same instance and its language values.
     */
    @JvmField
    var simultaneousModel: SimultaneousModel? = null
    /**
     * Read in onResume, so it must be assigned before the first resume or the lateinit access
     * throws.
     */
    lateinit var liverUser: RCLiveUser
    /**
     * Built on first access, not at construction, because it needs sceneResIds and sceneNames,
     * which bindData sets. It creates eight items from indices 0 through 7, and the first one uses
     * defaultIndex.
     */
    private val phraseItemVm: PhraseItemBinder by lazy {
        PhraseItemBinder().apply {
            items.addAll(listOf(
                PhraseItem(sceneResIds!![defaultIndex], sceneNames!![defaultIndex]),
                PhraseItem(sceneResIds!![1], sceneNames!![1]),
                PhraseItem(sceneResIds!![2], sceneNames!![2]),
                PhraseItem(sceneResIds!![3], sceneNames!![3]),
                PhraseItem(sceneResIds!![4], sceneNames!![4]),
                PhraseItem(sceneResIds!![5], sceneNames!![5]),
                PhraseItem(sceneResIds!![6], sceneNames!![6]),
                PhraseItem(sceneResIds!![7], sceneNames!![7])
            ))
        }
    }
    /**
     * The code from the last checkLimit call. consumeLimitCount charges this code, so it must run
     * after the matching check with no other check in between.
     */
    var limitCode = 0
    /**
     * When null, checkLimit always passes and onReset checks storage permissions itself.
     */
    var limitListener: Limit4UseListenner? = null
    var voicePlayUtil: VoicePlayUtil? = null
    /**
     * Starts as a fixed Chinese-to-English sample set in bindData. loadSceneTexts overwrites it,
     * and playVoice speaks its contentTranslate.
     */
    var currentRecord: TranslateRecord? = null
    /**
     * loadSceneTexts stores the scene's image resource id here, not a list index.
     */
    @JvmField
    var sceneIndex = 0
    /**
     * Index of the last scene passed to expandPhrase; onReset and onConfirm act on this row.
     */
    @JvmField
    var lastPosition = 0
    /**
     * Nine icon ids, set in bindData in tag-row order, and indexed by position in expandPhrase.
     */
    var sceneResIds: Array<Int>? = null
    var sceneNames: Array<String>? = null
    /**
     * The voice view that playVoice last started. The synthesis callbacks read this field, so they
     * update whichever view is current when they fire.
     */
    var playingVoiceView: VoicePlayView? = null

    override fun bindData(
        dataBinding: HomeFragmentBinding
    ) {
        // The check avoids a second registration if bindData runs again, since EventBus throws on
        // registering the same subscriber twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        dataBinding.setToolListener(this)
        // 监听器
        limitListener = TranslateLimitListener.getInstance()
        // One player instance is requested for this class, and its TTS component and service are
        // started with the host activity.
        voicePlayUtil = VoicePlayUtil.getInstance(
            PhraseTransFragment::class.java
        )
        voicePlayUtil?.let {
            it.initTtsComponent(requireBetterActivity())
            it.bindService(requireBetterActivity())
        }

        rlTagList = arrayListOf(
            dataBinding.rlTagGoodluck,
            dataBinding.rlTagEating, dataBinding.rlTagIll, dataBinding.rlTagLostPassport,
            dataBinding.rlTagRobbed, dataBinding.rlTagGetLost, dataBinding.rlTagSmallChange,
            dataBinding.rlTagPlaneTakeOff, dataBinding.rlTagTrainLeave
        )
        rlContentList = arrayListOf(
            dataBinding.rlContentGoodluck,
            dataBinding.rlContentEating, dataBinding.rlContentIll, dataBinding.rlContentLostPassport,
            dataBinding.rlContentRobbed, dataBinding.rlContentGetLost, dataBinding.rlContentSmallChange,
            dataBinding.rlContentPlaneTakeOff, dataBinding.rlContentTrainLeave
        )
        voiceViewList = arrayListOf(
            dataBinding.vpvGoodluck, dataBinding.vpvEating, dataBinding.vpvIll,
            dataBinding.vpvLostPassport, dataBinding.vpvRobbed, dataBinding.vpvGetLost,
            dataBinding.vpvSmallChange, dataBinding.vpvPlaneTakeOff, dataBinding.vpvTrainLeave
        )
        // Scene voice views are shown without their icon.
        voiceViewList?.forEach {
            it.setShowIcon(false)
        }

        // Reads the target texts from the layout before any scene is loaded, so inputTexts is
        // filled even if nothing is expanded yet.
        collectInputTexts()
        // 同传数据源
        simultaneousModel =
            ViewModelProvider(requireBetterActivity())[SimultaneousModel::class.java]
        // 用户信息变更事件
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED")
            .observe(
                requireBetterActivity(),
                PhraseTransObserver(this)
            )
        // 会员按钮
        dataBinding.btnVip.setOnClickListener(
            PhraseVipClickListener(this)
        )
        binding.ivBack.setOnClickListener(
            CloseActivityClickListener(this)
        )

        // The loader runs on a pool thread and holds a reference to this fragment.
        ThreadPoolManager.getInstance().execute(VoiceFirstAidKitLoader(this))
        // Scene names come from a string array, and loadSceneTexts compares each one against the
        // individual scene string resources.
        sceneNames = requireBetterActivity().application.resources.getStringArray(R.array.scenes)
        sceneResIds = arrayOf(
            R.mipmap.icon_parsh_goodluck, R.mipmap.icon_parsh_eating, R.mipmap.icon_parsh_ill, R.mipmap.icon_parsh_lost_passport, R.mipmap.icon_parsh_robbed, R.mipmap.icon_parsh_get_lost, R.mipmap.icon_parsh_small_change,
            R.mipmap.icon_parsh_flight, R.mipmap.icon_parsh_train
        )
        // A default record, so playVoice has complete content before any scene has been expanded.
        val record = TranslateRecord()
        record.triggerTime = System.currentTimeMillis()
        record.languageFrom = DataBaseMgr.getInstance().getLanguageByName("中文")
        record.languageTo = DataBaseMgr.getInstance().getLanguageByName("英语")
        record.contentOrig =
            "你好，我是这里的游客。我迷路了，请问你能告诉我这里怎么走吗？"
        record.contentTranslate =
            "Excuse me, I am a tourist here. I get lost, could you be so kind to help me find my way around here?"
        currentRecord = record

        // 默认语言赋予: the model's from-language (a) starts as 藏语 and its to-language (b) as 中文.
        simultaneousModel?.fromLanguage?.let { data1 ->
            CommonUtils.postLanguageByName("藏语", data1)
        }
        simultaneousModel?.toLanguage?.let { data ->
            CommonUtils.postLanguageByName("中文", data)
        }
        // These observers follow the activity's lifecycle, not the fragment view's, so they stay
        // registered until the activity is destroyed.
        simultaneousModel?.let { m ->
            // 语言变更
            m.fromLanguage.observe(
                requireBetterActivity(),
                PhraseLanguageObserver(this)
            )
            m.toLanguage.observe(
                requireBetterActivity(),
                LanguageChangeObserver(this)
            )
        }

        // tag点击事件
        dataBinding.rlTagGoodluck.setOnClickListener(
            PhraseTransClickListener3(this)
        )
        // Each tag row gets its own listener object that holds this fragment.
        dataBinding.rlTagEating.setOnClickListener(
            FragmentClickForwarder(this)
        )
        dataBinding.rlTagIll.setOnClickListener(
            PhraseActionClickListener(this)
        )
        dataBinding.rlTagLostPassport.setOnClickListener(
            PhraseTransClickListener5(this)
        )
        dataBinding.rlTagRobbed.setOnClickListener(
            PhraseSecondaryClickListener(this)
        )
        dataBinding.rlTagGetLost.setOnClickListener(
            PhraseTransClickListener(this)
        )
        dataBinding.rlTagSmallChange.setOnClickListener(
            PhraseTransClickListener4(this)
        )
        dataBinding.rlTagPlaneTakeOff.setOnClickListener(
            PhraseTransClickListener2(this)
        )
        dataBinding.rlTagTrainLeave.setOnClickListener(
            FragmentClickListener(this)
        )
        /*vip广告*/
        setVipBanner()
    }

    /**
     * Builds a three-image banner from local drawables with empty extra fields; the proportion is
     * the item count (3). init runs after the type, listener and loader are set.
     */
    private fun setVipBanner() {
        val data: MutableList<BannerBean> = ArrayList()
        data.add(BannerBean(R.mipmap.home_carousel_1, "", ""))
        data.add(BannerBean(R.mipmap.home_carousel_2, "", ""))
        data.add(BannerBean(R.mipmap.home_carousel_3, "", ""))
        binding.banner.setType(data)
        binding.banner.setProportion(data.size)
        binding.banner.setItemClickListener(
            PhraseTabListener(this)
        )
        binding.banner.setImageLoader(BannerGlideImageLoader())
        binding.banner.init()
    }

    /**
     * Toggles one scene: with row 2 open, tapping 2 gives b = true, so all rows close and
     * loadSceneTexts(false) returns at once. Tapping 4 instead gives b = false, so row 4 opens and
     * its texts load. The arrows are reset to closed first, and loadSceneTexts sets the open arrow
     * on the expanded row.
     */
    fun expandPhrase(position: Int) {
        //点击埋点
        TransInit.getTrackerListener().click("藏语常用语", sceneNames!![position], "展开")
        lastPosition = position
        // The old visibility must be read before the loop below hides every row, or every tap
        // would look like opening.
        val b = rlContentList!![position].visibility == View.VISIBLE
        for (i in rlTagList!!.indices) {
            rlContentList!![i].setVisible(false)
        }
        binding.ivArrowGoodluck.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowEating.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowIll.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowLostPassport.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowRobbed.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowGetLost.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowSmallChange.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowPlaneTakeOff.setImageResource(R.mipmap.arrow_green)
        binding.ivArrowTrainLeave.setImageResource(R.mipmap.arrow_green)
        rlContentList?.get(position)?.setVisible(!b)
        loadSceneTexts(!b, sceneNames!![position], sceneResIds!![position])
    }

    /**
     * Rebuilds inputTexts from scratch in the fixed scene order, so each index matches rlTagList
     * and voiceViewList.
     */
    fun collectInputTexts() {
        inputTexts.clear()
        inputTexts.add(binding.tvGoodluckTo.text.toString())
        inputTexts.add(binding.tvEatingTo.text.toString())
        inputTexts.add(binding.tvIllTo.text.toString())
        inputTexts.add(binding.tvLostPassportTo.text.toString())
        inputTexts.add(binding.tvRobbedTo.text.toString())
        inputTexts.add(binding.tvGetLostTo.text.toString())
        inputTexts.add(binding.tvSmallChangeTo.text.toString())
        inputTexts.add(binding.tvPlaneTakeOffTo.text.toString())
        inputTexts.add(binding.tvTrainLeaveTo.text.toString())
    }

    /**
     * Opens the language dialog with show set to false and stops any playback.
     */
    override fun onCancel() {
        showTranslateDialog(false)
        stopPlayingVoice()
    }

    /**
     * Same as onCancel, but opens the dialog with show set to true.
     */
    override fun onSearch() {
        showTranslateDialog(true)
        stopPlayingVoice()
    }

    /**
     * Does nothing if either language in the model is still null. Both values are cast to
     * HuDunLanguage, and the choice made in the dialog comes back through PhraseLanguageListener.
     */
    fun showTranslateDialog(show: Boolean) {
        if (null == simultaneousModel?.fromLanguage?.value || null == simultaneousModel?.toLanguage?.value) return
        val dialog = LanguageSelectDialog.newInstance(
            simultaneousModel?.fromLanguage?.value as HuDunLanguage,
            simultaneousModel?.toLanguage?.value as HuDunLanguage,
            show,
            false,
            false,
            true,
            LanguageType.LANGUAGE_TYPE_PHRASE
        )
        dialog.selectListener = PhraseLanguageListener(
            this
        )
        dialog.show(requireBetterActivity().supportFragmentManager, "PhraseTranslateFragment")
    }

    /**
     * Swaps the from and to languages with a sliding animation, and refuses when the source
     * language is the auto-detect entry, because that entry cannot become a target.
     */
    override fun onClear() {
        if (requireBetterActivity().resources.getString(R.string.long_press_translate_auto_detect_language) == simultaneousModel?.fromLanguage?.value?.name) {
            ToastUtils.showNormal(getString(R.string.can_not_clear_tip))
            return
        }
        // The from label slides right by its own width plus the switch icon's width; for example
        // 200 + 40 moves it 240 px. The to label below slides left by its own width plus the
        // icon's width. fillAfter keeps both labels where they end.
        val outsideAnimation = TranslateAnimation(
            0F, binding.tvLanguageFrom.width + binding.ivSwitch.width.toFloat(), 0F, 0F
        )
        outsideAnimation.duration = 600
        outsideAnimation.fillAfter = true
        binding.tvLanguageFrom.startAnimation(outsideAnimation)
        binding.tvLanguageFrom.bringToFront()
        val insideAnimation = TranslateAnimation(
            0F, -binding.tvLanguageTo.width - binding.ivSwitch.width
                .toFloat(), 0F, 0F
        )
        insideAnimation.duration = 600
        insideAnimation.fillAfter = true
        binding.tvLanguageTo.startAnimation(insideAnimation)
        binding.tvLanguageTo.bringToFront()
        outsideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // The swap happens only when the outer animation ends. The labels are not set here;
            // the new values reach the observers on fromLanguage and toLanguage.
            override fun onAnimationEnd(animation: Animation?) {
                val textFrom = simultaneousModel?.fromLanguage?.value
                val textTo = simultaneousModel?.toLanguage?.value
                simultaneousModel?.fromLanguage?.value = textTo
                simultaneousModel?.toLanguage?.value = textFrom
                animation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        insideAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    animation?.cancel()
                }

                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
            }
        )
    }

    /**
     * Plays the expanded scene's phrase, but refuses when the target label reads 藏语, whose
     * pronunciation is not supported.
     */
    override fun onReset() {
        if (binding.tvLanguageTo.text == "藏语") {
            ToastUtils.showNormal("藏语目前暂不支持发音")
            return
        }
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // With no limit listener, each permission result is ANDed into hasPermissions, and
        // playback happens only if all are granted and the 1041 limit check passes.
        if (null == limitListener) {
            var hasPermissions = true
            for (permission in arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
                hasPermissions = ContextCompat.checkSelfPermission(
                    requireBetterActivity(), permission
                ) == PackageManager.PERMISSION_GRANTED && hasPermissions
            }
            if (hasPermissions && isLimit4Use(1041)) {
                playVoice(voiceViewList!![lastPosition])
                consumeLimitCount()
            }
        } else {
            // With a listener, the permission check is handed to interceptPermission for code
            // 1041, with a callback that holds this fragment.
            limitListener!!.interceptPermission(
                requireBetterActivity(),
                1041,
                permissions,
                PermissionGrantedCallback(
                    this
                )
            )
        }
    }

    /**
     * Copies the target text of the row at lastPosition to the clipboard with an empty label, then
     * charges one use of code 1041.
     */
    override fun onConfirm() {
        if (isLimit4Use(1041)) {
            val cm =
                requireBetterActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("", inputTexts[lastPosition])
            cm.setPrimaryClip(clipData)
            ToastUtils.showSuccess(R.string.copy_success)
            consumeLimitCount()
        }
    }

    /**
     * Always shows the limit pop-up when the check fails.
     */
    fun isLimit4Use(code: Int): Boolean {
        return checkLimit(code, true)
    }

    /**
     * Records the code for consumeLimitCount before returning. The check passes with no listener
     * or when rule(code) is true. Otherwise it passes only while the stored count is above 0; for
     * example, a count of 3 returns true, while 0 shows the pop-up if requested and returns false.
     */
    fun checkLimit(code: Int, showPopUp: Boolean): Boolean {
        limitCode = code
        if (null == limitListener) return true
        // 检查次数是否满足限制
        if (!limitListener!!.rule(code)) {
            val limit = DataBaseMgr.getInstance().getLimit2Code(code)
            if (limit != null && limit.getCount() > 0) {
                // 剩余次数大于0
                return true
            }
            // 拦截当前请求，如果没有次数了弹出提示框
            if (showPopUp) limitListener!!.intercept(
                code
            )
            return false
        }
        return true
    }

    /**
     * Charges a use only when the rule does not already allow it and the stored count is above 0.
     * It re-reads the count after subLimitCount and reports it to the listener, so a count of 3 is
     * reported as whatever the database now holds.
     */
    fun consumeLimitCount() {
        if (null != limitListener) {
            // 检查次数是否满足限制
            if (!limitListener!!.rule(limitCode)) {
                val limit = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                if (limit != null && limit.getCount() > 0) {
                    // 剩余次数大于0
                    DataBaseMgr.getInstance().subLimitCount(limit)
                    limitListener!!.success(
                        limitCode, DataBaseMgr
                            .getInstance().getLimit2Code(limitCode).getCount(), 0L
                    )
                }
            }
        }
    }

    /**
     * Stops any current playback first. If the previously started view was playing and is the view
     * passed in, it returns, so a second tap on the same view stops it.
     */
    fun playVoice(view: VoicePlayView) {
        /*播放中点击了其他播放 停止当前播放，开始其他播放*/
        if (null != voicePlayUtil && voicePlayUtil!!.isPlaying()) {
            voicePlayUtil!!.stopPlay()
        }
        playingVoiceView?.let {
            it.stop()
            if (it.isPlaying) {
                it.stopPlaying()
                if (playingVoiceView == view) return
            }
        }
        /*播放合成文件*/
        playingVoiceView = view
        // Returns without playing when there is no record or when a language or either text is
        // missing.
        val record: TranslateRecord = currentRecord ?: return
        if (null == record.languageFrom || null == record.languageTo || TextUtils.isEmpty(
                record.contentTranslate
            ) || TextUtils.isEmpty(record.contentOrig)
        ) return
        // A reversed record speaks with the source language's TTS code; otherwise it uses the
        // target language's code. The text spoken is always contentTranslate.
        val ttsCode = if (record.isReverse)
            record.languageFrom?.ttsCode
        else record.languageTo?.ttsCode
        voicePlayUtil?.executeCompositeFile(
            ttsCode,
            record.contentTranslate,
            object : VoiceComposeListener {
                override fun onStarting() {
                    playingVoiceView?.showLoading()
                }

                override fun onCompleted(file: String) {
                    playingVoiceView?.startPlaying()
                    voicePlayUtil?.startPlay(file)
                }

                override fun onDownloadFailed() {
                    playingVoiceView?.stop()
                    voicePlayUtil?.stopPlay()
                }
            })
    }

    /**
     * Shows the banner and the animated VIP icon only for non-VIP users, then cancels the
     * animation or loops it depending on isLottiePlaying.
     */
    fun refreshVipBanner() {
        binding.banner.setVisible(!isVip)
        binding.lavVipIcon.setVisible(!isVip)
        if (isLottiePlaying) {
            binding.lavVipIcon.cancelAnimation()
        } else {
            binding.lavVipIcon.loop(true)
            binding.lavVipIcon.playAnimation()
        }
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    /**
     * Cancels the animation and unregisters from EventBus, matching the registration made in
     * bindData.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.lavVipIcon.cancelAnimation()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stops playback when the fragment is hidden and leaves it alone when shown.
        if (hidden) stopPlayingVoice()
    }

    /**
     * Runs on the main thread and handles only eventCode 110, which stops the playing voice view;
     * every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        if (null == event) return
        if (event.eventCode == 110) {
            if (null != playingVoiceView) playingVoiceView!!.stopPlaying()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun onPause() {
        super.onPause()
        // Pauses the icon animation and stops voice playback whenever the fragment leaves the
        // foreground.
        binding.lavVipIcon.pauseAnimation()
        stopPlayingVoice()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes VIP state on every resume, so the banner reflects any change made while the
        // fragment was away.
        isVip = liverUser.value.isLifeLongVip
        refreshVipBanner()
        TransInit.getTrackerListener().view("短语界面")
    }

    /**
     * Stops the view's animation only if it is playing, but always stops the player.
     */
    fun stopPlayingVoice() {
        if (playingVoiceView != null) {
            if (playingVoiceView!!.isPlaying) {
                playingVoiceView!!.stopPlaying()
            }
        }
        voicePlayUtil?.stopPlay()
    }

    /**
     * Does nothing on collapse. Kits are looked up by the displayed language names, so both labels
     * must name keys in sceneKitMap; a missing target kit throws on the id read, and in the later
     * scenes a missing source kit throws too.
     */
    fun loadSceneTexts(isExpand: Boolean, scene: String, resId: Int) {
        if (!isExpand) return
        currentScene = scene
        sceneIndex = resId
        val langFrom = binding.tvLanguageFrom.text.toString().trim()
        val langTo = binding.tvLanguageTo.text.toString().trim()
        if (null == sceneKitMap) return
        val kitFrom = sceneKitMap!![langFrom]
        val kitTo = sceneKitMap!![langTo]
        var contentFrom: String? = null
        var contentTo: String? = null
        var triggerTime = 0L
        // The scene name is compared with each scene string resource. A name that matches none
        // leaves the views unchanged, and the record is then filled with null texts and
        // triggerTime 0.
        when (scene) {
            requireBetterActivity().resources.getString(R.string.scene_goodluck) -> {
                contentFrom = kitFrom?.sceneGoodluck
                contentTo = kitTo?.sceneGoodluck
                triggerTime = kitTo?.sceneGoodluckId!!
                binding.tvGoodluckFrom.text = contentFrom
                binding.tvGoodluckTo.text = contentTo
                binding.ivArrowGoodluck.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_eating) -> {
                contentFrom = kitFrom?.sceneEating
                contentTo = kitTo?.sceneEating
                triggerTime = kitTo?.sceneEatingId!!
                binding.tvEatingFrom.text = contentFrom
                binding.tvEatingTo.text = contentTo
                binding.ivArrowEating.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_ill) -> {
                contentFrom = kitFrom?.sceneIll
                contentTo = kitTo?.sceneIll
                triggerTime = kitTo?.sceneIllId!!
                binding.tvIllFrom.text = contentFrom
                binding.tvIllTo.text = contentTo
                binding.ivArrowIll.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_lost_passport) -> {
                contentFrom = kitFrom!!.sceneLostPassport
                contentTo = kitTo!!.sceneLostPassport
                triggerTime = kitTo.sceneLostPassportId
                binding.tvLostPassportFrom.text = contentFrom
                binding.tvLostPassportTo.text = contentTo
                binding.ivArrowLostPassport.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_robbed) -> {
                contentFrom = kitFrom!!.sceneRobbed
                contentTo = kitTo!!.sceneRobbed
                triggerTime = kitTo.sceneRobbedId
                binding.tvRobbedFrom.text = contentFrom
                binding.tvRobbedTo.text = contentTo
                binding.ivArrowRobbed.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_get_lost) -> {
                contentFrom = kitFrom!!.sceneGetLost
                contentTo = kitTo!!.sceneGetLost
                triggerTime = kitTo.sceneGetLostId
                binding.tvGetLostFrom.text = contentFrom
                binding.tvGetLostTo.text = contentTo
                binding.ivArrowGetLost.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_small_change) -> {
                contentFrom = kitFrom!!.sceneSmallChange
                contentTo = kitTo!!.sceneSmallChange
                triggerTime = kitTo.sceneSmallChangeId
                binding.tvSmallChangeFrom.text = contentFrom
                binding.tvSmallChangeTo.text = contentTo
                binding.ivArrowSmallChange.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_plane_take_off) -> {
                contentFrom = kitFrom!!.scenePlaneTackOff
                contentTo = kitTo!!.scenePlaneTackOff
                triggerTime = kitTo.scenePlaneTackOffId
                binding.tvPlaneTakeOffFrom.text = contentFrom
                binding.tvPlaneTakeOffTo.text = contentTo
                binding.ivArrowPlaneTakeOff.setImageResource(R.mipmap.arrow_green_open)
            }

            requireBetterActivity().resources.getString(R.string.scene_train_leave) -> {
                contentFrom = kitFrom!!.sceneTrainLeave
                contentTo = kitTo!!.sceneTrainLeave
                triggerTime = kitTo.sceneTrainLeaveId
                binding.tvTrainLeaveFrom.text = contentFrom
                binding.tvTrainLeaveTo.text = contentTo
                binding.ivArrowTrainLeave.setImageResource(R.mipmap.arrow_green_open)
            }
        }
        /*更新record*/
        with(currentRecord!!) {
            languageFrom = DataBaseMgr.getInstance().getLanguageByName(langFrom)
            languageTo = DataBaseMgr.getInstance().getLanguageByName(langTo)
            this.triggerTime = triggerTime
            contentOrig = contentFrom
            contentTranslate = contentTo
        }
        // Re-reads the target texts so that onConfirm copies the phrase just loaded.
        collectInputTexts()
    }

    companion object {
        /**
         * Index 0, used as the first item in phraseItemVm.
         */
        @JvmField
        val defaultIndex = 0
    }

}
