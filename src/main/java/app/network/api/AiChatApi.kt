package app.network.api

import com.teldabex.tibetanlanguage.model.bean.RCAiChatData
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData

/**
 * AI 聊天 API。
 */
interface AiChatApi {

    suspend fun queryAiChat(
        data: String?,
        key: String?,
        version: String?,
    ): RCAiChatQueryData

    /**
     * Same inputs as queryAiChat plus choice. Every parameter, including the key, may be null.
     */
    suspend fun sendAiChat(
        data: String?,
        key: String?,
        version: String?,
        choice: String?,
    ): RCAiChatData
}
