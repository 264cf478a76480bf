/*
 * Holds AI chat state: LiveData for message text and for answers, a mutable index, an optional
 * countdown timer, and three variants of a thinking message that differ only in dot count.
 */
package com.hd.trans.ui.model

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hd.trans.network.bean.aiTrans.AIAnswer

class AiChatViewModel : ViewModel() {
    val messageLiveData = MutableLiveData<String>()
    val answerLiveData = MutableLiveData<AIAnswer>()
    var currentIndex = 0 // 当前索引
    val thinkingMessages = listOf("小助手正在思考中.", "小助手正在思考中..", "小助手正在思考中...")

    var countDownTimer: CountDownTimer? = null
}
