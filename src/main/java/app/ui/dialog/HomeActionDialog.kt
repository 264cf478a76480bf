/*
 * Shows a menu dialog for a record. Each of its three buttons gets a listener object built around
 * this dialog.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ui.binding.HomeActionBinding
import app.ui.callback3.OcrRecordActionListener
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.R

class HomeActionDialog(context: Context, @JvmField var homeClick: OcrRecordActionListener,
                       @JvmField var record: RCOcrRecordBean? = null, @JvmField var position:Int = 0) :
    BaseBindingDialog<HomeActionBinding>(context,
    LayoutInflater.from(context).inflate(R.layout.pop_folder_menu, null), true
) {

    init {
        mDataBinding.closeButton.setOnClickListener(CloseClickListener(this))
        mDataBinding.ocrButton.setOnClickListener(OcrRecordClickListener(this))
        mDataBinding.recordButton.setOnClickListener(RecordClickListener(this) )
    }

}
