/*
 * Keeps an ordered list of picked PDFs that the user adds one at a time and then merges. The add
 * button opens the file picker with REQUEST_PICK. onActivityResult appends the returned file,
 * tells the adapter about the one new row and refreshes the merge button. The merge button shows
 * the file count in its label and is enabled only with at least two files. Merging passes a copy
 * of the list to the quick-transform route and closes the screen.
 */
package com.teldabex.tibetanlanguage.ui.fragment.pdf

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import app.ui.binding.ListItemBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterUtils

/**
 * Collects the PDFs to merge (`/app/mergePdf`): "add" opens the file list for PdfMerge, which
 * hands back the picked file as PdfOptions under "paramOne"; the merge button passes the files, in
 * the order added, to the quick-transform job of PdfMerge.
 */
@Route(path = "/app/mergePdf")
class PdfMergeFragment : BaseBindingFragment<ListItemBindingBase>() {
    /**
     * List order is both the row order and the merge order. No duplicate check is made, so picking
     * the same file twice lists it twice.
     */
    private val files = ArrayList<PdfOptions>()

    override fun getLayoutId(): Int = R.layout.fragment_list_common

    override fun bindData(dataBinding: ListItemBindingBase) {
        dataBinding.setClick(this)
        dataBinding.titleView.text = RCOcrType.PdfMerge.des
        // The title and count views also act as the back and add buttons (see onViewClick).
        dataBinding.countView.text = "添加文件"
        dataBinding.listView.layoutManager = LinearLayoutManager(betterActivity)
        dataBinding.listView.adapter = FileAdapter()
        // Runs once at start, so the merge button shows a count of 0 and stays disabled until
        // files are picked.
        updateButtons()
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.titleView -> betterActivity.finish()
            binding.countView -> Router.build("/app/scanFile")
                .withSerializable("paramTwo", RCOcrType.PdfMerge)
                .navigation(betterActivity, REQUEST_PICK)
            binding.subtitleView -> {
                // The files are copied into a new list of Parcelable in the order they were added.
                // The screen finishes straight after.
                RouterUtils.openQuickTransform(betterActivity, RCOcrType.PdfMerge, pdfOptions = ArrayList<Parcelable>(files))
                betterActivity.finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.getParcelableExtra<PdfOptions>("paramOne")
        // All three conditions must hold, so a cancelled pick or a result without the extra adds
        // nothing. The extra is read before the check, but a result for another request is
        // ignored.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && picked != null) {
            files.add(picked)
            // add always appends, so the only new row is the last index. For example, with 3 files
            // it is row 2.
            binding.listView.adapter?.notifyItemInserted(files.size - 1)
            updateButtons()
        }
    }

    private fun updateButtons() {
        binding.subtitleView.text = "合并 (${files.size})"
        // One file leaves the button disabled, because a merge needs at least two.
        binding.subtitleView.isEnabled = files.size > 1
    }

    /** One row per file: its name. */
    private inner class FileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context)
            // These padding values are raw pixels, not dp.
            row.setPadding(48, 36, 48, 36)
            row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = files[position].name
        }

        override fun getItemCount(): Int = files.size
    }

    companion object {
        /**
         * Lets onActivityResult tell the picker's result apart from any other result this fragment
         * receives.
         */
        const val REQUEST_PICK = 200
    }
}
