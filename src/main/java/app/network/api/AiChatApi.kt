package app.network.api

import com.teldabex.tibetanlanguage.model.bean.RCAiChatData
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData

/**
 * AI 聊天 API。
 */
interface AiChatApi {

    suspend fun queryAiChat(
        account: String?,
        usertoken: String?,
        task_id: String?,
    ): RCAiChatQueryData

    /**
     * Submits a chat task; every parameter, history included, may be null.
     */
    suspend fun sendAiChat(
        account: String?,
        usertoken: String?,
        prompt: String?,
        history: String?,
    ): RCAiChatData
}
