/*
 * Holds an answer card's binding, rooted at its rootLayout, plus an optional callback for when an
 * answer is chosen.
 */
package app.translate.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemCardBinding3

import com.teldabex.tibetanlanguage.model.bean.LocalAnswerBean

class AnswerViewHolder(
    val binding: ItemCardBinding3
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Starts null, so callers must null-check before invoking it.
     */
    var onAnswerSelected: ((LocalAnswerBean) -> Unit)? = null
}
