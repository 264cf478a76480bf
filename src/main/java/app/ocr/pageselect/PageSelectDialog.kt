/*
 * Shows a menu in one of two modes, chosen by comparing the title with the dialog_whole string: a
 * whole-document mode with two layout actions and an optional all-pages/current-page switch, and a
 * single-page mode with rename and share entries and a page label. Taps on the page rows change
 * allPagesSelected and move the highlight. Taps on the top or bottom action row pass FIRSTFUN or
 * SECONDFUN and the selection to the listener, then close the dialog.
 */
package app.ocr.pageselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.dialog.popup.BaseBindingDialog
import app.ui.binding.ItemMenuBinding
import app.util.SensorsEventTracker
import app.util.TextLabels
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCFunctionType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PageSelectDialog(
    @JvmField val context: Context,
    @JvmField val title: String,
    @JvmField val allowPageSwitch: Boolean,
    @JvmField val pageIndex: Int,
    @JvmField var pageSelectListener: PageSelectListener?
) : BaseBindingDialog<ItemMenuBinding>(context, LayoutInflater.from(context).inflate(R.layout.item_menu, null), true), View.OnClickListener {

    /**
     * Tells the action rows whether they apply to all pages. It starts true to match the highlight
     * set at the end of init, and it is passed unchanged to onPageSelected.
     */
    @JvmField
    var allPagesSelected = true

    init {
        // Sends every bound click to onClick, which tells the rows apart by view identity.
        dataBinding.setClick(this)
        dataBinding.seventhItem.text = title
        // The title must equal the localized dialog_whole string exactly to get whole-document
        // mode. onClick repeats the same comparison to choose its analytics labels.
        if (context.resources.getString(R.string.dialog_whole) == dataBinding.seventhItem.text) {
            dataBinding.fourthItem.visibility = View.GONE
            // The page switch row appears only in whole-document mode, and only when
            // allowPageSwitch is set.
            dataBinding.rootLayout.visibility = (if (allowPageSwitch) View.VISIBLE else View.GONE)
            dataBinding.thirdItem.text = context.resources.getString(R.string.dialog_intelligent_ty)
            dataBinding.fifthItem.text = context.resources.getString(R.string.picture_quality_optimize)
        } else {
            dataBinding.fourthItem.visibility = View.VISIBLE
            // pageIndex is inserted into page_index as text with no offset, so 3 shows as "3".
            dataBinding.fourthItem.text = java.lang.String.format(context.getString(R.string.page_index), pageIndex.toString())
            dataBinding.rootLayout.visibility = View.GONE
            dataBinding.thirdItem.text = context.resources.getString(R.string.name_modify_dialog)
            dataBinding.fifthItem.text = context.resources.getString(R.string.share_dialog)
        }
        updateSelectionHighlight(false)
    }

    /**
     * Exactly one page row gets the page_select_dialog background: true highlights sixthItem (the
     * current page) and false highlights firstItem (all pages).
     */
    fun updateSelectionHighlight(isCurrentPage: Boolean) {
        if (isCurrentPage) {
            dataBinding.sixthItem.background = context.getDrawable(R.drawable.page_select_dialog)
            dataBinding.firstItem.background = null
            return
        }
        dataBinding.firstItem.background = context.getDrawable(R.drawable.page_select_dialog)
        dataBinding.sixthItem.background = null
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        if (view === dataBinding.secondItem) {
            SensorsEventTracker.instance.trackClickDefaults(
                "识别结果",
                "取消",
                TextLabels.typesetting
            )
            dismiss()
        } else if (view === dataBinding.firstItem) {
            SensorsEventTracker.instance.trackClickDefaults(
                "识别结果",
                "所有页",
                "排版"
            )
            // A page row only changes state and highlight. The dialog stays open until an action
            // row or secondItem is tapped.
            allPagesSelected = true
            updateSelectionHighlight(false)
        } else if (view === dataBinding.sixthItem) {
            SensorsEventTracker.instance.trackClickDefaults(
                "识别结果",
                "当前页",
                "排版"
            )
            allPagesSelected = false
            updateSelectionHighlight(true)
        } else if (view === dataBinding.topLayout) {
            val tracker = SensorsEventTracker.instance
            val title = "识别结果"
            val label2 = TextLabels.typesetting
            tracker.trackClickDefaults(
                title,
                (
                        if (context.resources.getString(R.string.dialog_whole) == dataBinding.seventhItem.text) "智能排版" else "所有页"
                        ),
                label2
            )
            // In single-page mode the flag keeps its last value, which is true unless sixthItem
            // was tapped.
            if (pageSelectListener != null) {
                pageSelectListener!!.onPageSelected(RCFunctionType.FIRSTFUN, allPagesSelected, this)
            }
            dismiss()
        } else if (view === dataBinding.bottomLayout) {
            val tracker = SensorsEventTracker.instance
            val title = "识别结果"
            val label2 = TextLabels.typesetting
            tracker.trackClickDefaults(
                title,
                (
                        if (context.resources.getString(R.string.dialog_whole) == dataBinding.seventhItem.text) "逐行排版" else "当前页"
                        ),
                label2
            )
            if (pageSelectListener != null) {
                pageSelectListener!!.onPageSelected(RCFunctionType.SECONDFUN, allPagesSelected, this)
            }
            dismiss()
        }
        // Runs after every branch, including the ones that dismissed the dialog and clicks that
        // matched no row.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    interface PageSelectListener {
        fun onPageSelected(type: RCFunctionType, allSelected: Boolean, dialog: PageSelectDialog)
    }
}
