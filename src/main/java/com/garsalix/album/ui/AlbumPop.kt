/*
 * Top-anchored dialog listing the album's folders through AlbumItemViewModel, wrapped in
 * FilterAdapter. Tapping a folder marks it selected, hands it to onAlbumSelected and closes the
 * dialog. Showing the dialog reports true to onShowChanged.
 */
package com.garsalix.album.ui

import album.preview.AlbumItemViewModel
import album.preview.PopupDismissListener
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.FilterAdapter
import com.garsalix.album.MediaOptions
import com.garsalix.album.bean.Album

/** The album's folders, dropped from the title; picking one lists its media. */
class AlbumPop(activity: Activity, options: MediaOptions) : Dialog(activity) {
    @JvmField
    val adapter = AlbumItemViewModel(options)
    @JvmField
    var onAlbumSelected: ((Album) -> Unit)? = null
    /** Told true when the list shows, false when it closes. */
    @JvmField
    var onShowChanged: ((Boolean) -> Unit)? = null

    init {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = FilterAdapter(adapter)
        setContentView(list)
        // Applied after setContentView: full width, height fitted to the list, and anchored to the
        // top of the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)
        adapter.setOnItemClick { item, position, _ ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            // The click passes the item untyped, so it is cast to Album here.
            onAlbumSelected?.invoke(item as Album)
            // Dismissing runs the PopupDismissListener set below.
            dismiss()
        }
        setOnShowListener { onShowChanged?.invoke(true) }
        setOnDismissListener(PopupDismissListener(this))
    }
}
