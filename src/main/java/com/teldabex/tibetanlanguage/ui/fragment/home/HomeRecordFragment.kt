/*
 * Builds a two-page screen that switches between a record-file list and a favorites list. It has a
 * header that emphasises the active tab and a side banner about membership status. parseArguments
 * must run before bindData, because it sets recordType and ocrType and passes the same Bundle to
 * the lazily created file fragment. bindData picks the pages and header views, wires the pager,
 * starts a count load and selects the first tab. Pager swipes go through selectMenu, while header
 * counts come from event-bus keys and a view-model value.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ocr.util.observeEvent
import app.ocr.util.setOnPageSelected
import app.ocr.util.setViewVisible
import app.ui.binding.RecordFragmentBinding
import app.util.SensorsEventTracker
import app.home.adapter.HiltInjectedFragment
import app.translate.ui.PagerFragmentAdapter
import app.home.adapter.HistoryClickListener
import app.home.adapter.HomeRecordActions
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.hd.trans.ui.base.TransInit
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 收藏夹的主页面
 */
@Route(path = "/app/record")
class HomeRecordFragment : HiltInjectedFragment<RecordFragmentBinding>() {

    /**
     * Header views in page order, so index i maps to pager page i; assigned only in bindData, so
     * selectMenu or onMenuClicked before that throws UninitializedPropertyAccessException.
     */
    private lateinit var menus: Array<View>
    /**
     * Starting page index from the arguments; 0 also selects the favorites load in bindData
     * instead of the size query.
     */
    private var recordType: Int = 0
    /**
     * Must be assigned by the caller before bindData, which reads its value for the membership
     * banner.
     */
    lateinit var liverUser: RCLiveUser

    fun getLiveUser() = liverUser

    companion object {
        const val RECORD_HISTORY = 0

        // 菜单点击：选中被点击的菜单并切换到对应页面
        fun HomeRecordFragment.onMenuClicked(view: View) {
            for (menu in menus) {
                menu.isSelected = menu == view
                var position = 1
                if (view == binding.layLeftOnOff) {
                    setTabHighlight(true)
                    position = 0
                } else if (view == binding.layToolsBar) {
                    setTabHighlight(false)
                } else {
                    setTabHighlight(true)
                    position = 0
                }

                binding.viewPage.setCurrentItem(position)
            }
        }
    }

    private val favoritesViewModel: RecordFavoritesModel by activityViewModels()
    private val recordViewModel: RecordViewModel by activityViewModels()
    private var ocrType: RCOcrType = RCOcrType.OCR_ALL
    @get:JvmName("recordFileFragmentValue")
    private val recordFileFragment: RecordFileFragment by lazy { RecordFileFragment() }

