/*
 * Declares the AI sparring operations: text-to-voice and wav2lip task creation from text, and task
 * result queries.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.TaskResultResponse

interface AiSparringComponent {

    fun createText2VoiceTask(text: String)

    fun createWav2LipTask(text: String)

    fun queryTaskResult(task_id: String?,queryAgain:(() -> Unit)? = null,resultBack: ((response: TaskResultResponse?) -> Unit)? = null)

}
