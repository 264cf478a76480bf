/*
 * Offers a popup for naming a new folder. Construction derives a name unused by the given records,
 * shows it as the input hint, and passes it with the view model to the confirm listener, while a
 * text watcher gates that confirm action on what is typed.
 */
package app.ui.dialog

import com.teldabex.tibetanlanguage.R

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.dialog.popup.BindingPopup
import app.ui.binding.SearchBarBinding4
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel

/**
 * Dialog for creating a folder.
 */
@SuppressLint("ClickableViewAccessibility")
class CreateFolderDialog2(
    context: Context,
    coreRecord: RecordViewModel,
    var records: MutableList<RCOcrRecordBean>
) : BindingPopup<SearchBarBinding4>(
    LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null),
    false
) {

    init {
        // The localized default name both labels the popup and seeds the unique-name search over
        // records.
        val name = context.getString(R.string.create_new_folder)
        binding.hintText.text = name
        // The input hint and the confirm action use a name that no existing record already has.
        val uniqueName = coreRecord.uniqueRecordName(name, 0, "", records)
        binding.searchInput.hint = uniqueName
        binding.actionText.setOnClickListener(CloseClickListener2(this))
        binding.labelText.setOnClickListener(CreateFolderClickListener(this, uniqueName, coreRecord))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Disables the confirm action while the input consists only of whitespace
            override fun afterTextChanged(s: Editable?) {
                // Empty input stays enabled at full opacity; for example "  " disables the action
                // and dims it to 0.6, while " a " enables it again.
                if (s.toString().trim().isNotEmpty() || s.toString().isEmpty()) {
                    binding.labelText.isEnabled = true
                    binding.labelText.alpha = 1f
                } else {
                    binding.labelText.isEnabled = false
                    binding.labelText.alpha = 0.6f
                }
            }
        })
    }

    fun dismissAfterDelay() {
        // Shows the popup centred first, then posts NoPaymentCopyRunnable on the input view's
        // queue to run 60 ms later.
        showCentered()
        binding.searchInput.postDelayed(NoPaymentCopyRunnable(this), 60L)
    }
}
