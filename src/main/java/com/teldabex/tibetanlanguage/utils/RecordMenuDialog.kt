/*
 * Shows a bottom-anchored menu of share, rename and delete actions for one FileTranslateRecord and
 * reports the tapped action to clickListener before closing. Callers set fileRecord,
 * selectedPosition and clickListener before showing it. onCreate applies the dialog style.
 * onCreateView binds the list and the click handling, and onStart stretches the window to full
 * width at the screen bottom. A tap outside the window or on closeView dismisses the menu without
 * calling the listener.
 */
package com.teldabex.tibetanlanguage.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import app.translate.ui.databinding.RecordMenuBinding
import app.util.OnRecordClickListener
import app.translate.ui.WorkerAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldabex.tibetanlanguage.R
import com.hd.trans.db.bean.FileTranslateRecord

import com.garsalix.frame.base.BaseDialog
import common.widget.anim.LanguageItemAnimator

class RecordMenuDialog : BaseDialog() {

    /**
     * 选中的record
     */
    var fileRecord: FileTranslateRecord? = null

    /**
     * 这是当前设置的状态
     */
    var selectedPosition = DEFAULT_INDEX

    var clickListener: OnRecordClickListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The click handler depends on this order: the last entry, delete, is never stored as
     * selectedPosition.
     */
    private val list: ArrayList<Worker> by lazy {
        arrayListOf(
            Worker(R.mipmap.ic_save, "分享", WorkerType.share),
            Worker(R.mipmap.ic_rename, "重命名", WorkerType.rename),
            Worker(R.mipmap.ic_delete, "删除", WorkerType.delete)
        )

    }

    lateinit var mDataBinding: RecordMenuBinding

    private lateinit var adapter: WorkerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.main_dialog_fragment_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.record_menu, container, false)
        mDataBinding = RecordMenuBinding.bind(view)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        mDataBinding.recyclerView.itemAnimator = LanguageItemAnimator()
        adapter = WorkerAdapter(list)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        mDataBinding.recyclerView.adapter = adapter
        // The window's default background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The listener receives selectedPosition as it was before this tap. For example, tapping
        // rename (1) while it is 0 passes 0, then sets it to 1 and redraws rows 0 and 1. Tapping
        // delete (2) passes the value and leaves it unchanged. Every tap ends by dismissing the
        // dialog.
        adapter.setOnItemClickListener { itemAdapter, itemView, position ->
            clickListener?.onRecordClick(itemAdapter, itemView, position, fileRecord, selectedPosition)
            if (position != list.size - 1) {
                selectedPosition = position
                if (position != DEFAULT_INDEX) {
                    adapter.notifyItemChanged(DEFAULT_INDEX)
                }
                adapter.notifyItemChanged(position)
            }
            dismiss()
        }
        mDataBinding.closeView.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        // The size and gravity are applied here because the dialog's window has its final layout
        // only once the dialog starts.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
    }

}
