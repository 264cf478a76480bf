/*
 * Lets the user build a set of at most nine common tools. The list passed in under "functionList"
 * is shown in an editable top section, and category sections below offer tools to add. Adding goes
 * through functionVm, removal through the commonVm callback, and drag reordering through
 * blockDisplacementVm; all three change the same functionList object and set edited. Saving writes
 * that list to DeviceUtils and its display names to AppPreferences, then finishes the activity.
 * parseArguments must run before any lazy adapter is created, since they all read functionList.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.settings.AppPreferences
import app.ui.binding.ToolsManagerPageBinding
import app.util.SensorsEventTracker
import app.util.DeviceUtils
import app.function.manage.MenuSectionAdapter
import app.function.manage.SpaceHolder
import app.function.manage.TitleHolder
import app.function.manage.DataBindingItem
import app.function.manage.AddFunctionManagerVm
import app.ui.dialog.CommonTitleTipDialog
import app.home.adapter.ToolsManagerFragmentBase
import app.ui.adapter.FilterAdapter
import app.ocr.util.setOnSingleClick
import app.ocr.util.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider

/**
 * 管理工具ui
 */
@Route(path = "/app/TOOLS_MANAGER_FRAGMENT")
class ToolsManagerFragment : ToolsManagerFragmentBase<ToolsManagerPageBinding>() {

    /**
     * Set by any add, removal or reorder and never cleared; it decides whether back shows the
     * unsaved-changes dialog.
     */
    private var edited = false

    /**
     * The right button reuses the save button's handler through performClick, so saving has a
     * single path; the left button leaves without saving.
     */
    private val exitConfirmDialog by lazy {
        CommonTitleTipDialog(betterActivity, "", "当前编辑尚未保存", "直接退出", "保存").apply {
            rightBlock = {
                this@ToolsManagerFragment.binding.tvRight.performClick()
            }
            leftBlock = { betterActivity.finish() }
        }
    }

    private lateinit var functionList: ArrayList<HomeMenu>

    private lateinit var adapter: FilterAdapter

    /**
     * Add callback handed to every category VM. A duplicate and a full list each show their own
     * toast, and both can show at once; the menu is added only when neither holds.
     */
    private val functionVm by lazy {
        { menu: HomeMenu ->
            val b = functionList.contains(menu)
            if (b) {
                "该功能已经添加过了".showToast()
            }
            // With nine tools present the toast shows and nothing is added, while at eight a new
            // tool becomes the ninth.
            if (functionList.size >= 9) {
                "常用工具最多添加9个功能，超出请先移除后再添加".showToast()
            }
            if (!b && functionList.size < 9) {
                edited = true
                val fv = commonVm.controller
                // Appends at the end of the common section's items, e.g. with 8 items the new one
                // goes to index 8, and the range notify animates just that one cell instead of
                // rebinding the grid.
                val position = fv.items.size
                fv.items.add(position, menu as Any)
                fv.notifyItemRangeInserted(position, 1)
                // Keeps functionList, which is what gets saved, in step with the displayed items.
                functionList.add(menu)
            }
        }
    }

    /**
     * 常用工具拖动排序后，用新的顺序替换列表
     */
    private val blockDisplacementVm by lazy {
        { list: List<HomeMenu> ->
            if (list.isNotEmpty()) {
                // Contents are replaced in place rather than the field being reassigned, so the
                // VMs holding this same list object see the new order; an empty list is ignored,
                // so a drag never wipes the selection.
                edited = true
                functionList.clear()
                functionList.addAll(list)
            }
        }
    }

    private val tipsManageVm by lazy {
        DataBindingItem()
    }

    /**
     * 常用
     */
    private val commonVm by lazy {
        // The trailing lambda runs when a tool is removed from the common section and rebinds that
        // tool's cell in each category so its add icon can change.
        MenuSectionAdapter(betterActivity, functionList, blockDisplacementVm) { menu ->
            edited = true
            vmList.forEach {
                // indexOf gives -1 for categories that do not contain the tool, and those are
                // skipped.
                val indexOf = it.items.indexOf(menu as Any)
                if (indexOf != -1) {
                    // The payload asks for a partial rebind of that cell rather than a full one.
                    it.notifyItemChanged(indexOf, "update_add_icon")
                }
            }
        }.also { it.onListChanged(it.itemTouchCallback) }
    }

