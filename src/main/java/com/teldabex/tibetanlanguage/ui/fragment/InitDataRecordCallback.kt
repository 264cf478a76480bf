/*
 * Handles recording-file events for SimulTransFragment, and does nothing unless the fragment's
 * isFirstVisit is true. File creation and each PCM chunk are forwarded to the callback from
 * TransInit.getRecordFileCallback(). The chunks are also written through the fragment, and the end
 * of recording schedules SaveRecordTask.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.SaveRecordTask
import app.ui.callback3.SimulTransFragment
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.RecordFileCallback

/**
 * @description 开始或结束录音的回调
 *
 */
class InitDataRecordCallback(private val fragment: SimulTransFragment) : RecordFileCallback{

    /**
     * 创建录音文件
     * */
    override fun createRecordFile(taskId: String) {
        if (fragment.isFirstVisit) {
            TransInit.getRecordFileCallback().createRecordFile(taskId)
        }
    }

    /**
     * 录音结束，保存录音文件
     * */
    override fun savePcmToWav(taskId: String) {
        if (fragment.isFirstVisit) {
            // Saving runs 500 ms later on the fragment's handler, which is force-unwrapped, so it
            // must be non-null whenever isFirstVisit is true.
            fragment.handler!!.postDelayed(SaveRecordTask(fragment), 500)
        }
    }

    /**
     * 录音过程中，拿到PCM数据保存到文件
     * */
    override fun writeByteToFile(bytes: ByteArray) {
           if (fragment.isFirstVisit) {
               val activity = fragment.betterActivity
               // Without permission, the local write is passed as a callback to the permission
               // request, while the global callback below still gets the bytes at once.
               if (PermissionHelper.hasPermissions(activity)) {
                   fragment.writePcm(bytes)
               } else {
                   PermissionHelper.requestPermission(activity, { fragment.writePcm(bytes) })
               }

               TransInit.getRecordFileCallback().writeByteToFile(bytes)
           }
    }

    override fun saveRecord(
        taskId: String,
        origCode: String,
        transCode: String,
        origContent: String,
        transContent: String
    ) {

    }
}
