/*
 * Declares one chat-translation call that takes history, input and user info and answers through a
 * nullable callback.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.bean.aiTrans.AiTransResponse

interface AiTranslateComponent {

    fun chatSSE(history: List<String>?, input: String, userinfoBean: UserInfoBean?, back: ((response: AiTransResponse?) -> Unit)?)


}
