/*
 * Queries AR availability from either the Huawei AR Engine or ARCore, posts the raw result ordinal
 * to stepLive, and maps that ordinal to an ArState posted to arState. Only the ARCore path also
 * reports a tracking event.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import app.measure.area.MeasureViewModel
import app.ocr.viewmodel.AppContextHolder
import app.util.SensorsEventTracker
import com.google.ar.core.ArCoreApk
import com.huawei.hiar.AREnginesApk
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent
import kotlinx.coroutines.delay
import java.util.Vector

/**
 * 检查 AR 环境
 */
suspend fun MeasureViewModel.checkArState(isHuaWei: Boolean) {
    // Waits 200 ms before querying; cancelling the coroutine during this wait ends the check.
    delay(200)
    val ret: ArState = if (isHuaWei) {
        val ordinal = AREnginesApk.checkAvailability(AppContextHolder.application).ordinal
        stepLive.postValue(ordinal)
        // 按可用性结果的序号判断
        when (ordinal) {
            // Ordinal ranges differ per SDK: ordinal 4 is not supported here but needs install or
            // update on ARCore, and 7 is ready here but falls to else there.
            0, 1, 2, 3, 4 -> {
                ArState.AR_NOT_SUPPORT
            }

            5, 6 -> {
                ArState.AR_NEED_INSTALL_OR_UPDATE
            }

            7 -> {
                ArState.AR_READY
            }

            else -> {
                ArState.AR_NOT_SUPPORT
            }
        }
    } else {
        val ordinal = ArCoreApk.getInstance().checkAvailability(AppContextHolder.application).ordinal
        stepLive.postValue(ordinal)
        // Sends a view event whose LABEL property carries the same ordinal.
        val properties = HdContextProperties()
        val events = Vector<HdEvent>()
        events.add(HdEvent.HdEventView)
        properties.setProperty(ContextProperty.LABEL, events, ordinal)
        SensorsEventTracker.trackViewDefaults(
            elementName = "AR环境检测",
            params = properties
        )
        // 按可用性结果的序号判断
        when (ordinal) {
            0, 1, 2, 3 -> {
                ArState.AR_NOT_SUPPORT
            }

            4, 5 -> {
                ArState.AR_NEED_INSTALL_OR_UPDATE
            }

            6 -> {
                ArState.AR_READY
            }

            else -> {
                ArState.AR_NOT_SUPPORT
            }
        }
    }
    // arState gets the mapped result only after stepLive has received the raw ordinal.
    arState.postValue(ret)
}
