/*
 * Bottom popup that lets the user pick an image filter from a horizontal strip of previews, each
 * made by applying one entry of UIDataProvider.filterList to a 150 by 150 copy of the origin
 * image. Previews are built once, at construction, in a coroutine tied to the activity's
 * lifecycle, and show re-selects the current filter each time the popup opens. The shared
 * FilterItemBinder holds the list data and the selected index. Tapping an item moves the selection
 * and passes its filter to block at once, while the confirm and cancel buttons only dismiss and
 * report through onConfirm and onCancel.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.popup.BindingPopup
import app.util.ImageLoader
import app.ocr.util.setOnSingleClick
import app.ui.binding.DialogFilterBinding
import app.ui.dialog.FilterBitmapPair
import app.ui.dialog.FilterItemBinder
import app.ui.adapter.FilterAdapter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//滤镜弹窗
class FilterDialog(
    context: AppCompatActivity,
    origin: String,
    currentFilter: RCFilter,
    checkBoxVisible: Boolean,
    block: (RCFilter) -> Unit,
) : BindingPopup<DialogFilterBinding>(
    LayoutInflater.from(context).inflate(
        R.layout.dialog_filter,null), false
) {
    var activity: AppCompatActivity = context

    val selectionState =
        FilterItemBinder()

    var onConfirm: ((Boolean) -> Unit)? = null
    var onCancel: (() -> Unit)? = null //点击取消后的回调
    /**
     * Called with true from show and with false from onDismiss.
     */
    var onShowChanged: ((Boolean) -> Unit)? = null

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(/* context = */ activity, /* orientation = */
                RecyclerView.HORIZONTAL, /* reverseLayout = */ false
            )
        binding.recyclerView.adapter = FilterAdapter(selectionState)
        // isInvisible hides the checkbox row but keeps its layout space.
        if (checkBoxVisible) {
            binding.checkBoxContainer.isVisible = true
        } else {
            binding.checkBoxContainer.isInvisible = true
        }
        binding.btnCancel.setOnSingleClick {
            dismiss()
            onCancel?.invoke()
        }
        // Confirm passes whether the checkbox is ticked, and show clears it every time.
        binding.btnSure.setOnSingleClick {
            dismiss()
            onConfirm?.invoke(binding.checkBox.isChecked)
        }
        val filterList = UIDataProvider.filterList
        val result = ArrayList<FilterBitmapPair>()
        activity.lifecycleScope.launch {
            var currentIndex = 0
            withContext(Dispatchers.IO) {
                // The blocking get runs inside the IO dispatcher, and previews are built in
                // filterList order.
                val originBitmap =
                    ImageLoader.with(activity)
                        .asBitmap()
                        .load(origin)
                        .submit(150, 150)
                        .get()
                // currentIndex stays 0 when currentFilter matches nothing, and with duplicate
                // entries the last match wins.
                filterList.forEachIndexed { index, it ->
                    if (currentFilter == it) {
                        currentIndex = index
                    }
                    val bitmap = LocalHelper.applyFilter(filter = it, origin = originBitmap)
                    result += FilterBitmapPair(filter = it, bitmap = bitmap)
                }
            }
            withContext(Dispatchers.Main) {
                // The selected index is set before setData hands the previews to the adapter.
                selectionState.selectedIndex=currentIndex
                selectionState.setData(result)
            }
        }
        selectionState.setOnItemClick { item, position, _ ->
            val previousIndex = selectionState.selectedIndex
            selectionState.selectedIndex = position
            // Old and new rows are both refreshed with payload true, and a negative index means
            // nothing was selected.
            if (previousIndex >= 0) {
                selectionState.notifyItemChanged(previousIndex, true)
            }
            if (selectionState.selectedIndex >= 0) {
                selectionState.notifyItemChanged(selectionState.selectedIndex, true)
            }
            // Applies the filter on every tap, before and regardless of confirm.
            block((item as FilterBitmapPair).filter)
        }
    }

    override fun onDismiss() {
        onShowChanged?.invoke(false)
    }

    fun show(currentFilter: RCFilter) {
        binding.checkBox.isChecked=false//每次显示的时候都将选择结果设置为不选择
        val indexOf = UIDataProvider.filterList.indexOf(currentFilter)
        // indexOf gives -1 for a filter not in filterList, so the first filter (index 0) is
        // selected instead.
        val i = if (indexOf < 0) 0 else indexOf
        val previousIndex = selectionState.selectedIndex
        selectionState.selectedIndex = i
        if (previousIndex >= 0) {
            selectionState.notifyItemChanged(previousIndex, true)
        }
        if (selectionState.selectedIndex >= 0) {
            selectionState.notifyItemChanged(selectionState.selectedIndex, true)
        }
        onShowChanged?.invoke(true)
        animationStyle = R.style.dialogBottomToTop
        showAtLocation(binding.btnCancel, Gravity.BOTTOM, 0, 0)
    }

}
