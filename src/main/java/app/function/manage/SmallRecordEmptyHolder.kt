/*
 * Compact empty-state row for record lists whose button opens OCR through RouterUtils from the
 * stored activity. It works like HomeRecordEmptyHolder but has its own layout and view id.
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

class SmallRecordEmptyHolder(container: ViewGroup, var activity: AppCompatActivity) :
    RecyclerItemHolder<MediaItemModel, View>(R.layout.viewholder_small_record_empty, container) {
    override fun bind(data: MediaItemModel, position: Int, extra: Int) {
        // The view is looked up on each bind, and the !! throws if the layout has no btn_ocr view.
        val btnOcr = itemView.findViewById<TextView>(R.id.btn_ocr)!!
        // A tap on the OCR button opens OCR (photo word recognition) from the holder's activity.
        btnOcr.setOnSingleClick {
            RouterUtils.openOcr(activity)
        }
    }
}
