/*
 * Imports the selected media items when clicked. If nothing is selected, the image currently shown
 * is selected first. Titles are then loaded for the selection in the fragment's coroutine scope.
 */
package album.preview

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ocr.viewmodel.AppContextHolder
import com.garsalix.album.AlbumHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garsalix.album.ui.loadMediaTitles
import kotlinx.coroutines.launch

class ImportClickListener(@JvmField val fragment: ImagePreviewFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            // While clicks are blocked, the click is only tracked and nothing is imported.
            if (!AppContextHolder.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            AlbumHelper.onImport("导入")
            var toImportItemList = model.getSelectedItems()
            // A position past the list end yields no item, and the selection stays empty.
            if (toImportItemList.isEmpty() && !imageList.isEmpty()) {
                // nothing selected yet: import the image currently shown
                val currentItem = if (position < imageList.size) imageList[position] else null
                currentItem?.let { model.toggleItem(it) }
            }
            // The selection is read again because toggleItem may have just changed it.
            toImportItemList = model.getSelectedItems()
            if (toImportItemList.isNotEmpty()) {
                lifecycleScope.launch {
                    loadMediaTitles(toImportItemList)
                }
            }
        }
        // Every click is tracked, on both the blocked path and the import path.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
