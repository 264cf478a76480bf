package app.net.api

import com.teldabex.tibetanlanguage.model.bean.RCAiChatData
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * AI智能有感对话 API
 */
interface AiChatApi {

    /**
     * 提交AI对话任务
     */
    @FormUrlEncoded
    @POST("/api/v4/sub/ai/com/chat/task")
    suspend fun submitChatTask(
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?,
        @Field("prompt") prompt: String?,
        @Field("history") history: String?
    ): RCAiChatData

    /**
     * 查询AI对话结果
     */
    @FormUrlEncoded
    @POST("/api/v4/sub/ai/com/chat/query")
    suspend fun queryChat(
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?,
        @Field("task_id") taskId: String?
    ): RCAiChatQueryData
}
