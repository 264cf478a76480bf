/*
 * Shows the user's translation records in two lists, all history and favorites, and lets them play
 * a record aloud by text-to-speech, select and delete records, or remove favorites. initData
 * builds the binding and two TranslateRecordAdapter instances and attaches listener objects that
 * call back into this activity. onResume reloads both lists on an IO thread and hands them to the
 * adapters on the main thread. currentTab decides which adapter the edit-mode, selection and
 * delete steps act on. Playback goes through playWithPermission, then playRecord, which tracks the
 * active VoicePlayView in currentVoicePlayView, and consumeLimit lowers the stored use count.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ocr.util.setViewVisible
import com.teldabex.tibetanlanguage.R
import app.ui.binding.ActivityTextHisBinding
import app.translate.ui.TranslateRecordAdapter
import app.ui.callback2.CollectedRecordsSource
import app.ui.callback2.EmptyStateChecker
import app.ui.callback2.HistoryItemClickListener
import app.ui.callback2.HistoryItemClickListener2
import app.ui.callback2.TextHisDataChecker
import app.ui.callback2.TextHisItemLongClickListener
import app.ui.callback2.TextHisLongClickListener
import app.ui.callback2.TextHisRecordsSubscriber
import app.ui.callback2.TextHisVoicePlayListener
import app.ui.callback2.TranslatePermissionAction
import app.ui.callback2.VoicePlayCallback2
import app.ui.dialog.ConfirmDialog3
import app.ui.dialog.OptionItem
import app.ui.callback2.DeleteRecordsConfirm
import app.ui.callback2.TextFavoriteRemoveListener
import app.util.PendingTexts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.utils.VoicePlayUtil
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.schedulers.Schedulers

class TextHisActivity : BaseActivity() {

    companion object{
        const val MODE_DEFAULT = 0

        @JvmStatic
        fun playWithPermission(activity: TextHisActivity, voicePlayView: VoicePlayView?, record: TranslateRecord?, isTranslation: Boolean, pos: Int) {
            val READ_EXTERNAL_STORAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            if (activity.limitListener == null) {
                val WRITE_EXTERNAL_STORAGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                if (WRITE_EXTERNAL_STORAGE.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                    if (activity.limitListener?.rule(1) == true) {
                        activity.playRecord(voicePlayView, record, isTranslation)
                        activity.consumeLimit()
                    } else {
                        // The cashier source label is stored in PendingTexts before the cashier
                        // opens.
                        PendingTexts.vipSource = "文字翻译_朗读"
                        // 用 "-" 拼接路径，再去掉末尾多余的分隔符
                        val paths = listOf("文字翻译_朗读").toTypedArray()
                        val builder = StringBuilder()
                        for (path in paths) {
                            builder.append(path).append("-")
                        }
                        // With one entry, the builder holds the label plus one trailing "-".
                        // Cutting the last character leaves the label alone, so the cashier gets
                        // the same string as vipSource.
                        RouterUtils.openVipCashier(activity, builder.toString().substring(0, builder.length - 1))
                    }
                }
            } else {
                activity.limitListener!!.interceptPermission(activity, 1041, READ_EXTERNAL_STORAGE, TranslatePermissionAction(activity, voicePlayView, record, isTranslation))
            }
        }
    }
    /**
     * Assigned from TranslateLimitListener.getInstance() in initData and null before then;
     * consumeLimit and playWithPermission both branch on it.
     */
    var limitListener: Limit4UseListenner? = null
    /**
     * Obtained keyed by this activity's class, then given the TTS component and bound as a service
     * in initData. playRecord dereferences it with !!, so it must not be called before initData.
     */
    var voicePlayer: VoicePlayUtil?=null
    @JvmField
    var isNation: Boolean = false
    /**
     * Read from the "title_name" intent extra. It is appended to the delete button label, which
     * later becomes the confirm dialog's subtitle.
     */
    var titleName: String? = null
    /**
     * Assigned by DataBindingUtil.setContentView in initData; any access before that throws
     * because the property is lateinit.
     */
    lateinit var dataBinding: ActivityTextHisBinding
    var permissionHelper: ConfirmDialog3? = null

    // 当前播放的视图（用于停止）
    var currentVoicePlayView: VoicePlayView? = null

    // Tab 状态：0=全部，1=收藏
    @JvmField
    var currentTab = MODE_DEFAULT

    /**
     * Adapter for the all-history list, built in initData. The loaders and edit-mode methods
     * dereference it with !!.
     */
    @JvmField
    var allHistoryAdapter: TranslateRecordAdapter? = null
    /**
     * Adapter for the favorites list, built from the layout without voice and with playMode 1.
     */
    @JvmField
    var favoritesAdapter: TranslateRecordAdapter? = null

    /** The result of picking a record here (its index under "History_index", result code 10101). */
    @JvmField
    val resultIntent = Intent()

    /**
     * Both lists are fetched again on every resume, so records changed on another screen show up
     * when the user returns.
     */
    override fun onResume() {
        loadAllHistory()
        loadFavorites()
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_text_his
    }

    /**
     * The order matters: dataBinding is only usable after setContentView, and the adapters must
     * exist before the onResume loaders call setNewInstance on them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        TransInit.getTrackerListener().view("文字翻译结果页")
        NotificationUtil.getInstance().checkNotification(this)

        isNation = intent.getBooleanExtra("is_nation", false)
        titleName = intent.getStringExtra("title_name")
        // 初始化限制监听器（TTS语音合成计次限制）
        limitListener = TranslateLimitListener.getInstance()
        voicePlayer = VoicePlayUtil.getInstance(TextHisActivity::class.java)
        voicePlayer?.initTtsComponent(this)
        voicePlayer?.bindService(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_text_his)
        dataBinding.lifecycleOwner = this
        dataBinding.setActivity(this)
        // 编辑状态
        dataBinding.rightText.text = resources.getString(R.string.remove_clear)

        // The button text is reused as the dialog subtitle in the click handler below.
        dataBinding.bottomButton.text = "删除" + titleName

        // 空视图文字
        dataBinding.emptyAllHistory.text = "暂无翻译记录"

        // 历史记录列表
        dataBinding.recycler.layoutManager = LinearLayoutManager(this)
        dataBinding.recycler.itemAnimator = DefaultItemAnimator()
        // Passing null as the initial data leaves the list empty until loadAllHistory supplies
        // records.
        allHistoryAdapter = TranslateRecordAdapter(R.layout.text_trans_item, null).apply {
            selectedStyle = true
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        }
        dataBinding.recycler.adapter = allHistoryAdapter
        // 设置跳转点击
        allHistoryAdapter?.setOnItemClickListener(HistoryItemClickListener2(allHistoryAdapter!!,this))
        // 设置语音播放
        allHistoryAdapter?.playCallback = TextHisVoicePlayListener(this)
        // 设置长按事件
        allHistoryAdapter?.setOnItemLongClickListener(TextHisItemLongClickListener(allHistoryAdapter!!,this))
        // Selection changes go to TextHisDataChecker, which holds this activity.
        allHistoryAdapter?.selectCallback = TextHisDataChecker(this)

        dataBinding.rvFavorites.layoutManager = LinearLayoutManager(this)
        dataBinding.rvFavorites.itemAnimator = DefaultItemAnimator()
        favoritesAdapter = TranslateRecordAdapter(R.layout.text_trans_item_novoice, null).apply {
            selectedStyle = true
            playMode = 1
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        }
        dataBinding.rvFavorites.adapter = favoritesAdapter
        // 设置跳转
        favoritesAdapter?.setOnItemClickListener(HistoryItemClickListener(favoritesAdapter!!,this))
        // 设置语音播放
        favoritesAdapter?.playCallback = VoicePlayCallback2(this)
        // 设置长按事件
        favoritesAdapter?.setOnItemLongClickListener(TextHisLongClickListener(this))
        // 收藏监听事件
        favoritesAdapter?.selectCallback = EmptyStateChecker(this)
        // 删除选中的记录（收藏页移出收藏夹）
        dataBinding.bottomButton.setOnClickListener {
            // The dialog's end option follows the current tab: DeleteRecordsConfirm on the
            // all-history tab (MODE_DEFAULT), and TextFavoriteRemoveListener on any other tab.
            ConfirmDialog3(OptionItem().apply {
                subtitle = dataBinding.bottomButton.text.toString()
                endOption = if (currentTab == MODE_DEFAULT) DeleteRecordsConfirm(this@TextHisActivity) else TextFavoriteRemoveListener(this@TextHisActivity)
            }).show(supportFragmentManager, "TextHisActivity")
        }
    }

    /**
     * TextHisRecordsSubscriber produces the record list on an IO thread, and the list comes back
     * on the main thread. bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    fun loadAllHistory() {
        @Suppress("UNCHECKED_CAST")
        ObservableCreate(TextHisRecordsSubscriber(this) as ObservableOnSubscribe<MutableList<TranslateRecord?>>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(object : io.reactivex.observers.DisposableObserver<MutableList<TranslateRecord?>>() {
                override fun onNext(t: MutableList<TranslateRecord?>) {
                    // The adapter gets the list even when it is empty, so rows removed since the
                    // last load disappear.
                    allHistoryAdapter!!.setNewInstance(t)
                    if (t.isEmpty()) {
                        setViewVisible(dataBinding.recycler,false)
                        setViewVisible(dataBinding.rightText,false)
                    } else {
                        setViewVisible(dataBinding.recycler,true)
                        setViewVisible(dataBinding.rightText,true)
                        // Example: with 12 records, the all_history format string is filled with
                        // 12. The count label only changes when the list is not empty.
                        dataBinding.tvTabAllHistory.text = String.format(getString(R.string.all_history), t.size)
                    }
                }

                override fun onComplete() {}

                // Errors are dropped: setNewInstance is never called, so the list keeps whatever
                // it showed before.
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Same flow as loadAllHistory, with CollectedRecordsSource.INSTANCE as the source. This
     * subscription is not composed with bindToLifecycle.
     */
    fun loadFavorites() {
        @Suppress("UNCHECKED_CAST")
        ObservableCreate(CollectedRecordsSource.INSTANCE as ObservableOnSubscribe<MutableList<TranslateRecord?>>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<MutableList<TranslateRecord?>>() {
                override fun onNext(t: MutableList<TranslateRecord?>) {
                    favoritesAdapter!!.setNewInstance(t)
                    if (t.isEmpty()) {
                        setViewVisible(dataBinding.rvFavorites,false)
                        // Both loaders toggle the same rightText, so whichever result arrives last
                        // sets its visibility.
                        setViewVisible(dataBinding.rightText,false)
                    } else {
                        setViewVisible(dataBinding.rvFavorites,true)
                        setViewVisible(dataBinding.rightText,true)
                        dataBinding.tvTabFavorites.text = String.format(getString(R.string.favorites_history), t.size)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Called after a selection change. It enables the delete button only when the current tab's
     * adapter has at least one selected record. The !! on selectedRecords throws if the adapter
     * returns null.
     */
    fun updateDeleteButton() {
        // 编辑状态
        dataBinding.rightText.text = resources.getString(R.string.text_select_all)
        if(currentTab == MODE_DEFAULT){
            // 删除
            if (allHistoryAdapter!!.selectedRecords!!.isEmpty()) {
                // 是空的，不能按
                dataBinding.bottomButton.setEnabled(false)
                // The disabled look comes from the background drawable, so the drawable has to
                // change along with the enabled flag.
                dataBinding.bottomButton.setBackgroundResource(R.drawable.root_yonghu_shape_8000)
            } else {
                // 不是空的，可以点击
                dataBinding.bottomButton.setEnabled(true)
                dataBinding.bottomButton.setBackgroundResource(R.drawable.root_yonghu_shape_2)
            }
        }else{
            // 删除
            if (favoritesAdapter!!.selectedRecords!!.isEmpty()) {
                // 是空的，不能按
                dataBinding.bottomButton.setEnabled(false)
                dataBinding.bottomButton.setBackgroundResource(R.drawable.root_yonghu_shape_8000)
            } else {
                // 不是空的，可以点击
                dataBinding.bottomButton.setEnabled(true)
                dataBinding.bottomButton.setBackgroundResource(R.drawable.root_yonghu_shape_2)
            }
        }
    }

    /**
     * Edit mode is turned off only on the adapter of the current tab. The back arrow returns and
     * the cancel text and bottom bar are hidden.
     */
    fun exitEditMode() {
        if (currentTab == MODE_DEFAULT) {
            allHistoryAdapter!!.isEditable = false
        } else {
            favoritesAdapter!!.isEditable = false
        }
        setViewVisible(dataBinding.back,true)
        setViewVisible(dataBinding.leftText,false)
        setViewVisible(dataBinding.flBottom,false)
        dataBinding.rightText.text = resources.getString(R.string.remove_clear)
        // This sets the normal color that enteredEditMode replaced with the active one.
        dataBinding.rightText.setTextColor(resources.getColor(R.color.text_his_edit_normal))
    }

    /**
     * The delete button starts disabled because nothing is selected yet. updateDeleteButton or
     * enableDeleteButton enable it later.
     */
    fun enteredEditMode() {
        dataBinding.leftText.text = resources.getString(R.string.remove_cancle)
        setViewVisible(dataBinding.back,false)
        setViewVisible(dataBinding.leftText,true)
        setViewVisible(dataBinding.flBottom,true)
        dataBinding.bottomButton.setEnabled(false)
        dataBinding.rightText.text = resources.getString(R.string.text_select_all)
        dataBinding.rightText.setTextColor(resources.getColor(R.color.text_his_edit_active))
        if (currentTab == MODE_DEFAULT) {
            allHistoryAdapter!!.isEditable = true
            // Every row is rebound so each one redraws in its edit-mode style.
            allHistoryAdapter!!.notifyDataSetChanged()
        } else {
            favoritesAdapter!!.isEditable = true
            favoritesAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Enables deletion and switches rightText to the cancel-select-all text, the reverse of the
     * select-all label set in updateDeleteButton.
     */
    fun enableDeleteButton() {
        dataBinding.bottomButton.setEnabled(true)
        dataBinding.bottomButton.setBackgroundResource(R.drawable.root_yonghu_shape_2)
        dataBinding.rightText.text = resources.getString(R.string.text_cancel_select_all)
    }
    /**
     * Any view other than the favorites tab selects the all-history styling.
     */
    fun onTabClick(view: View) {
        if (view == dataBinding.tabAllHistory) {
            switchTab(true)
        } else if (view == dataBinding.tabFavorites) {
            switchTab(false)
        } else {
            switchTab(true)
        }
    }

    /**
     * Changes only the label sizes (20sp for the chosen tab, 15sp for the other) and which
     * underline is shown.
     */
    fun switchTab(isAllHistory: Boolean) {
        if (isAllHistory) {
            dataBinding.tvTabAllHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            dataBinding.tvTabFavorites.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setViewVisible(dataBinding.downLine1,true)
            setViewVisible(dataBinding.downLine2,false)
        } else {
            dataBinding.tvTabAllHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            dataBinding.tvTabFavorites.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setViewVisible(dataBinding.downLine1,false)
            setViewVisible(dataBinding.downLine2,true)
        }
    }

    /**
     * Tapping the view that is already playing stops it and returns, so a second tap works as a
     * toggle. Tapping another view stops the old one first, then loads the new one.
     */
    fun playRecord(voicePlayView: VoicePlayView?, record: TranslateRecord?, isTranslation: Boolean) {
        // 停止当前正在播放的 TTS 或更新 UI
        // 在播放新语音前，停止当前正在播放的语音并恢复 UI
        if (voicePlayer!!.isPlaying) {
            voicePlayer!!.stopPlay()
        }
        if (currentVoicePlayView != null) {
            currentVoicePlayView!!.stop() // 显示空闲样式
            if (currentVoicePlayView!!.isPlaying) {
                currentVoicePlayView!!.stopPlaying()
                if (currentVoicePlayView == voicePlayView) {
                    // 点击的是当前播放的（停止播放）
                    return
                }
            }
        }
        // 设置当前播放的视图
        currentVoicePlayView = voicePlayView

        // currentVoicePlayView has already been replaced at this point. A null or incomplete
        // record stops playback and makes no new request.
        if (record == null) return

        if (record.languageFrom == null || record.languageTo == null || TextUtils.isEmpty(record.contentTranslate) || TextUtils.isEmpty(record.contentOrig)) {
            return
        }
        val playTxt = if (isTranslation) record.contentTranslate else record.contentOrig
        // Picks the language of the text being read. Example: for a record with from=A, to=B and
        // isReverse false, reading the translation uses B and reading the original uses A; with
        // isReverse true the two are swapped.
        val languate = if (isTranslation) {
            if (record.isReverse) record.languageFrom else record.languageTo
        } else {
            if (record.isReverse) record.languageTo else record.languageFrom
        }

        // The text is first turned into an audio file for the language's ttsCode, and the
        // callbacks drive the view: loading on start, playing once the file is ready, idle on
        // failure.
        voicePlayer!!.executeCompositeFile(languate.ttsCode, playTxt, object : VoiceComposeListener {
            override fun onCompleted(file: String) {
                // currentVoicePlayView is read when the callback fires, not captured here, so a
                // later tap that replaces it changes which view this updates.
                currentVoicePlayView?.startPlaying()
                voicePlayer!!.startPlay(file)
            }

            override fun onDownloadFailed() {
                if (currentVoicePlayView != null) {
                    currentVoicePlayView!!.stop() // 显示空闲样式
                }
                voicePlayer!!.stopPlay()
            }

            override fun onStarting() {
                if (currentVoicePlayView != null) {
                    currentVoicePlayView!!.showLoading()
                }
            }
        })
    }
    /**
     * Takes one use only when rule(0) fails and the stored code for type 0 has a positive count.
     * The count is read back after subtracting and reported. Example: a count of 3 becomes 2, and
     * success(0, 2, 0L) is called. A count of 0 is left as it is.
     */
    fun consumeLimit() {
        if (limitListener != null && !limitListener!!.rule(0)) {
            val code = DataBaseMgr.getInstance().getLimit2Code(0)
            if (code != null && code.count > 0) {
                DataBaseMgr.getInstance().subLimitCount(code)
                val count = DataBaseMgr.getInstance().getLimit2Code(0).count
                limitListener!!.success(0, count, 0L)
            }
        }
    }
}
