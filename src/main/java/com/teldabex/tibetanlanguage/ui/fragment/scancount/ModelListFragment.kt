/*
 * Shows one list of image-count models from the "paramOne" argument in a RecyclerView built in
 * code. Taps are passed on through the onModelClick callback.
 */
package com.teldabex.tibetanlanguage.ui.fragment.scancount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.list.ModelItemBinder
import app.ui.adapter.FilterAdapter
import com.teldabex.tibetanlanguage.imagecount.ModelManager

/** One tab of the image-count models: the models passed as "paramOne"; a tap hands the model to onModelClick. */
class ModelListFragment : Fragment() {
    /**
     * Set by whoever creates this fragment. While it is null, taps do nothing.
     */
    var onModelClick: ((ModelManager.ModelBean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = ModelItemBinder()
        // A missing argument gives an empty list rather than a failure.
        adapter.setData(arguments?.getParcelableArrayList<ModelManager.ModelBean>("paramOne") ?: arrayListOf())
        // The tapped item is cast to ModelBean, which holds because the adapter only gets
        // ModelBean items.
        adapter.setOnSingleClick { item, _ -> onModelClick?.invoke(item as ModelManager.ModelBean) }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = FilterAdapter(adapter)
        }
    }
}
