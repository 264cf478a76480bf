/*
 * Fragment that translates text typed into an edit box (treated as a URL) with the source and
 * target languages held in a shared view model, saves each successful result as a database record
 * and lists recent records. bindData must run first: startTranslate, loadUrl and the button
 * helpers rely on the binding, homeTextModel, recordMap and hdComponent it sets up. startTranslate
 * checks a usage limit, puts the button into a loading look and ends in loadUrl. loadUrl either
 * re-shows the last result when text and language codes are unchanged or calls the translation
 * component, whose callbacks restore the button and push the record to the view model.
 * refreshRecords reloads records off the main thread, and isLimit4Use and consumeLimitCount check
 * and decrement per-feature usage counts.
 */
package app.ui.callback3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ocr.util.isViewVisible
import app.ocr.util.setViewVisible
import app.common.util.util.CommonUtils.postLanguageByName
import app.translate.ui.databinding.WebTranslateBinding
import app.translate.ui.TranslateRecordAdapter
import app.ui.callback2.TranslateScreenListener
import app.util.LanguageSelectDialog
import app.util.ThreadPoolManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.teldabex.tibetanlanguage.utils.QuickToast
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
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.HomeTextModel
import com.hd.trans.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * 网页翻译
 */
@Route(path = "/app/webTranslate")
class WebTranslateFragment : SuggestionHiltFragmentBase<ViewDataBinding>(), TranslateScreenListener {
    /**
     * View model for the languages, translate state, operated record and record list; set in
     * bindData and read through safe calls, so before that loadUrl and showLanguageDialog return
     * early.
     */
    @JvmField var homeTextModel: HomeTextModel? = null

    /**
     * Order matters: recordMap must exist before startTranslate reads it with !!, and
     * homeTextModel must exist before its LiveData fields get observers and default languages.
     */
    override fun bindData(dataBinding: ViewDataBinding) {
        recordMap = HashMap()
        hdComponent = HdTranslateComponent(betterActivity)
        // Registering the component as a lifecycle observer lets it follow the fragment's
        // lifecycle; onDestroy removes it again.
        lifecycle.addObserver(hdComponent!!)
        val binding = this.binding as WebTranslateBinding
        binding.setFragment(this)
        // Keeps isVip current on user-info events, which decides how many records refreshRecords
        // shows.
        LiveEventBus.get<Boolean>("KEY_USER_INFO_CHANGED").observe(
            this
        ) { aBoolean -> isVip = aBoolean }
        hdComponent = HdTranslateComponent(betterActivity)
        lifecycle.addObserver(hdComponent!!)
        // Until this is set, isLimit4Use lets every request through and consumeLimitCount does
        // nothing.
        val listener = TranslateLimitListener.getInstance()
        limitListener = listener
        homeTextModel = ViewModelProviders.of(this).get(HomeTextModel::class.java)

        // The textWatcher field is also registered below, so both watchers react to every edit.
        binding.etContent.addTextChangedListener(
            TranslateTextWatcher2(
                this,
                binding
            )
        )
        val homeTextModel = this.homeTextModel
        if (null != homeTextModel) {
            if (null != homeTextModel.languageFrom) {
                homeTextModel.languageFrom.observe(this, LanguageNameObserver(this))
            }
            if (null != homeTextModel.languageTo) {
                homeTextModel.languageTo.observe(this, LanguageNameObserver4(this))
            }
            homeTextModel.translateState.observe(
                this,
                TranslateStateObserver(this)
            )
            if (null != homeTextModel.operateRecord) {
                homeTextModel.operateRecord.observe(
                    this,
                    TranslateRecordObserver2(this, homeTextModel)
                )
            }
            // Seeds the source language by the name 中文 (Chinese) and the target by 英语 (English),
            // so loadUrl has both languages before the user picks any.
            if (null != homeTextModel.languageFrom) {
                postLanguageByName(
                    "中文",
                    homeTextModel.languageFrom
                )
            }
            if (null != homeTextModel.languageTo) {
                postLanguageByName(
                    "英语",
                    homeTextModel.languageTo
                )
            }
            // 0 is the same state value that clearInput, onTranslateFailed and refreshRecords
            // reset to.
            if (null != homeTextModel.translateState) {
                homeTextModel.translateState
                    .value = 0
            }
        }
        binding.etContent.addTextChangedListener(textWatcher)
        binding.recyclerView.layoutManager = LinearLayoutManager(betterActivity)
        binding.recyclerView.isNestedScrollingEnabled = false
        // Starts with no data; refreshRecords fills the adapter with setNewInstance.
        val recordAdapter = TranslateRecordAdapter(
            R.layout.item_translate_record_4,
            null
        )
        this.recordAdapter = recordAdapter
        recordAdapter.playCallback = VoicePlayCallback2()
        recordAdapter.setOnItemClickListener(OperateRecordClickListener(this))
        recordAdapter.setOnItemLongClickListener(ItemLongClickListener(this))
        LiveEventBus.get<Any>("COLLECTION_SHOW")
            .observe(this, OperateRecordObserver2(this))
        binding.btnTranslate.setOnTouchListener(TouchPressListener(this))
        binding.recyclerView.adapter = recordAdapter
        // These three items, in this order, are the list handed to the ShareDialog that
        // shareResult builds.
        shareItems = ArrayList<ShareItemBean>()
        shareItems!!.add(ShareItemBean(R.mipmap.share_wechat_friend, resources.getString(R.string.share_wechat_friend)))
        shareItems?.add(ShareItemBean(R.mipmap.share_wechat_zone, resources.getString(R.string.share_wechat_zone)))
        shareItems?.add(ShareItemBean(R.mipmap.share_file, resources.getString(R.string.share_file)))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_translate
    }