    /**
     * Each category VM gets the same functionList and add callback, differing only in its tool
     * group from UIDataProvider.
     */
    private val transVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getHomeTransTools())
        }
    }
    private val arVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getARTools())
        }
    }
    private val wordsDistinguishVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.wordsDistinguish())
        }
    }
    private val pdfChangeVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.homeToolsPdfChange())
        }
    }
    private val pdfEditVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.homeToolsPdfEdit())
        }
    }
    private val repairVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getRepairTools())
        }
    }
    private val universalRecognitionVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getUniversalRecognition())
        }
    }
    private val audio2TextVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getAudio2TextTools())
        }
    }
    private val idPhotoVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getIdentificationPhotoTools())
        }
    }
    private val scanVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getScanTools())
        }
    }
    private val imageToolVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getImageTools())
        }
    }
    private val measureVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.measureTools)
        }
    }
    private val qrCodeVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getQRCordTools())
        }
    }
    private val countVm by lazy {
        AddFunctionManagerVm(betterActivity, "管理工具", functionList, functionVm).apply {
            setData(UIDataProvider.getCountTools())
        }
    }

    /**
     * A removal walks this list to refresh the tool wherever it appears; the first read creates
     * all fourteen category VMs.
     */
    private val vmList: ArrayList<AddFunctionManagerVm> by lazy {
        arrayListOf(
            transVm,
            arVm,
            wordsDistinguishVm,
            pdfChangeVm,
            pdfEditVm,
            repairVm,
            universalRecognitionVm,
            audio2TextVm,
            idPhotoVm,
            scanVm,
            imageToolVm,
            measureVm,
            qrCodeVm,
            countVm
        )
    }

    override fun getLayoutId() = R.layout.page_layout

    override fun parseArguments(args: Bundle) {
        // A missing "functionList" argument makes this cast throw, so callers must always pass the
        // list.
        functionList = args.getParcelableArrayList<HomeMenu>("functionList") as ArrayList<HomeMenu>
    }

    override fun bindData(dataBinding: ToolsManagerPageBinding) {
        // Six-column grid shared by title rows and tool cells.
        binding.recyclerView.layoutManager = GridLayoutManager(betterActivity, 6)
        // Sections appear in this order, each title followed by its items, with a spacer at the
        // end.
        adapter = FilterAdapter(
            TitleHolder(R.string.mine_mine_functional_usage_2),
            commonVm,
            TitleHolder(R.string.home_translate),
            transVm,
            TitleHolder(R.string.home_universal),
            audio2TextVm,
            TitleHolder(R.string.home_tools_scan_4),
            scanVm,
            TitleHolder(R.string.home_words_distinguish),
            wordsDistinguishVm,
            SpaceHolder()
        )
        binding.recyclerView.adapter = adapter
        binding.tvLeft.setOnSingleClick {
            onBackPressed()
        }


        binding.tvRight.setOnSingleClick {
            SensorsEventTracker.instance.trackClickDefaults("工具箱", elementName = "保存")
            // Display names are resolved from each tool's nameRes at save time, in the list's
            // current order.
            val listView: MutableList<String> = mutableListOf()
            functionList.forEach {
                listView.add(resources.getString(it.nameRes))
            }
            // The menu objects and their name strings are stored separately, in the same order.
            DeviceUtils.setHomeMenus(functionList)
            AppPreferences.savedTools = listView
            // 居中显示自定义样式的提示
            val context = betterActivity
            // The custom toast layout must have a TextView as its first child, since the cast
            // below relies on it.
            val layout = LayoutInflater.from(context).inflate(R.layout.view_toast, null) as LinearLayout
            val toast = Toast.makeText(context, "已保存", Toast.LENGTH_SHORT)
            toast.view = layout
            layout.setBackgroundResource(R.drawable.shape_toast)
            val textView = layout.getChildAt(0) as TextView
            textView.textSize = 16f
            textView.setTextColor(context.resources.getColor(R.color.white, null))
            textView.text = "已保存"
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            betterActivity.finish()
        }
    }

    /**
     * Always returns true so the back event is consumed; with unsaved edits the dialog decides
     * whether to leave, otherwise the activity finishes at once.
     */
    override fun onBackPressed(): Boolean {
        return if (edited) {
            exitConfirmDialog.show()
            true
        } else {
            betterActivity.finish()
            true
        }
    }

    override fun hasStatusBar() = false

    override fun onResume() {
        super.onResume()
        SensorsEventTracker.instance.trackViewDefaults(pageName = "管理工具")
        // Relies on bindData having assigned adapter first, as reading an unset lateinit throws;
        // the full refresh redraws every section on return.
        adapter.notifyDataSetChanged()
    }
}
