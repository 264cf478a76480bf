/*
 * Shows the pages of one PDF as a three-column grid of images and collects the pages the user
 * taps. The activity-scoped SplitViewModel produces the page images from the path and password
 * arguments. Each list it emits replaces pages and redraws the grid. Every tap or select-all
 * refreshes the two buttons through updateButtons. The view model's temporary file is deleted when
 * the fragment is destroyed.
 */
package com.teldabex.tibetanlanguage.ui.fragment.pdf

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import app.ui.binding.ListItemBindingBase
import app.util.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils

/**
 * Picks the pages to split out of a PDF (`/app/splitPdf`; "paramOne" the file, "paramTwo" its
 * password): each page is shown, a tap selects it, and the split button hands the chosen pages
 * (counted from 0) to the quick-transform job of PdfSplit, which writes the new PDF.
 */
@Route(path = "/app/splitPdf")
class PdfSplitFragment : BaseBindingFragment<ListItemBindingBase>() {
    /**
     * A missing argument gives an empty string, which is still passed on to getPdfPages and the
     * split job.
     */
    private val path by lazy { arguments?.getString("paramOne") ?: "" }
    private val password by lazy { arguments?.getString("paramTwo") ?: "" }
    private val viewModel by activityViewModels<SplitViewModel>()
    private val pages = ArrayList<String>()
    /**
     * Holds zero-based page indexes, sorted and without repeats. Taps on 5, 0 and 2 give [0, 2,
     * 5], so the split job gets the pages in ascending order whatever order they were tapped.
     */
    private val selected = sortedSetOf<Int>()

    override fun getLayoutId(): Int = R.layout.fragment_list_common

    override fun bindData(dataBinding: ListItemBindingBase) {
        dataBinding.setClick(this)
        dataBinding.titleView.text = RCOcrType.PdfSplit.des
        dataBinding.listView.layoutManager = GridLayoutManager(betterActivity, 3)
        dataBinding.listView.adapter = PageAdapter()
        updateButtons()
        observeViewModel(viewModel)
        // Each emitted list fully replaces the shown pages. updateButtons runs again so the
        // select-all label matches the new page count.
        observeInViewLifecycle(viewModel.pages) {
            pages.clear()
            pages.addAll(it)
            dataBinding.listView.adapter?.notifyDataSetChanged()
            updateButtons()
        }
        // The pages are requested only after the observer is registered.
        viewModel.getPdfPages(path, password)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.titleView -> betterActivity.finish()
            binding.countView -> {
                // Works as a toggle. When every page is already selected it clears the selection;
                // otherwise it selects all pages, so 2 of 5 selected becomes all 5. With no pages,
                // 0 equals 0, so it clears, which changes nothing.
                if (selected.size == pages.size) selected.clear() else selected.addAll(pages.indices)
                binding.listView.adapter?.notifyDataSetChanged()
                updateButtons()
            }
            binding.subtitleView -> {
                // The zero-based indexes are passed in ascending order, together with the same
                // path and password used to show the pages.
                RouterUtils.openQuickTransform(betterActivity, RCOcrType.PdfSplit, path, password, pageNumbers = ArrayList(selected))
                betterActivity.finish()
            }
        }
    }

    override fun onDestroy() {
        // Deletes the view model's temporary file before the base class tears down.
        viewModel.deleteTempFile()
        super.onDestroy()
    }

    private fun updateButtons() {
        val count = selected.size
        // Shows the cancel-all label only when at least one page exists and every page is
        // selected, so an empty document still shows select-all.
        binding.countView.text = getString(if (count > 0 && count == pages.size) R.string.cancel_all_select else R.string.all_select)
        binding.subtitleView.text = "拆分 ($count)"
        // The split button is disabled while nothing is selected.
        binding.subtitleView.isEnabled = count > 0
    }

    /** One cell per page: the page image with its number, dimmed until selected. */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = FrameLayout(parent.context)
            // The height is a third of the screen width times 4/3, a 3:4 portrait cell. For
            // example, 1080 px gives 360, then 480. The integer division by 3 happens first, so
            // any remainder is dropped.
            cell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.resources.displayMetrics.widthPixels / 3 * 4 / 3)
            // Child 0 is the image and child 1 is the number. onBindViewHolder finds them by these
            // indexes, so the order must stay as it is.
            cell.addView(ImageView(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            cell.addView(TextView(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as FrameLayout
            ImageLoader.loadImage(cell.getChildAt(0) as ImageView, pages[position], R.drawable.group_placeholder)
            (cell.getChildAt(1) as TextView).text = "${position + 1}"
            cell.alpha = if (position in selected) 1f else 0.5f
            // The listener is set again on every bind, so it always uses the position this cell
            // now shows.
            cell.setOnClickListener {
                // remove returns false when the page was not selected, and the page is then added,
                // so each tap flips it. Only this cell is redrawn.
                if (!selected.remove(position)) selected.add(position)
                notifyItemChanged(position)
                updateButtons()
            }
        }

        override fun getItemCount(): Int = pages.size
    }
}
