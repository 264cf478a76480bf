/*
 * Shows the images of one PDF-to-image record in a vertical list, loading them in two steps
 * through the activity-scoped view model. getRecordById fills pdfRecordData, and the observer of
 * that passes the full record to getImagesList. The resulting imagesList then feeds the photo
 * adapter. Without a record argument, the title stays unset and nothing loads.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FilterAdapter
import app.ui.binding.TitledListBinding
import app.ui.callback3.InjectableImagePreviewFragmentBase
import app.ui.callback3.PhotoItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

/**
 * The pages of a PDF-to-image result ("paramOne", the record), one image each.
 */
@Route(path = "/app/pdf2ImagePreview")
class Pdf2ImagePreviewFragment : InjectableImagePreviewFragmentBase<TitledListBinding>() {
    var record: RCOcrRecordBean? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share its data.
     */
    private val viewModel by activityViewModels<Pdf2ImagePreviewViewModel>()
    private val photoItem by lazy { PhotoItem() }

    override fun getLayoutId(): Int = R.layout.fragment_pdf2_image_preview

    override fun parseArguments(args: Bundle) {
        super.parseArguments(args)
        record = args.getParcelable("paramOne")
    }

    override fun bindData(binding: TitledListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(betterActivity)
        binding.recyclerView.adapter = FilterAdapter(photoItem)
        observeViewModel(viewModel)
        observeInViewLifecycle(viewModel.imagesList) {
            // A null list empties the adapter.
            photoItem.setData(it ?: emptyList())
        }
        // The argument is the lite record (no pages): the whole record is reloaded by its id.
        observeInViewLifecycle(viewModel.pdfRecordData) { viewModel.getImagesList(it) }
        record?.let {
            binding.titleView.text = it.recordName
            viewModel.getRecordById(it.id)
        }
    }
}
