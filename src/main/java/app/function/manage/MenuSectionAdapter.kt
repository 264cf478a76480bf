/*
 * Shows a list of HomeMenu items as one popup section: the whole list is one data item, and
 * binding it builds a three-column sortable grid. On first bind, bindItem sets up the grid's
 * FilterAdapter, the ItemTouchHelper and the recyclerView field, and hands the menus to the
 * SortableFunctionManagerVm controller. The controller's drop target uses that recyclerView and
 * touchHelper to start a drag. Before the first bind both are null, so a drop then starts nothing.
 */
package app.function.manage

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.base.BaseDataBindingPopup
import app.ocr.viewmodel.AppContextHolder
import app.ui.adapter.FilterAdapter
import app.ui.adapter.listener.DropTarget
import app.ui.binding.MenuListBinding
import androidx.recyclerview.widget.ItemTouchHelper
import app.util.SwipeDragCallback
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.R

class MenuSectionAdapter(
    activity: Context,
    functionList: ArrayList<HomeMenu>,
    mBlockDisplacement: (List<HomeMenu>) -> Unit,
    block: (HomeMenu) -> Unit
) : BaseDataBindingPopup(R.layout.vm_manager_tools_common) {

    @JvmField val context: Context = activity
    @JvmField val functionList: ArrayList<HomeMenu> = functionList
    @JvmField val onListChanged: (List<HomeMenu>) -> Unit = mBlockDisplacement
    @JvmField val onItemClick: (HomeMenu) -> Unit = block
    @JvmField var recyclerView: RecyclerView? = null
    /**
     * Built from the same list and callbacks as this adapter, it also becomes the grid's
     * FilterAdapter source and the SwipeDragCallback's controller.
     */
    @JvmField val controller = SortableFunctionManagerVm(
        functionList,
        mBlockDisplacement,
        block,
    )
    @JvmField var touchHelper: ItemTouchHelper? = null
    @JvmField val itemTouchCallback = SwipeDragCallback(controller)


    init {
        // The entire list is added as a single item, which is why bindItem casts its item to
        // List<HomeMenu>.
        addData(functionList)
        controller.dropTarget = object : DropTarget {
            override fun onDrop(data: Any?, x: Int, y: Int): Boolean {
                // Data that is not a HomeMenu throws ClassCastException here. The y argument is
                // treated as the adapter position to drag.
                val sourceMenu = data as HomeMenu
                // Start dragging the item at the target adapter position
                recyclerView?.findViewHolderForAdapterPosition(y)?.let { itemhHolder ->
                    AppContextHolder.setDragging(false)
                    touchHelper?.startDrag(itemhHolder)
                }
                // The drop is reported as handled even when no view holder was found.
                return true
            }
        }
    }


    /** Drops of the sortable section (the callback's clear) are reported to its controller. */
    fun onListChanged(callback: SwipeDragCallback) {
        callback.clearListener = controller
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        val mbinding = binding as MenuListBinding
        val menus = item as List<HomeMenu>
        recyclerView = mbinding.recyclerView
        // The tag marks a RecyclerView as set up, so later binds of the same view keep its adapter
        // and do not pass new menus to the controller.
        if (mbinding.recyclerView.tag == null) {
            mbinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            val sourceAdapter = FilterAdapter(controller)
            mbinding.recyclerView.adapter = sourceAdapter
            controller.adapter = sourceAdapter
            controller.setData(menus)
            touchHelper = ItemTouchHelper(itemTouchCallback)
            this.touchHelper!!.attachToRecyclerView(mbinding.recyclerView)

            mbinding.recyclerView.tag = "already_load"
        }
    }
}
