/*
 * Holds one AI chat row and animates a typing indicator in its message text. addTextLoading
 * reschedules itself on the given lifecycle scope every 500 ms while the shared AiChatState flag
 * stays true, and loadState counts the appended dots.
 */
package com.teldabex.tibetanlanguage.ui.adapter

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.base.core.binding.ItemAiChatBinding
import com.teldabex.tibetanlanguage.model.bean.AiChatState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiChatViewHolder(val binding: ItemAiChatBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultViewType = 0
    }

    var isActive = true

    var loadState = 0 // 0.初始化  1.开始后返回
    // 省略号字符下标
    var dotIndex = 0
    fun addTextLoading(strText:String, lifecycleScope: LifecycleCoroutineScope) {
        Log.e("TAG", "onNext: -----------------------------------------开始加载${AiChatState.DEFAULT_TXT_LOADING_STATUS}")
        binding.loadingView.visibility = View.GONE
        // From state 0 the text is set and loadState becomes 1, and each tick appends a dot and
        // increments it. After four dots loadState reaches 5, so the next call resets the text and
        // the cycle restarts at 1.
        if(loadState == 5 || loadState == 0){
            binding.messageText.setText(strText) //先给文字
            loadState = 1
        }
        if (AiChatState.DEFAULT_TXT_LOADING_STATUS){
            if(dotIndex<3){
                val dot = "···"[dotIndex].toString()
                lifecycleScope.launch {
                    Log.e("TAG", "onNext: 启动  -----${AiChatState.DEFAULT_TXT_LOADING_STATUS}")
                    delay(500)
                    binding.messageText.setText("${binding.messageText.text}$dot")
                    binding.messageText.setSelection(binding.messageText.text.toString().length)
                    loadState++
                    addTextLoading(strText,lifecycleScope)
                    Log.e("TAG", "onNext: 启动  --关闭---${AiChatState.DEFAULT_TXT_LOADING_STATUS}")
                }
            }
        }else{
            Log.e("Amity","停止显示")
            Log.e("TAG", "onNext: 结束循环${AiChatState.DEFAULT_TXT_LOADING_STATUS}")
            // Setting the shared flag back to true here lets the next loading call animate again.
            AiChatState.DEFAULT_TXT_LOADING_STATUS = true
        }
    }
}
