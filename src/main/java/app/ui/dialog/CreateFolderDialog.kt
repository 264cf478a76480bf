/*
 * Builds a popup for naming a folder or file record, prefilled with the record's current name. Its
 * helper listeners each receive the popup itself. focusInputDelayed shows the popup and then
 * schedules follow-up work.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.popup.BindingPopup
import app.ui.binding.SearchBarBinding4
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.R

class CreateFolderDialog(
    context: Context, val ocrRecordBean: RCOcrRecordBean,
    val recordViewModel: RecordViewModel,
    val cancelable:Boolean = true, val block :() -> Unit
) : BindingPopup<SearchBarBinding4>(LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null)
    ,false) {
    init {
        // folders and files use different hint and title strings
        val hintTextId = if(ocrRecordBean.recordType == RCRecordType.FOLDER){
            R.string.rename_folder_hint
        }else {
            R.string.rename_file_hint
        }
        binding.searchInput.setHint(hintTextId)

        // The same string resource serves as both the input hint and the visible label.
        binding.hintText.setText(hintTextId)
        binding.searchInput.setText(ocrRecordBean.recordName)
        binding.actionText.setOnClickListener(CreateFolderDismissListener(this))
        binding.labelText.setOnClickListener(LabelClickListener(this))
        binding.searchInput.addTextChangedListener(EmptyTextWatcher(this))
    }

    fun focusInputDelayed(){
        showCentered()
        // Posted 60 ms after showCentered, so ResumeRunnable runs on a later pass of the view's
        // message queue, after showCentered has returned.
        binding.searchInput.postDelayed(ResumeRunnable(this),60)
    }
}