    override fun bindData(dataBinding: RecordFragmentBinding) {
        var fragments = arrayListOf(getRecordFileFragment(), RecordFavoritesFragment())
        when {
            // A specific OCR type with recordType 0 shows only the file page and hides the
            // favorites bar; menus then has one entry, so only index 0 is valid.
            ocrType != RCOcrType.OCR_ALL && recordType == 0 -> {
                TransInit.getTrackerListener().view("历史记录")
                dataBinding.layToolsBar.setViewVisible(false)
                menus = arrayOf(dataBinding.layLeftOnOff)
                fragments = arrayListOf(getRecordFileFragment())
            }
            else -> {
                TransInit.getTrackerListener().view("收藏夹")
                menus = arrayOf(dataBinding.layLeftOnOff, dataBinding.layToolsBar)
            }
        }
        // A non-VIP user sees the expired banner. A VIP who is not lifetime and whose
        // getVipEndData is below 7 sees the expiry date. Every other case hides the banner.
        if (getLiveUser().value.isVip) {
            if (getLiveUser().value.isNoLifeVip()) {
                if (getLiveUser().value.getVipEndData() < 7) {
                    dataBinding.layRightOnOff.setViewVisible(true)
                    val mColor = getColorRes(R.color.color_FF4C6B)
                    val mSpan = ForegroundColorSpan(mColor)
                    val vipDate = getLiveUser().value.getVipDate()
                    val tv = "会员到期时间：${vipDate}"
                    val mSpanText = SpannableStringBuilder(tv)
                    // Offset 7 is the length of the seven-character prefix including the
                    // full-width colon. With a date 10 characters long, characters 7 to 17 are
                    // coloured, which is exactly the date.
                    mSpanText.setSpan(mSpan, 7, 7 + vipDate.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    dataBinding.textAlertMeasure.text = mSpanText
                    dataBinding.layRightOnOff.setBackgroundResource((R.drawable.side_bg_yellowgradual))
                } else {
                    dataBinding.layRightOnOff.setViewVisible(false)
                }
            } else {
                dataBinding.layRightOnOff.setViewVisible(false)
            }
        } else {
            dataBinding.layRightOnOff.setViewVisible(true)
            dataBinding.textAlertMeasure.text = "会员已过期"
            dataBinding.layRightOnOff.setBackgroundResource((R.drawable.side_bg_yellow))
        }
        dataBinding.layRightOnOff.setOnClickListener(HistoryClickListener(this))
        // With only one or two pages, a limit of 4 keeps every page alive while swiping.
        dataBinding.viewPage.offscreenPageLimit = 4
        dataBinding.viewPage.adapter = PagerFragmentAdapter(childFragmentManager, fragments)
        //viewPager 滑动事件
        dataBinding.viewPage.setOnPageSelected() {
            when (it) {
                0 -> {
                    SensorsEventTracker.instance.trackClickDefaults("收藏夹", null, null, "切换到历史记录", 0, null, null)
                }
                1 -> {
                    //监听到界面变化回调
                    SensorsEventTracker.instance.trackClickDefaults("翻译历史", null, null, "切换到收藏夹", 0, null, null)
                }
                else -> Unit
            }

            selectMenu(it)
        }
        if (recordType == 0) {
            favoritesViewModel.loadRecords()
        } else {
            recordViewModel.queryAllRecordSize(ocrType)
        }
        // recordType is used as an index into menus, so it must be 0 or 1, or only 0 when a single
        // menu is built.
        selectMenu(recordType)
        dataBinding.recordHandler = HomeRecordActions(this, dataBinding)


        //历史文件的总数量
        LiveEventBus.get(RCEvent.KEY_FILE_COUNT_CHANGED, RCEvent.FileCount::class.java).observeEvent(this) { itemP ->
            dataBinding.tvReportTitle.text = getString(R.string.all_history).format(itemP.number)
        }
        //收藏的总数量
        LiveEventBus.get(RCEvent.KEY_FAVORITES_COUNT_CHANGED, RCEvent.FavoritesCount::class.java).observeEvent(this) { itemP ->
            dataBinding.tvReportNoText.text = getString(R.string.favorites_history).format(itemP.number)
        }
        // This writes to the same TextView as the favorites event above, so whichever value
        // arrives last is shown.
        observeInViewLifecycle(favoritesViewModel.favoritesCount) { itemP ->
            dataBinding.tvReportNoText.text = getString(R.string.favorites_history).format(itemP)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.record_fragment
    }

    override fun parseArguments(args: Bundle) {
        recordType = args.getInt("record", 0)
        // A missing "ocrType" key yields null, and casting null to the non-null type throws, so
        // callers must always supply it.
        ocrType = args.getSerializable("ocrType") as RCOcrType
        args.getBoolean("checkAllFiles")
        getRecordFileFragment().arguments = args
    }

    /**
     * Returns the single lazy instance, so the Bundle set in parseArguments reaches the same
     * fragment that is placed in the pager.
     */
    fun getRecordFileFragment(): RecordFileFragment {
        return recordFileFragment
    }


    override fun hasStatusBar(): Boolean {
        return false
    }

    //标签的切换样式
    fun setTabHighlight(highlight: Boolean) {
        if (highlight) {
            binding.tvReportTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.tvReportNoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding.imgRightMenuIcon.setImageResource((R.mipmap.ic_historical_liefeng))
            binding.leftLine.setViewVisible(true)
            binding.rightLine.setViewVisible(false)
        } else {
            binding.tvReportTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding.tvReportNoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.imgRightMenuIcon.setImageResource((R.mipmap.ic_collection_liefeng))
            binding.leftLine.setViewVisible(false)
            binding.rightLine.setViewVisible(true)
        }
    }

    /**
     * Only the chosen view is marked selected and the others keep their state; an index other than
     * 0 or 1 moves the pager without changing the highlight.
     */
    fun selectMenu(i: Int) {
        menus[i].isSelected = true
        when (i) {
            RECORD_HISTORY -> {
                setTabHighlight(true)
            }
            1 -> {
                //收藏夹
                setTabHighlight(false)
            }
        }
        binding.viewPage.currentItem = i
    }


    interface TabListener {
        fun onHistoryTabSelected()
        fun onFavoritesTabSelected()
        fun onFileCountChanged()
        fun onFavoritesCountChanged()
    }

}
