/*
 * Turns a list of chat beans into RecyclerView rows, choosing the row kind from each bean's
 * chatType. Type 0 gets an inflated binding whose copy-on-tap listener is attached once, when the
 * holder is made. Every other type gets a bare TextView: its gravity is set when the view is made
 * and its text when a row is bound. dataList is read on each count, type lookup and bind, so a
 * change to it shows only after the adapter is notified.
 */
package com.teldabex.tibetanlanguage.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.base.core.binding.ItemAiChatBinding
import app.translate.ui.CopyAnswerClickListener
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.LocalAnswerBean
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the AI chat (AiChatActivity), by chatType: 1 the user's question (right), 4 a time
 * marker (chatContent holds the millis), 0 the AI's side: an answer, an error or the "thinking" row
 * (AiChatViewHolder: a tap copies it), any other a notice (left).
 */
class AiChatAdapter(
    private val activity: AiChatActivity,
    private val functionType: String,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null means no rows, since getItemCount gives 0. getItemViewType and onBindViewHolder
     * dereference it with !!, so it must be non-null whenever there are positions to show.
     */
    @JvmField var dataList: List<AiChatViewBean>? = ArrayList()
    /** True while the last row is the "thinking" placeholder. */
    @JvmField var isLoading = false
    private var questionListener: QuestionSubmitListener? = null

    /** Told when a preset question is picked. */
    interface QuestionSubmitListener {
        fun onQuestionSubmit(local: LocalAnswerBean)
    }

    fun setOnItemClickListener(listener: QuestionSubmitListener) {
        questionListener = listener
    }

    override fun getItemCount(): Int = dataList?.size ?: 0

    /**
     * The chat type doubles as the view type, so onCreateViewHolder receives 0, 1, 4 or any other
     * value directly.
     */
    override fun getItemViewType(position: Int): Int = dataList!![position].chatType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 0 gets the bound layout. The copy listener is attached here once per holder
        // rather than at each bind, so a recycled holder keeps it.
        if (viewType == 0) {
            val holder = AiChatViewHolder(ItemAiChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            holder.binding.tvAnswer.setOnClickListener(CopyAnswerClickListener(holder, functionType))
            return holder
        }
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These paddings are raw pixels, not dp.
        text.setPadding(32, 16, 32, 16)
        // Gravity is fixed at creation. This works because holders are pooled by view type, so a
        // TextView made for type 1 is only rebound to type 1 rows.
        text.gravity = when (viewType) {
            1 -> Gravity.END
            4 -> Gravity.CENTER_HORIZONTAL
            else -> Gravity.START
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList!![position]
        // A null content shows as an empty row.
        val content = bean.chatContent ?: ""
        if (holder is AiChatViewHolder) {
            holder.binding.tvAnswer.text = content
            return
        }
        (holder.itemView as TextView).text = if (bean.chatType == 4 && content.toLongOrNull() != null) {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(content.toLong()))
        } else {
            content
        }
    }
}
