package com.fenvalix.adapter
// TEMP (not committed): local stand-in of the shell developer's list framework, for compiling and testing only.
import android.view.View
import androidx.recyclerview.widget.RecyclerView
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun onBind(item: Any, position: Int, type: Int) {}
    open fun onBindWithPayloads(item: Any, position: Int, type: Int, payload: List<out Any?>) {}
}