    /**
     * isLimit4Use also stores 1042 as limitCode, so the later consumeLimitCount in the success
     * callback decrements that feature's count; the tracker click is sent even when the gate
     * refuses.
     */
    override fun startTranslate() {
        if (isLimit4Use(1042)) {
            // The trimmed editor text is the key used for the recordMap lookup.
            val requestData =
                (binding as WebTranslateBinding?)!!
                    .etContent
                    .text
                    .toString()
                    .trim()
                    .replace("\\S", "")
            (binding as WebTranslateBinding?)!!.ivNormal.clearAnimation()
            // Loading look: icon hidden, spinner shown, label set to "翻译中..." (translating) and
            // the action button disabled; showLoadingState undoes the first three when a result or
            // failure arrives.
            setViewVisible(
                (binding as WebTranslateBinding?)!!.ivNormal,
                false
            )
            setViewVisible((binding as WebTranslateBinding?)!!.pbLoading, true)
            (binding as WebTranslateBinding?)!!
                .tvButtonText.text = "翻译中..."
            (binding as WebTranslateBinding?)!!
                .btnAction.isEnabled = false
            // A cached URL for this text is loaded at once; otherwise UrlLoadRunnable does the
            // work on the cached thread pool.
            if (recordMap!!.containsKey(requestData)) {
                val url = recordMap!![requestData]
                loadUrl(url!!)
            } else {
                ThreadPoolManager.getInstance()
                    .cachedPool
                    .execute(UrlLoadRunnable(requestData, this))
            }
        }
        TransInit.getTrackerListener().click("网页翻译", "开始翻译")
    }

