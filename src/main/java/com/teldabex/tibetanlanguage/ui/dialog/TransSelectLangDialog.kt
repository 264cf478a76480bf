/*
 * Presents a bottom dialog for picking a source language (RCLangType) and a translation language
 * type (RCTranLangType). The starting values are read from AppPreferences when the dialog is
 * constructed. initView fills two lists from UIDataProvider and highlights the stored choices, and
 * only one list is visible at a time. Item clicks update the highlight, the matching label and the
 * pending field. Confirm hands both values to onLangSelected and dismisses the dialog.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FilterAdapter
import app.dialog.popup.BaseBottomDialog
import app.ocr.util.setVisible
import app.settings.AppPreferences
import app.ui.binding.BasePageBinding
import app.ui.dialog.LangTypeItemBinder
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TransSelectLangDialog(
    private val tranTypeStatus: Boolean
) : BaseBottomDialog<BasePageBinding>(R.layout.dialog_trans_select_lang),
    View.OnClickListener {
    /**
     * Adapter for the source-language list; its selectedIndex marks the highlighted row.
     */
    val mBeforeVM: SelectLangDialog.LangAdapter by lazy { SelectLangDialog.LangAdapter() }
    val mAfterVM: LangTypeItemBinder by lazy { LangTypeItemBinder() }
    var selectedLangType: RCLangType
    private var selectedTranLangType: RCTranLangType
    /**
     * Receives the pair chosen at confirm time; it is not called when the dialog is closed any
     * other way.
     */
    var onLangSelected: ((RCLangType, RCTranLangType) -> Unit)? = null

    override fun initView() {
        dataBinding.setClick(this)
        // true opens on the translation-type list, false opens on the source-language list.
        setTranTypeStatus(tranTypeStatus)
        initLangList()
        dataBinding.rvAfter.run {
            layoutManager = LinearLayoutManager(this@TransSelectLangDialog.context)
            adapter = FilterAdapter(mAfterVM)
        }
        val list = UIDataProvider.getTranLangTypeList(false)
        var initIndex = 0
        // When several entries share the stored nameRes, the last one wins; with no match the
        // highlight stays on index 0.
        list.forEachIndexed { index, rcTranLangType ->
            if (rcTranLangType.nameRes == selectedTranLangType.nameRes) {
                initIndex = index
            }
        }
        mAfterVM.selectedIndex = initIndex
        mAfterVM.notifyDataSetChanged()
        mAfterVM.setData(list)
        dataBinding.tvBefore.text = context?.getString(selectedLangType.nameRes)
        dataBinding.tvAfter.text = context?.getString(selectedTranLangType.nameRes)
        // The item arrives untyped and is cast to RCLangType; the label and field change together,
        // so confirm returns what the label shows.
        mBeforeVM.setOnItemClick { type, index, lastSelectIndex ->
            mBeforeVM.selectedIndex = index
            mBeforeVM.notifyDataSetChanged()
            dataBinding.tvBefore.text = context?.getString((type as RCLangType).nameRes)
            selectedLangType = type as RCLangType
        }

        mAfterVM.setOnItemClick { type, index, lastSelectIndex ->
            mAfterVM.selectedIndex = index
            mAfterVM.notifyDataSetChanged()
            dataBinding.tvAfter.text = context?.getString((type as RCTranLangType).nameRes)
            selectedTranLangType = type as RCTranLangType
        }
    }

    /**
     * A stored CHN_ENG is shown as CHN_; any other value is used as stored. For example, CHN_ENG
     * opens with CHN_ highlighted.
     */
    init {
        val preferences = AppPreferences.instance
        selectedLangType =
            if (preferences.langType == RCLangType.CHN_ENG) RCLangType.CHN_ else {
                preferences.langType
            }
        selectedTranLangType = preferences.tranLangType
    }

    /**
     * Builds a new adapter wrapper each call and recomputes the highlight from selectedLangType,
     * so it reflects the latest selection.
     */
    fun initLangList() {
        dataBinding.rvBefore.run {
            layoutManager = LinearLayoutManager(this@TransSelectLangDialog.context)
            adapter = FilterAdapter(mBeforeVM)
        }

        val list = UIDataProvider.getLangTypeList(false)

        var initIndex = 0
        list.forEachIndexed { index, rcLangType ->
            if (rcLangType.nameRes == selectedLangType.nameRes) {
                initIndex = index
            }
        }
        mBeforeVM.selectedIndex = initIndex
        mBeforeVM.notifyDataSetChanged()
        mBeforeVM.setData(list)
    }


    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when {
            v == dataBinding.btnConfirm -> {
                onLangSelected?.invoke(
                    selectedLangType,
                    selectedTranLangType
                )
                // Rebuilds the source list so it shows the just-confirmed language before the
                // dialog closes.
                initLangList()
                dismissDialog()

            }

            // The two labels act as tabs: tvBefore shows the source list and tvAfter shows the
            // translation list.
            v == dataBinding.tvBefore -> {
                setTranTypeStatus(false)
            }

            v == dataBinding.tvAfter -> {
                setTranTypeStatus(true)
            }

            v == dataBinding.btnClose -> dismissDialog()
        }
        // Reports every click to Sensors analytics, including clicks on views none of the branches
        // handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Keeps exactly one list visible and marks the matching label as selected. For example, state
     * true shows rvAfter and selects tvAfter.
     */
    fun setTranTypeStatus(state: Boolean) {
        dataBinding.rvBefore.setVisible(!state)
        dataBinding.rvAfter.setVisible(state)
        dataBinding.tvAfter.isSelected = state
        dataBinding.tvBefore.isSelected = !state
    }

    override fun isDismissible(): Boolean = true

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
