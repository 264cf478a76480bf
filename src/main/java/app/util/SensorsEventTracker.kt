package app.util

import android.text.TextUtils
import android.util.Log
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCUser
import com.hudun.sensors.SensorsTracker
import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdCashier
import com.hudun.sensors.bean.HdClick
import com.hudun.sensors.bean.HdClickType
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent
import com.hudun.sensors.bean.HdLoginResult
import com.hudun.sensors.bean.HdLoginType
import com.hudun.sensors.bean.HdTaskResult
import com.hudun.sensors.bean.HdView
import com.hudun.sensors.bean.SensorsUserProfile
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 埋点类
 */
object SensorsEventTracker {

    @JvmField
    var trackingEnabled = AtomicBoolean()

    @JvmField
    var lastEventTime: Long = 0

    /**
     * Keys are "主功能_" plus the task name and values are start times in ms. startTask overwrites an
     * entry, and finishTask removes it.
     */
    @JvmField
    val taskStartTimes: MutableMap<String, Long> = HashMap()


    /**
     * Optional fields are set only when non-empty, so index 0 leaves the banner index unset.
     * Tracker failures are printed, not thrown.
     */
    fun click(
        title: String,
        tabName: String = "",
        aName: String = "",
        name: String,
        index: Int = 0,
        module: String = "",
        hd_click_type: HdClickType = HdClickType.Button
    ) {
        Log.d(
            "Tracker",
            "click() called with: title = $title, tabName = $tabName, aName = $aName, name = $name, index = $index, module = $module, hd_click_type = $hd_click_type"
        )
        try {
            val hdClick = HdClick()
            hdClick.hd_title = title
            if (!TextUtils.isEmpty(tabName)) {
                hdClick.hd_tab_name = tabName
            }
            if (!TextUtils.isEmpty(aName)) {
                hdClick.hd_aname = aName
            }
            hdClick.hd_name = name
            if (index != 0) {
                hdClick.hd_banner_index = index
            }
            if (!TextUtils.isEmpty(module)) {
                hdClick.hd_module = module
            }
            hdClick.hd_click_type = hd_click_type
            SensorsTrackerFactory.getSensorsTracker()
                .trackHdEventClick(hdClick, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ("首页","a","") gives "首页_a", ("首页","","b") gives "首页__b", ("首页","a","b") gives "首页_a_b", and
     * with both empty it gives "首页".
     */
    fun buildEventName(
        nameStr1: String = "首页",
        nameStr2: String = "",
        nameStr3: String = ""
    ): String {
        var name = nameStr1
        if (!TextUtils.isEmpty(nameStr2) || !TextUtils.isEmpty(nameStr3)) {
            if (!TextUtils.isEmpty(nameStr2) && TextUtils.isEmpty(nameStr3)) {
                name += "_" + nameStr2
            } else {
                name += "_${nameStr2}_$nameStr3"
            }
        }
        return name
    }


    // Event Login
    fun trackLogin(
        user: RCUser,
        loginType: HdLoginType,
        loginID: String,
        reason: String,
        loginResult: HdLoginResult
    ) {
        // Any failure while converting the user fields is caught below, and then no login event is
        // sent.
        try {
            val userProfile = SensorsUserProfile()
            userProfile.bindEmail = user.bindemail
            userProfile.bindMobile = user.bindmobile
            userProfile.createTime = user.createtime.toLong()
            userProfile.head_portrait = user.head_portrait
            userProfile.lastLoginIp = user.lastloginip
            userProfile.lastLoginTime = user.lastlogintime.toLong()
            userProfile.nickname = user.nickname
            userProfile.nowTime = user.nowtime
            userProfile.uid = user.uid
            userProfile.user_type = user.accounttype.toInt()
            userProfile.username = user.username
            userProfile.isVIP = user.isVip
            // vipEndTime is filled in only for VIP users.
            if (user.isVip) {
                userProfile.vipEndTime = user.vipEndTime
            }
            SensorsTrackerFactory.getSensorsTracker().trackLogin(
                userProfile,
                loginType,
                loginID,
                reason,
                loginResult,
                HdContextProperties()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackTaskSuccess(tag: String) {
        try {
            SensorsTrackerFactory.getSensorsTracker().trackTask(
                tag,
                -1f,
                HdTaskResult.Success,
                HdContextProperties()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title is the OCR type name followed by "编辑页面".
     */
    fun trackEditClick(ocrType: RCOcrType, btnText: String) {
        click(
            "${AppContextHolder.getOcrTypeName(ocrType)}编辑页面",
            name = btnText
        )
    }

    fun trackView(
        aName: String = "",
        name: String = "",
        title: String = "",
        position: String = "",
        properties: HdContextProperties = HdContextProperties()
    ) {
        // Unlike click, empty strings are assigned as they are. Only the tracker call is guarded.
        val hdView = HdView()
        hdView.hd_aname = aName
        hdView.hd_name = name
        hdView.hd_title = title
        hdView.hd_position = position
        try {
            SensorsTrackerFactory.getSensorsTracker().trackHdEventView(hdView, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cashier(title: String, name: String, subItem: String) {
        try {
            val cashier = HdCashier()
            cashier.hd_name = name
            cashier.hd_title = title
            if (!TextUtils.isEmpty(subItem)) {
                cashier.hd_subitem = subItem
            }
            // An empty preference falls back to "A".
            var stringPreference = AppPreferences.stringPreference
            if (TextUtils.isEmpty(stringPreference)) {
                stringPreference = "A"
            }
            Log.d(
                "Tracker",
                "cashier() called with: title = $title, name = $name, subItem = $subItem"
            )
            val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
            val hdContextProperties = HdContextProperties()
            val vector = Vector<HdEvent>()
            vector.add(HdEvent.HdEventCashier)
            // The value goes under ContextProperty.AB, and the vector limits it to HdEventCashier.
            hdContextProperties.setProperty(ContextProperty.AB, vector, stringPreference)
            sensorsTracker.trackHdEventCashier(cashier, hdContextProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty name, or a name with no pending startTask, tracks nothing. The entry is removed, so
     * a second finish for the same task does nothing.
     */
    fun finishTask(taskName: String = "", taskResult: Boolean = true) {
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        val cTaskName = "主功能_$taskName"
        if (!taskStartTimes.containsKey(cTaskName)) {
            return
        }
        val runnable = taskStartTimes[cTaskName]
        val starttime = runnable!!
        taskStartTimes.remove(cTaskName)
        // Elapsed ms are converted to seconds, so starting 2500 ms ago gives 2.5.
        val duration = (System.currentTimeMillis() - starttime).toFloat() / 1000
        Log.v(
            "trackTaskWithTime",
            "trackTaskWithTime: " + cTaskName + "   time:" + duration + "   " + (System.currentTimeMillis() - starttime)
        )
        try {
            SensorsTrackerFactory.getSensorsTracker().trackTask(
                "",
                cTaskName,
                duration,
                if (taskResult) HdTaskResult.Success else HdTaskResult.Fail,
                HdContextProperties()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calling this again before finishTask restarts the timing. Empty names are ignored.
     */
    fun startTask(taskName: String) {
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        val cTask = "主功能_$taskName"
        taskStartTimes[cTask] = System.currentTimeMillis()
    }
}