    /**
     * 加载Url内容
     * @param url
     */
    fun loadUrl(url: String?) {
        // Returns without a request when url is null or empty or when either language is still
        // unset.
        if (TextUtils.isEmpty(url)) return
        if (null == homeTextModel?.languageTo?.value ||
            null == homeTextModel?.languageFrom?.value
        ) return

        // Duplicate check: same text as the last successful translation and the same language
        // codes. Example: translating "a" Chinese to English twice makes no second request, but
        // after swapping to English to Chinese the codes differ and a request is sent.
        // String?.equals also counts two nulls as equal.
        if (url == currentSourceText &&
            homeTextModel?.languageTo?.value?.translateCode.equals(toLanguageCode) &&
            homeTextModel?.languageFrom?.value?.translateCode.equals(fromCode)
        ) {
            showLoadingState()
            //刷新列表
            refreshRecords()
            homeTextModel?.setOperateRecord(currentRecord)
            ToastUtils.showNormal(R.string.toast_translate_in_list)
            return
        }
        // The codes are stored before the call, while currentSourceText is only set on success, so
        // the next duplicate check compares against the last request that succeeded in text.
        toLanguageCode = homeTextModel?.languageTo?.value?.translateCode
        fromCode = homeTextModel?.languageFrom?.value?.translateCode
        hdComponent?.translationText(
            betterActivity,
            url,
            homeTextModel?.languageFrom?.value?.translateCode,
            homeTextModel?.languageTo?.value?.translateCode,
            object : TranslateCallback {
                override fun onTranslateCompleted(
                    data: String?,
                    fromLangCode: String?,
                    toLangCode: String?,
                    status: Boolean
                ) {
                    // Recording the text as current makes the text watcher and the duplicate check
                    // treat it as already translated.
                    currentSourceText = url
                    showLoadingState()
                    // The record is built from the view model's languages at the time the callback
                    // runs, not at request time.
                    val record = TranslateRecord()
                    record.isVoice = false
                    record.isNation = false
                    record.isCollected = false
                    record.languageFrom =
                        homeTextModel?.languageFrom?.value
                    record.languageTo =
                        homeTextModel?.languageTo?.value
                    record.contentOrig = url
                    record.contentTranslate = data
                    record.triggerTime = System.currentTimeMillis()
                    DataBaseMgr.getInstance().isContain(record)
                    DataBaseMgr.getInstance().addTranslateRecord(record)
                    // Decrements the count for limitCode, the code last passed to isLimit4Use.
                    consumeLimitCount()
                    TransInit.getTrackerListener().click("网页翻译", "翻译结果")
                    // Pushes the record to the operateRecord observer registered in bindData.
                    homeTextModel?.setOperateRecord(record)
                }

                override fun onTranslateFailed(
                    code: Int,
                    msg: String
                ) {
                    // Clearing the text means the same input is sent again on the next attempt
                    // instead of being reported as already in the list.
                    currentSourceText = ""
                    showLoadingState()
                    homeTextModel?.setTranslateState(0)
                    ToastUtils.showError(R.string.toast_translate_error)
                }
            })
    }

    /**
     * Reloads the record list and VIP state each time the fragment returns, and redraws the
     * collect icon for the current record.
     */
    override fun onResume() {
        super.onResume()
        refreshRecords()
        isVip = TransInit.getHomeFunListener().isVip()
        updateCollectIcon(currentRecord)
    }

    /**
     * Removes the LiveData observers and the translation component tied to this fragment, and
     * unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()

        homeTextModel?.translateState?.removeObservers(this)
        homeTextModel?.languageFrom?.removeObservers(this)
        homeTextModel?.languageTo?.removeObservers(this)
        lifecycle.removeObserver(hdComponent!!)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Opens the language picker for the source side; showLoading opens it for the target side.
     */
    override fun saveRecord() {
        showLanguageDialog(true)
    }

    /**
     * Resets input, result and button, and clears currentSourceText so that retyping the same text
     * enables translation again.
     */
    override fun clearInput() {
        TransInit.getTrackerListener().click("网页翻译", "清除")
        (binding as WebTranslateBinding?)!!
            .etContent.setText(null)
        (binding as WebTranslateBinding?)!!
            .tvResult.setText(null)
        setViewVisible(
            (binding as WebTranslateBinding?)!!.lyTranslated,
            false
        )
        homeTextModel?.translateState?.value = 0
        (binding as WebTranslateBinding?)!!
            .tvButtonText.text = resources.getString(R.string.translate_in_web)
        (binding as WebTranslateBinding?)!!.btnTranslate.isEnabled =
            true
        currentSourceText = ""
    }

