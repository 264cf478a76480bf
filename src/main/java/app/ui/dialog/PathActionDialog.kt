/*
 * Dialog that inflates the path layout and wires two buttons: one to a PDF settings listener, one
 * to a listener given the path string.
 */
package app.ui.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.dialog.popup.BaseBindingDialog
import app.ui.binding.PathDialogBinding
import com.teldabex.tibetanlanguage.R

class PathActionDialog(context: AppCompatActivity, path: String) :
    BaseBindingDialog<PathDialogBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_path, null), true) {

    init {
        binding.pdfSettingsButton.setOnClickListener(PdfSettingsClickListener(context))
        binding.openPathButton.setOnClickListener(OpenPathClickListener(context, path))
    }
}
