/*
 * Shows a popup for entering a height with a selectable unit, and hands the typed text and chosen
 * unit to an AreaPickListener on confirm. The confirm button stays disabled and dimmed while the
 * trimmed input is empty. A unit dropdown, built on first use, updates currentUnit together with
 * the unit label and hint, and confirm passes that unit on.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.binding.OrderInfo
import app.ocr.util.hideKeyboard
import app.ocr.util.setDebouncedClickListener
import app.ui.dialog.AreaPickListener
import app.dialog.popup.BindingPopup
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.AreaUnit

class UpdateHeightDialog(
    private val context: Context,
    initValue: Float,
    private val initUnit: AreaUnit
) : BindingPopup<OrderInfo>(
    LayoutInflater.from(context).inflate(
        R.layout.dialog_input_area, null
    ),
    false
) {

    /**
     * Starts at initUnit and changes only through the unit popup callback; confirm reads it at
     * click time.
     */
    private var currentUnit: AreaUnit = initUnit
    var listener: AreaPickListener? = null

    init {
        mDataBinding = mDataBinding
        mDataBinding.tvTitle.text = "请修改您的身高"
        mDataBinding.etInput.hint = "注意单位是${currentUnit.unitStr}"
        mDataBinding.tvUnit.text = currentUnit.des


        mDataBinding.tvCancel.setDebouncedClickListener {
            hideKeyboard(mDataBinding.etInput)
            dismiss()
        }

        mDataBinding.tvSure.setDebouncedClickListener {
            hideKeyboard(mDataBinding.etInput)
            dismiss()
            // Runs after dismiss and passes the raw Editable, untrimmed, so the listener must
            // parse and trim it.
            listener?.onAreaPicked(mDataBinding.tvSure, mDataBinding.etInput.text, currentUnit)
        }
        // Matches the empty-input state the watcher enforces, since no text change has fired yet.
        mDataBinding.tvSure.isEnabled = false
        mDataBinding.tvSure.alpha = 0.6f
        mDataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trimming every char up to a space keeps input like "  " from enabling confirm.
                val text = s.toString().trim { it <= ' ' }
                if (text.isEmpty()) {
                    mDataBinding.tvSure.isEnabled = false
                    mDataBinding.tvSure.alpha = 0.6f
                } else {
                    mDataBinding.tvSure.isEnabled = true
                    mDataBinding.tvSure.alpha = 1f
                }
            }
        })
        mDataBinding.btnSelectUnit.setDebouncedClickListener {
            // Reading unitPopLazy here works although it is declared below init, because the click
            // can only happen after construction has finished.
            unitPopLazy.value.showAsDropDown(mDataBinding.btnSelectUnit, 0, 0, Gravity.CENTER)
        }
    }

    var unitIndex = 1
    /**
     * Created once, so selectUnit(initUnit) only presets the first showing; later openings keep
     * the last choice.
     */
    private val unitPopLazy = lazy {
        SelectUnitPop(context, false) {
            currentUnit = it
            mDataBinding.tvUnit.text = currentUnit.des
            mDataBinding.etInput.hint = "注意单位是${currentUnit.unitStr}"
        }.apply {
            selectUnit(initUnit)
            onVisibilityChanged = { isShowing ->
                if (!isShowing) {
                    mDataBinding.etInput.requestFocus()
                }
                mDataBinding.ivArrow.rotation = if (isShowing) 180f else 0f
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