    /**
     * Sends the current record's translation to the full-screen screen; with no current record the
     * extra is null.
     */
    override fun showResult() {
        TransInit.getTrackerListener().click("文字翻译", "全屏")
        val intent = Intent(betterActivity, FullScreenActivity::class.java)
        intent.putExtra("content",
            currentRecord?.contentTranslate)
        startActivity(intent)
    }

    override fun showTranslateDetail() {
        betterActivity.finish()
    }

    /**
     * Opens the history screen; the launcher ignores its result. A limit count is consumed against
     * the last stored limitCode.
     */
    override fun updateLanguage() {
        TransInit.getTrackerListener().click("文字翻译", "管理记录")
        val intent = Intent(betterActivity, TextHisActivity::class.java)
        intent.putExtra("is_nation", false)
        intent.putExtra("title_name", getString(R.string.string_history))
        screenHisResult.launch(intent, null)
        consumeLimitCount()
    }

    /**
     * Toggles the collected flag on the current record, writes it back and redraws the icon; does
     * nothing with no current record.
     */
    override fun collectRecord() {
        TransInit.getTrackerListener().click("文字翻译", "收藏")
        if (null == currentRecord) return
        //取反
        if (currentRecord!!.isCollected) {
            currentRecord!!.isCollected = false
            ToastUtils.showNormal(R.string.toast_cancel_collect)
        } else {
            currentRecord!!.isCollected = true
            ToastUtils.showSuccess(R.string.toast_add_collect)
        }
        //写入数据库
        DataBaseMgr.getInstance().updateTranslateRecord(currentRecord)
        updateCollectIcon(currentRecord)
    }

    /**
     * Picks the filled or outline collect icon from the record's flag; a null record leaves the
     * icon unchanged.
     */
    fun updateCollectIcon(record: TranslateRecord?) {
        if (null == record) return
        if (record.isCollected) {
            (binding as WebTranslateBinding?)!!
                .ivCollect.setImageResource(R.mipmap.icon_textcollected)
        } else {
            (binding as WebTranslateBinding?)!!
                .ivCollect.setImageResource(R.mipmap.ico_text_colloct)
        }
    }

    /**
     * The dialog is built once, on the first call, and the same instance is shown on later calls.
     */
    override fun shareResult() {
        TransInit.getTrackerListener().click("文字翻译", "分享")
        (binding as WebTranslateBinding?)!!
            .tvResult.text.toString().trim()
        if (null != shareDialog) {
            shareDialog?.show(parentFragmentManager, "TextTranslateFragment")
        } else {
            val dialog = ShareDialog.builder()
                .setList(shareItems)
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(ShareItemClickListener(this))
                .build(false)
            shareDialog = dialog
            dialog?.show(parentFragmentManager, "WebTransActivity")
        }
    }

