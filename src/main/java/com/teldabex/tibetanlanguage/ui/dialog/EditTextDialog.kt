/*
 * A popup asks for a length value and a unit, then passes both to an AreaPickListener. A
 * TextWatcher turns the confirm button on only while the input holds at least one character above
 * ' ' once its ends are trimmed. The unit comes from a lazily built SelectUnitPop, whose callback
 * updates selectedUnit, the unit label and the input hint. Both buttons hide the keyboard and
 * dismiss the popup first. Confirm then hands the confirm view, the raw input text and the
 * selected unit to callback.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.dialog.popup.BindingPopup
import app.ui.binding.OrderInfo
import app.ui.dialog.AreaPickListener
import app.ocr.util.hideKeyboard
import app.ocr.util.setOnClick
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.AreaUnit

class EditTextDialog(private val context: Context) : BindingPopup<OrderInfo>(LayoutInflater.from(context).inflate(R.layout.dialog_input_area, null), false) {

    var callback: AreaPickListener? = null
    /** The input type the field takes when the dialog shows. */
    @JvmField
    var inputType = InputType.TYPE_CLASS_TEXT
    /**
     * The unit popup is built on the first unit-button click and reused after that. Its visibility
     * callback turns the arrow 180 degrees while the popup is open, and gives focus back to the
     * input when it closes.
     */
    private val unitPopup: Lazy<SelectUnitPop> = lazy {
        SelectUnitPop(context, true){
            selectedUnit=it
            mDataBinding.tvUnit.text = selectedUnit.des
            mDataBinding.etInput.hint="注意单位是"+selectedUnit.unitStr
        }.apply {
            onVisibilityChanged = {
                if (!it){
                    mDataBinding.etInput.requestFocus()
                }
                mDataBinding.ivArrow.rotation = if (it)180f else 0f
            }
        }
    }
    /**
     * Starts as AreaUnit.M to match the initial hint set in init, and only the unit popup callback
     * changes it.
     */
    private var selectedUnit = AreaUnit.M
    var unitFlag: Int = 1

    init {
        mDataBinding.tvTitle.text = "请输入这条边现实里的实际长度"
        mDataBinding.etInput.hint="注意单位是米"
        mDataBinding.tvCancel.setOnClick {
            hideKeyboard(mDataBinding.etInput)
            dismiss()
        }
        mDataBinding.tvSure.setOnClick {
            hideKeyboard(mDataBinding.etInput)
            dismiss()
            // The text goes out untrimmed, so leading and trailing spaces reach the listener; if
            // callback is null the entered value goes nowhere.
            callback?.onAreaPicked(mDataBinding.tvSure,mDataBinding.etInput.text,selectedUnit)
        }
        // The confirm button starts disabled at 0.6 alpha until afterTextChanged sees text that is
        // not blank.
        mDataBinding.tvSure.isEnabled=false
        mDataBinding.tvSure.alpha=0.6f
        mDataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trim leading and trailing characters up to ' ' before checking for empty input
                var startIndex = 0
                var endIndex = s.length - 1
                val str=s.toString()
                var beginEmpty = false
                // The loop scans from the front until a non-blank character, then sets beginEmpty
                // and scans from the back. For "  5 ", startIndex stops at 2 and endIndex drops
                // from 3 to 2, which gives "5". For an empty or all-blank string, startIndex
                // passes endIndex and the substring is empty.
                while (startIndex <= endIndex) {
                    val index=if (beginEmpty)endIndex else startIndex
                    val char = str[index]
                    val isEmpty=char <= ' '
                    if (!beginEmpty) {
                        if (isEmpty) {
                            startIndex++
                        } else {
                            beginEmpty=true
                        }
                    } else {
                        if (isEmpty) {
                            endIndex--
                        } else {
                            break
                        }
                    }
                }
                val sk=str.subSequence(startIndex, endIndex + 1)
                if (sk.toString().isEmpty()){
                    mDataBinding.tvSure.isEnabled=false
                    mDataBinding.tvSure.alpha=0.6f
                }else{
                    mDataBinding.tvSure.isEnabled=true
                    mDataBinding.tvSure.alpha=1f
                }
            }
        })
        mDataBinding.btnSelectUnit.setOnClick {
            unitPopup.value.showAsDropDown(mDataBinding.btnSelectUnit,0,0,Gravity.CENTER)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
