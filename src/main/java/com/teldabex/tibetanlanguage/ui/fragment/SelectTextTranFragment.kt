/*
 * Screen for picking text on a photo. The image at "path" is shown in a selectable view, set up
 * from the first OCR result of the record argument. Changes to the selection, the text box and the
 * keyboard are handled by listener classes that receive this fragment. Edits are kept in
 * ocrHistory through pushOcrHistory, and whether the history is empty decides if cancel is
 * enabled.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import app.ui.binding.RecordPageBinding
import app.ui.callback3.InjectingBindingFragment
import app.ui.callback3.KeyboardLayoutListener
import app.ui.callback3.SearchTextWatcher3
import app.ui.callback3.SelectTextContentListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * 选择文字翻译页面 (route /app/selTextTran, opened by NavigateSelectTextTrans); the
 * component injects it through SelectTextTranCallback.
 */
@Route(path = "/app/selTextTran")
class SelectTextTranFragment : InjectingBindingFragment<RecordPageBinding>() {

    companion object {
        /** Keeps [text] as the newest edit: the keyboard and box-selection listeners push here. */
        @JvmStatic
        fun pushOcrHistory(fragment: SelectTextTranFragment, text: String) {
            // The history only grows here. After this call, lastText and the newest entry match.
            fragment.ocrHistory.add(text)
            fragment.lastText = text
            fragment.updateNavVeils()
        }
    }

    var ocrResult: RCOcrResultBean? = null
    var isFirstLoad = true
    var lastText = ""
    val ocrHistory = ArrayList<String>()
    private var path = ""

    override fun getLayoutId(): Int = R.layout.fragment_select_text_tran

    override fun parseArguments(args: Bundle) {
        super.parseArguments(args)
        // Only the first OCR result is used. A missing record or an empty list leaves ocrResult
        // null, so nothing is set up in bindData.
        ocrResult = args.getParcelable<RCOcrRecordBean>("paramOne")?.ocrResult?.firstOrNull()
        path = args.getString("path").orEmpty()
    }

    override fun bindData(binding: RecordPageBinding) {
        // An empty path skips decoding. decodeFile returns null for an unreadable file, which
        // leaves the image empty.
        if (path.isNotEmpty()) binding.choiceImage.setImageBitmap(BitmapFactory.decodeFile(path))
        binding.choiceImage.setOnSelectChangeListener(SelectTextContentListener(this))
        binding.textInput.addTextChangedListener(SearchTextWatcher3(binding, this))
        binding.saveButton.setOnClickListener {
            // The save button toggles between selecting everything and clearing the selection.
            if (binding.choiceImage.isAllSelected()) binding.choiceImage.clearSelection() else binding.choiceImage.selectAll()
        }
        // The listener sits on the whole window's view tree, so the layout changes caused by the
        // keyboard opening or closing reach KeyboardLayoutListener.
        mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this, binding))
        ocrResult?.let {
            binding.choiceImage.setUp(it)
            // On first show, all text starts selected.
            binding.choiceImage.selectAll()
        }
    }

    /** The cancel button takes back an edit only while the history holds one. */
    fun updateNavVeils() {
        // This reads binding, so it must run only while the view exists.
        binding.cancelButton.isEnabled = ocrHistory.isNotEmpty()
    }
}