    /**
     * Swaps the source and target languages with a slide animation; refused when the source is the
     * "auto" language, whose name comes from string_auto_text.
     */
    override fun stopPlaying() {
        if (resources.getString(R.string.string_auto_text).equals(
                homeTextModel?.languageFrom?.value?.name
            )
        ) {
            toast.show(getString(R.string.auto_not_allowed_switch))
        } else {
            //开启动画
            val btnLayoutWidth =
                (binding as WebTranslateBinding?)!!.lyLeft.width + (binding as WebTranslateBinding?)
                    ?.btnSwap?.width!!
            val topToDownAnimation =
                TranslateAnimation(0f, btnLayoutWidth.toFloat(), 0f, 0f)
            topToDownAnimation.duration = 600
            topToDownAnimation.fillAfter = true
            (binding as WebTranslateBinding?)!!
                .lyLeft.startAnimation(topToDownAnimation)
            (binding as WebTranslateBinding?)!!
                .lyLeft.bringToFront()
            val downToTopAnimation = TranslateAnimation(
                0f,
                -(binding as WebTranslateBinding?)!!
                    .lyRight.width - (binding as WebTranslateBinding?)!!.btnSwap.width.toFloat(),
                0f, 0f
            )
            downToTopAnimation.duration = 600
            downToTopAnimation.fillAfter = true
            (binding as WebTranslateBinding?)!!
                .lyRight.startAnimation(downToTopAnimation)
            (binding as WebTranslateBinding?)!!
                .lyRight.bringToFront()
            topToDownAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // The swap happens only when the left animation ends. Code and name of the source
                // are copied first because nation1 is the same object as data1 and is then
                // overwritten with the target's values. Example: Chinese to English becomes
                // English to Chinese. The target is posted asynchronously, the source set at once.
                override fun onAnimationEnd(animation: Animation) {
                    val data1 =
                        homeTextModel!!.languageFrom.value!!
                    val code1 = data1.translateCode
                    val name1 = data1.name

                    val data2 = homeTextModel!!.languageTo.value!!
                    val code2 = data2.translateCode
                    val name2 = data2.name
                    val data = HuDunLanguage()
                    data.translateCode = code1
                    data.name = name1
                    homeTextModel!!.languageTo
                        .postValue(data)
                    val nation1 =
                        homeTextModel!!.languageFrom.value!!
                    nation1.translateCode = code2
                    nation1.name = name2
                    homeTextModel!!.languageFrom
                        .value = nation1
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            downToTopAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    /**
     * buttonState tracks the last direction (1 released, 0 pressed) so repeated calls in the same
     * direction do not restart the 150 ms animation. Pressing scales the label, and the icon if
     * visible, from 1.0 to 0.9; releasing scales back.
     */
    fun setButtonScaled(isUp: Boolean) {
        //缩放动画
        if (isUp) {
            if (buttonState == 1 && buttonState != -1) return
            buttonState = 1
            val scaleAnimation =
                ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f)
            scaleAnimation.duration = 150
            scaleAnimation.fillAfter = true
            (binding as WebTranslateBinding?)!!
                .tvButtonText.startAnimation(scaleAnimation)
            if (isViewVisible(
                    (binding as WebTranslateBinding?)!!.ivNormal
                )
            ) {
                (binding as WebTranslateBinding?)!!
                    .ivNormal.startAnimation(scaleAnimation)
            }
        } else {
            if (buttonState == 0 && buttonState != -1) return
            buttonState = 0
            val scaleAnimation =
                ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f)
            scaleAnimation.duration = 150
            scaleAnimation.fillAfter = true
            (binding as WebTranslateBinding?)!!
                .tvButtonText.startAnimation(scaleAnimation)
            if (isViewVisible(
                    (binding as WebTranslateBinding?)!!.ivNormal
                )
            ) {
                (binding as WebTranslateBinding?)!!
                    .ivNormal.startAnimation(scaleAnimation)
            }
        }
    }

    override fun showLoading() {
        showLanguageDialog(false)
    }

    /**
     * Copies translatedText to the clipboard under the label "翻译结果" (translation result), gated by
     * limit code 1020, and consumes one count for that code after copying.
     */
    override fun hideLoading() {
        TransInit.getTrackerListener().click("文字翻译", "复制")
        if (isLimit4Use(1020)) {
            //获取剪贴板管理器：
            val cm =
                betterActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData =
                ClipData.newPlainText("翻译结果", translatedText)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showNormal(
                resources.getString(R.string.toast_copy_success)
            )
            consumeLimitCount()
        }
    }

    /**
     * Ends the loading look set by startTranslate: icon back, spinner hidden, label reset to the
     * normal translate text.
     */
    fun showLoadingState() {
        setViewVisible(
            (binding as WebTranslateBinding?)!!.ivNormal,
            true
        )
        setViewVisible((binding as WebTranslateBinding?)!!.pbLoading, false)
        (binding as WebTranslateBinding?)!!
            .tvButtonText.text = resources.getString(R.string.translate_in_web)
    }

    /**
     * The formatter is created on first use and reused; the result is a 15-character stamp of
     * date, underscore and time to the second.
     */
    fun shareFileName(): String? {
        if (null == dateFormat) dateFormat = SimpleDateFormat(
            "yyyyMMdd_HHmmss"
        )
        return dateFormat?.format(Date().time)
    }

    /**
     * Restores the enabled background and state that the text watcher removes when the input
     * matches the last translated text.
     */
    fun enableTranslateButton() {
        (binding as WebTranslateBinding?)!!
            .btnTranslate
            .setBackgroundResource(R.drawable.bg_1675fe_corner15)
        (binding as WebTranslateBinding?)!!.btnTranslate.isEnabled = true
        (binding as WebTranslateBinding?)!!
            .btnTranslate.isClickable = true
        (binding as WebTranslateBinding?)!!.btnAction.isEnabled = true
    }

    /**
     * Records come from TranslateRecordSource on the io scheduler and are handled on the main
     * thread; errors are ignored, leaving the list as it was.
     */
    fun refreshRecords() {
        Observable.create(TranslateRecordSource(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<List<TranslateRecord>>() {
                override fun onNext(data: List<TranslateRecord>) {
                    homeTextModel?.setListTranslateRecord(data)
                    // No records: currentSourceText is cleared so the next input is not treated as
                    // already translated.
                    if (data.isEmpty()) {
                        currentSourceText = null
                        hasRecords = false
                        recordAdapter?.setNewInstance(null)
                    } else {
                        hasRecords = true
                        // VIP users see up to 8 records, others only the first. Example: with 12
                        // records a VIP sees 8, with 5 sees 5, a non-VIP sees 1.
                        val list: List<TranslateRecord> =
                            if (isVip) {
                                if (data.size >= 8) {
                                    data.subList(0, 8)
                                } else {
                                    data.subList(0, data.size)
                                }
                            } else {
                                data.subList(0, 1)
                            }
                        recordAdapter?.setNewInstance(list as MutableList<TranslateRecord?>)
                        (binding as WebTranslateBinding?)!!
                            .recyclerView.scrollToPosition(0)
                    }
                    // Any translate state other than 2, including a missing one, is reset to 0
                    // after the list loads.
                    if (null == homeTextModel ||
                        null == homeTextModel?.translateState ||
                        null == homeTextModel?.translateState?.value ||
                        homeTextModel?.translateState?.value != 2
                    ) {
                        homeTextModel?.setTranslateState(0)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Needs both languages set; otherwise no dialog opens. The chosen side is handled by
     * LanguageSelectListener2.
     */
    fun showLanguageDialog(isFrom: Boolean) {
        if (null == homeTextModel?.languageFrom?.value ||
            null == homeTextModel?.languageTo?.value
        ) return
        val dialog = LanguageSelectDialog.newInstance(
            homeTextModel?.languageFrom?.value!!,
            homeTextModel?.languageTo?.value!!, isFrom, false,
            false, true, LanguageType.LANGUAGE_TYPE_NORMAL
        )
        dialog.selectListener = LanguageSelectListener2(this)
        dialog.show(
            parentFragmentManager,
            "TextTranslateFragment"
        )
    }

    /**
     * Switches the translate button between enabled and "in list" as the input changes.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Empty input or input differing from the last translated text enables the button;
            // exactly the last translated text disables it and shows the "in list" label.
            if (TextUtils.isEmpty(s) ||
                s.length <= 0
            ) {
                (binding as WebTranslateBinding?)!!
                    .btnTranslate.backgroundTintList = null
                (binding as WebTranslateBinding?)!!
                    .btnAction.backgroundTintList = null
                enableTranslateButton()
            } else {
                if (null != currentSourceText &&
                    s.toString() == currentSourceText
                ) {
                    //取消可点击状态
                    (binding as WebTranslateBinding?)!!
                        .btnTranslate
                        .setBackgroundResource(R.drawable.bg_d5d0b9_corner15)
                    (binding as WebTranslateBinding?)!!.btnTranslate.isEnabled = false
                    (binding as WebTranslateBinding?)!!
                        .btnTranslate.isClickable = false
                    (binding as WebTranslateBinding?)!!.btnAction.isEnabled = true
                    (binding as WebTranslateBinding?)!!
                        .tvButtonText.text = resources.getString(R.string.in_list)
                } else {
                    (binding as WebTranslateBinding?)!!
                        .btnTranslate.backgroundTintList = null
                    (binding as WebTranslateBinding?)!!
                        .btnAction.backgroundTintList = null
                    enableTranslateButton()
                }
            }
            (binding as WebTranslateBinding?)!!.btnAction.isEnabled = true
            (binding as WebTranslateBinding?)!!.etContent.isEnabled = true
        }

        // Blank input after trimming hides the operation bar and the divider; this watcher never
        // shows them again.
        override fun afterTextChanged(s: Editable) {
            //判断文本长度
            if (TextUtils.isEmpty(s.toString().trim())) {
                setViewVisible(
                    (binding as WebTranslateBinding?)!!.lyTranslateOp,
                    false
                )
                setViewVisible(
                    (binding as WebTranslateBinding?)!!.viewTransLine,
                    false
                )
            }
        }
    }

    /**
     * Uses a stored count only when the rule gives no free pass and the count is above zero.
     * Example: a count of 3 becomes 2 and success reports 2 with the code.
     */
    fun consumeLimitCount() {
        if (null == limitListener) return
        if (!limitListener!!.rule(limitCode)) {
            val bean: Limit4UseBean? =
                DataBaseMgr.getInstance().getLimit2Code(limitCode)
            if (null != bean && bean.count > 0) {
                DataBaseMgr.getInstance().subLimitCount(bean)
                limitListener!!.success(
                    limitCode, DataBaseMgr.getInstance()
                        .getLimit2Code(limitCode).count, 0
                )
            }
        }
    }

    /**
     * Stores code as limitCode for consumeLimitCount. Allows use when there is no listener, when
     * the rule passes, or when the stored count is above zero; otherwise the listener intercepts
     * and false is returned. Checking never decrements.
     */
    fun isLimit4Use(code: Int): Boolean {
        limitCode = code
        if (limitListener == null) {
            return true
        }
        val pass = limitListener!!.rule(code)
        if (!pass) {
            val bean: Limit4UseBean? =
                DataBaseMgr.getInstance().getLimit2Code(code)
            if (null != bean && bean!!.count > 0) {
                return true
            }
            if (limitListener != null) {
                limitListener!!.intercept(code)
            }
            return false
        }
        return true
    }

    /**
     * Source and target codes of the last request, compared by loadUrl's duplicate check.
     */
    var fromCode: String? = null
    var limitCode: Int = 0
    var limitListener: Limit4UseListenner? = null
    var isVip: Boolean = false
    var recordMap: HashMap<String, String>? = null
    var hdComponent: HdTranslateComponent? = null
    lateinit var toast: QuickToast
    var toLanguageCode: String? = null
    /**
     * Text of the last successful translation; null or empty means no input counts as already
     * translated.
     */
    var currentSourceText: String? = null
    var recordAdapter: TranslateRecordAdapter? = null
    var currentRecord: TranslateRecord? = null
    var shareTextFileManager: ShareTextFileManager? = null
    var translatedText: String? = null
    /**
     * 1 after a release animation and 0 after a press animation, read by setButtonScaled.
     */
    var buttonState = 0
    var dateFormat: SimpleDateFormat? = null
    var shareItems: ArrayList<ShareItemBean>? = null
    var shareDialog: ShareDialog? = null
    var hasRecords: Boolean = true

    /**
     * Registered at construction because the Activity Result API only accepts registration before
     * the fragment is created; the empty callback drops the result.
     */
    var screenHisResult: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? -> }

    companion object {
        const val ZERO_INDEX = 0
    }
}
