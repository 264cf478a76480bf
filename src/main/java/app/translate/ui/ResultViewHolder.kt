/*
 * Wraps a result binding as a RecyclerView row rooted at rootLayout.
 */
package app.translate.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ResultBinding

internal class ResultViewHolder(
    val binding: ResultBinding
) : RecyclerView.ViewHolder(binding.rootLayout)
