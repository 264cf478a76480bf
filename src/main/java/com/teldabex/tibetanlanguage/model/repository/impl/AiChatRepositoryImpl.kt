/*
 * Implements the app.network AiChatApi interface by forwarding each call, with its arguments
 * unchanged and unchecked (nulls included), to the app.net chat service, which is aliased as
 * AiChatService to avoid the name clash. Each call runs inside apiCall, inherited from
 * BaseRepository, which is built with the server-time service.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.net.api.AiChatApi as AiChatService
import app.net.api.ServerTimeApi
import app.network.api.AiChatApi
import com.teldabex.tibetanlanguage.model.bean.RCAiChatData
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData
import com.teldabex.tibetanlanguage.model.repository.BaseRepository

class AiChatRepositoryImpl(private val aiChatApi: AiChatService, timeService: ServerTimeApi) :
    BaseRepository(timeService), AiChatApi {
    override suspend fun sendAiChat(
        account: String?,
        usertoken: String?,
        prompt: String?,
        history: String?
    ): RCAiChatData {
        // Submits a chat task.
        return apiCall { aiChatApi.submitChatTask(account, usertoken, prompt, history) }
    }

    /**
     * Queries a chat task by task_id.
     */
    override suspend fun queryAiChat(
        account: String?,
        usertoken: String?,
        task_id: String?
    ): RCAiChatQueryData {
        // task_id is not checked here against any sendAiChat result.
        return apiCall { aiChatApi.queryChat(account, usertoken, task_id) }
    }

}
