/*
 * Saves and loads chat messages through a DAO, and sends chat prompts and fetches replies through
 * an API, publishing the results as LiveData. Each public method launches a coroutine in
 * viewModelScope and runs its call inside executeRequest(true). On success, map writes the value
 * to the matching LiveData. Otherwise the error's message goes to postErrorMessage. getAiTaskId
 * publishes the send result to aiTaskId, and getAiReponse takes a task_id argument and publishes
 * its query result to aiResponse.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.AiChatApi
import app.settings.ChatMessageDao
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.RCAiChatData
import com.teldabex.tibetanlanguage.model.bean.RCAiChatQueryData
import com.teldabex.tibetanlanguage.model.ex.ApiException
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class AiChatViewModel(
    private val aiChatRepository: AiChatApi,
    private val aiMessageDao: ChatMessageDao
) : BaseViewModel() {
    /**
     * Only getHisMessage fills this, and each call replaces the whole list with the rows for one
     * function type.
     */
    private val mutableChatMessages = MutableLiveData<List<AiChatViewBean>>()
    val chatMessages: LiveData<List<AiChatViewBean>> = mutableChatMessages

    private val mutableAiTaskId = MutableLiveData<RCAiChatData>()
    val aiTaskId: LiveData<RCAiChatData> = mutableAiTaskId

    private val mutableAiResponse = MutableLiveData<RCAiChatQueryData>()
    val aiResponse: LiveData<RCAiChatQueryData> = mutableAiResponse

    /**
     * Both insert overloads set this to true on success. No shown code ever sets it to false, so
     * observers see repeated true values rather than a change.
     */
    private val mutableInsertResult = MutableLiveData<Boolean>()
    val insertResult: LiveData<Boolean> = mutableInsertResult

    fun insertAiChatViewBean(aiChatViewBean: AiChatViewBean) {
        viewModelScope.launch {
            executeRequest(true) { aiMessageDao.insert(aiChatViewBean) }
                .map {
                    mutableInsertResult.value = true
                    Log.e("TAG", "insertAiChatViewBean: $it")
                }
                .error?.let {
                   postErrorMessage(it.message)
                }
        }
    }

    /**
     * Same flow as the single-bean overload, but it stores the whole list with one insertAll call.
     */
    fun insertAiChatViewBean(aiChatViewBean: List<AiChatViewBean>) {
        viewModelScope.launch {
            executeRequest(true) { aiMessageDao.insertAll(aiChatViewBean) }
                .map {
                    mutableInsertResult.value = true
                    Log.e("TAG", "insertAiChatViewBean: $it")
                }
                .error?.let {
                    postErrorMessage(it.message)
                }
        }
    }

    /**
     * The result is not merged with earlier data, so switching function type replaces the shown
     * history.
     */
    fun getHisMessage(functionType: String) {
        viewModelScope.launch {
            executeRequest(true) { aiMessageDao.getByFunctionType(functionType) }
                .map { mutableChatMessages.value = it }
                .error?.let {
                    postErrorMessage(it.message)
                }
        }
    }

    fun getAiReponse(
        account: String?,
        usertoken: String?,
        task_id: String?
    ) {
        viewModelScope.launch {
            executeRequest(true) {
                // An ApiException is caught inside the block and turned into a normal result. API
                // failures then reach aiResponse with a code and message instead of the error
                // path. Other exceptions are not caught here.
                try {
                    aiChatRepository.queryAiChat(
                        account,
                        usertoken,
                        task_id
                    )
                } catch (e: ApiException) {
                    // The empty strings only fill the constructor. Observers should read code and
                    // message to tell this failure object from a real reply.
                    RCAiChatQueryData(
                        "",
                        ""
                    ).apply {
                        code = e.code
                        message = e.message
                    }
                }
            }
                .map { mutableAiResponse.value = it }
                .error?.let {
                    postErrorMessage(it.message)
                }
        }
    }

    /**
     * prompt may be null, and the fourth argument to sendAiChat is always passed as null here.
     * ApiException is handled the same way as in getAiReponse.
     */
    fun getAiTaskId(account: String, usertoken: String, prompt: String?) {
        viewModelScope.launch {
            executeRequest(true) {
                try {
                    aiChatRepository.sendAiChat(
                        account,
                        usertoken,
                        prompt,
                        null
                    )
                } catch (e: ApiException) {
                    RCAiChatData(
                        ""
                    ).apply {
                        code = e.code
                        message = e.message
                    }
                }
            }
                .map { mutableAiTaskId.value = it }
                .error?.let {
                    postErrorMessage(it.message)
                }
        }
    }

    /**
     * Deletes by function type but updates no LiveData. Callers wanting a refreshed list must call
     * getHisMessage again.
     */
    fun deleteForType(type: String) {
        viewModelScope.launch {
            executeRequest(true) { aiMessageDao.deleteByFunctionType(type) }
                .map {
                    Log.e("TAG", "deleteForType: $it")
                }
                .error?.let {
                    postErrorMessage(it.message)
                }
        }
    }
}
