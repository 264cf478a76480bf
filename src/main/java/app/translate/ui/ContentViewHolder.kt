/*
 * Wraps a search-bar binding as a RecyclerView row rooted at contentLayout and exposes its
 * view-type value.
 */
package app.translate.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.BinderSearchBarBinding

internal class ContentViewHolder(
    val binding: BinderSearchBarBinding
) : RecyclerView.ViewHolder(binding.contentLayout) {
    companion object {
        @JvmField
        val TYPE_CONTENT = 0
    }
}
