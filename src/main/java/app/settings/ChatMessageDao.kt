package app.settings

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean

/** Room DAO of t_ai_message_table; its implementation is [ChatMessageDaoImpl]. */
interface ChatMessageDao {
    suspend fun insertAll(entities: List<AiChatViewBean>)

    suspend fun insert(entity: AiChatViewBean)

    suspend fun deleteByFunctionType(functionType: String)

    suspend fun getByFunctionType(functionType: String): List<AiChatViewBean>
}
