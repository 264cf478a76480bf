/*
 * Wraps an AlbumAdapter in a dialog that lists albums in RecyclerView a. Tapping an album runs the
 * callback, moves the check mark to that album and closes the dialog. showCallback receives true
 * just before the dialog slides up from the bottom and false on every dismissal. setData adds the
 * albums to the adapter.
 */
package com.hd.trans.widgets

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hd.trans.R
import com.hd.trans.databinding.DialogAlbumTransBinding
import com.hd.trans.files.adapter.BaseAdapter
import com.hd.trans.files.bean.Album
import com.hd.trans.files.bean.MediaOptions

internal class AlbumDialog(context: Context, private val options: MediaOptions) : MyDialog<DialogAlbumTransBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_album_trans, null)) {
    private var callback: ((Album) -> Unit)? = null
    private var showCallback: ((Boolean) -> Unit)? = null
    private var mAlbumVm: AlbumAdapter

    init {
        mDataBinding.a.layoutManager = LinearLayoutManager(mContext)
        mAlbumVm = AlbumAdapter(options)
        mDataBinding.a.adapter = mAlbumVm
        mAlbumVm.setOnModuleItemClickListener(object : BaseAdapter.OnItemClickListener<Album> {
            override fun onItemChildClick(view: View, entity: Album, position: Int) {
                // The callback runs before selection and dismissal, so it sees the tapped album
                // while the dialog is still open.
                callback?.let { it(entity) }
                mAlbumVm.selectItem(position)
                dismiss()
            }
        })
        // Registered once in init, so back-press and outside-tap dismissals also report false.
        dialog.setOnDismissListener { dialog: DialogInterface? -> showCallback?.let { it(false) } }
    }

    fun setCallback(callback: (Album) -> Unit) {
        this.callback = callback
    }

    fun setData(albumList: List<Album>?) {
        // A null list is treated as empty; given albums are appended to any already present.
        mAlbumVm.setList(albumList ?: ArrayList<Album>())
    }

    fun setShowCallback(showCallback: (Boolean) -> Unit) {
        this.showCallback = showCallback
    }

    override fun showFromBottom() {
        showCallback?.let { it(true) }
        super.showFromBottom()
    }
}
