package com.teldabex.tibetanlanguage.model.repository.impl

import app.net.api.AiChatApi
import app.net.api.ServerTimeApi
import app.core.data.source.repository.AiChatRepository
import com.teldabex.tibetanlanguage.model.bean.RCAiChatData
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData
import com.teldabex.tibetanlanguage.model.repository.BaseRepository

/**
 * timeService is only handed to BaseRepository; this class keeps just aiChatApi.
 */
class AiChatRepositoryImpl(private val aiChatApi: AiChatApi, timeService: ServerTimeApi) :
    BaseRepository(timeService), AiChatRepository {
    override suspend fun postRequest(
        account: String?,
        usertoken: String?,
        prompt: String?,
        history: String?
    ): RCAiChatData? {
        // All four arguments reach the API unchanged, nulls included; nothing is validated here.
        return safeCall { aiChatApi.submitChatTask(account, usertoken, prompt, history) }
    }

    override suspend fun postQuery(
        account: String?,
        usertoken: String?,
        task_id: String?
    ): RCAiChatQueryData? {
        // task_id is not checked here against any postRequest result.
        return safeCall { aiChatApi.queryChat(account, usertoken, task_id) }
    }

}
