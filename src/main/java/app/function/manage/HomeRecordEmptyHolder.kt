/*
 * Empty-state row for the home record list whose OCR text opens the OCR screen through
 * RouterUtils, using the activity passed at construction.
 */
package app.function.manage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.adapter.holder.RecyclerItemHolder
import app.ui.adapter.model.MediaItemModel
import app.ocr.util.setOnSingleClick
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.router.RouterUtils

class HomeRecordEmptyHolder(container: ViewGroup, var activity: AppCompatActivity) :
    RecyclerItemHolder<MediaItemModel, View>(R.layout.viewholder_home_record_empty, container) {
    override fun bind(moduleState: MediaItemModel, position: Int, extra: Int) {
        // The !! throws a NullPointerException if the layout has no txtOcr view.
        val txtOcr = itemView.findViewById<TextView>(R.id.txtOcr)!!
        // A tap on the OCR text opens OCR (photo word recognition) from the holder's activity.
        txtOcr.setOnSingleClick {
            RouterUtils.openOcr(activity)
        }
    }
}
