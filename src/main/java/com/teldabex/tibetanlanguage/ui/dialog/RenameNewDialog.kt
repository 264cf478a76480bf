/*
 * A full-width dialog with a title-less style and a single text field, pre-filled with the given
 * name when one is supplied. onCreate sets the style, onCreateView inflates and binds the layout
 * and wires the field and buttons, and onStart sizes the window once it exists. The text watcher
 * and the confirm, cancel and clear listeners each receive this fragment. onConfirmCallback is a
 * public slot that callers set to receive a string.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.binding.RenameNewBinding
import app.ui.dialog.ClearInputClickListener
import app.ui.dialog.RenameConfirmListener
import app.ui.dialog.RenameDialogConfirmListener
import app.ui.dialog.RenameRunnable
import app.ui.dialog.RenameTextWatcher
import com.hd.rectificationlib.R

class RenameNewDialog(private val fileName: String?) : DialogFragment() {
    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: RenameNewBinding
    var onConfirmCallback: ((String) -> Unit)? = null
    /**
     * Lazy, so a single RenameTextWatcher is built on first use in onCreateView and kept for the
     * fragment's lifetime.
     */
    private val textWatcher = lazy { RenameTextWatcher(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_dialog_animation_fade)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.rename_new, container, false)
        mDataBinding = RenameNewBinding.bind(view)
        // The watcher is attached before setText, so the pre-filled name also passes through it.
        mDataBinding.nameEdit.addTextChangedListener(textWatcher.value)
        if (fileName != null) {
            mDataBinding.nameEdit.setText(fileName)
            // Places the caret after the last character, e.g. "notes" gives position 5.
            mDataBinding.nameEdit.setSelection(fileName!!.length)
        }
        // RenameRunnable runs with the binding 300 ms later, on the edit field's message queue.
        mDataBinding.nameEdit.postDelayed(RenameRunnable(mDataBinding), 300)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDataBinding.confirmButton.setOnClickListener(RenameConfirmListener(this))
        mDataBinding.cancelButton.setOnClickListener(RenameDialogConfirmListener(this))
        mDataBinding.clearButton.setOnClickListener(ClearInputClickListener(this))
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the window is only ready then: full width, height wrapped to
        // content.
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window!!.setGravity(Gravity.CENTER)
        // Touches outside the dialog do not dismiss it, so it closes only through its own buttons.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
