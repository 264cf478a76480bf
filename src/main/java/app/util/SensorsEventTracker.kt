/*
 * Builds analytics events (clicks, page views, cashier views, logins and timed tasks) and hands
 * each to the tracker from SensorsTrackerFactory. The many alias-taking helpers funnel into two
 * cores: click-style calls go through trackClickDefaults to click, and view-style calls go through
 * trackViewDefaults to trackView. For each field, firstOf picks the first non-empty alias. Timed
 * tasks need startTask before finishTask, and they share state through taskStartTimes, keyed by a
 * fixed prefix plus the task name. Each sending path catches and prints exceptions instead of
 * passing them to the caller.
 */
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

    /** The tracker itself, as the call sites name it. */
    @JvmField
    val instance: SensorsEventTracker = this

    /**
     * A click event: title is the page, name the button or element, module its panel, tabName and
     * aName its tab and area. The call sites name these fields in many ways; each of the other
     * names below goes to the field it stands for, the first one given winning.
     */
    fun trackClickDefaults(
        title: String? = null,
        tabName: String? = null,
        aName: String? = null,
        name: String? = null,
        index: Int = 0,
        module: String? = null,
        hd_click_type: HdClickType? = null,
        pageName: String? = null, page: String? = null, viewName: String? = null, activityName: String? = null,
        activity2: String? = null, fromWhichPage: String? = null, eventName: String? = null, events: String? = null,
        skey: String? = null,
        buttonName: String? = null, elementName: String? = null, element_name: String? = null,
        clickedButtonName: String? = null, clickText: String? = null, content: String? = null,
        elementContent: String? = null, viewElementContent: String? = null, clickName: String? = null,
        targetDes: String? = null, target: String? = null, control: String? = null, ekey: String? = null,
        funcName: String? = null, featureName: String? = null, shareType: String? = null, desc: String? = null,
        contentType: String? = null, scan_name: String? = null, callback: String? = null, options: String? = null,
        kind: String? = null,
        moduleName: String? = null, clickModule: String? = null, item: String? = null, entrance: String? = null,
        label: String? = null, position: String? = null,
        subEventName: String? = null
    ) {
        // A field whose aliases are all null or empty becomes the empty string; e.g. title = ""
        // with pageName = "Home" gives the title "Home". tabName falls back to subEventName, and a
        // null click type becomes Button.
        click(
            title = firstOf(title, pageName, page, viewName, activityName, activity2, fromWhichPage, eventName, events, skey),
            tabName = firstOf(tabName, subEventName),
            aName = firstOf(aName),
            name = firstOf(name, buttonName, elementName, element_name, clickedButtonName, clickText, content, elementContent,
                viewElementContent, clickName, targetDes, target, control, ekey, funcName, featureName, shareType, desc,
                contentType, scan_name, callback, options, kind),
            index = index,
            module = firstOf(module, moduleName, clickModule, item, entrance, label, position),
            hd_click_type = hd_click_type ?: HdClickType.Button
        )
    }

    /** The click helper's form as the Java callers reach it: null stands for a field left out. */
    @JvmStatic
    fun trackClickDefaults(
        tracker: SensorsEventTracker, title: String?, tabName: String?, aName: String?, name: String?, index: Int,
        module: String?, hd_click_type: HdClickType?, mask: Int
    ) = tracker.trackClickDefaults(title, tabName, aName, name, index, module, hd_click_type)

    /**
     * Forwards the same fields as the Java form above straight to trackClickDefaults.
     */
    @JvmStatic
    fun trackEvent(
        tracker: SensorsEventTracker, title: String?, tabName: String?, aName: String?, name: String?, index: Int,
        module: String?, hd_click_type: HdClickType?, mask: Int
    ) = tracker.trackClickDefaults(title, tabName, aName, name, index, module, hd_click_type)

    /**
     * Same forwarding as the two Java forms above.
     */
    @JvmStatic
    fun `trackClickButton$default`(
        tracker: SensorsEventTracker, title: String?, tabName: String?, aName: String?, name: String?, index: Int,
        module: String?, hd_click_type: HdClickType?, mask: Int
    ) = tracker.trackClickDefaults(title, tabName, aName, name, index, module, hd_click_type)

    /**
     * Folds its own aliases into title, name and module before delegating, so the delegate sees
     * only those three. Here buttonName outranks a plain name, which is the reverse of
     * trackClickDefaults.
     */
    fun trackClick(
        title: String? = null, pageName: String? = null, page: String? = null, viewName: String? = null,
        path: String? = null, trackPageName: String? = null, eventName: String? = null,
        buttonName: String? = null, resultBtn: String? = null, elementContent: String? = null, name: String? = null,
        elementName: String? = null, control: String? = null, element: String? = null,
        moduleName: String? = null, functionName: String? = null, label: String? = null, pageType: String? = null,
        remark: String? = null, location: String? = null, clickType: HdClickType? = null
    ) = trackClickDefaults(
        title = firstOf(title, pageName, page, viewName, path, trackPageName, eventName),
        name = firstOf(buttonName, resultBtn, elementContent, name, elementName, control, element),
        module = firstOf(moduleName, functionName, label, pageType, remark, location),
        hd_click_type = clickType
    )

    /**
     * The title falls back to pageName and the name falls back to elementName.
     */
    fun trackClickEvent(title: String? = null, pageName: String? = null, buttonName: String? = null, elementName: String? = null) =
        trackClickDefaults(title = firstOf(title, pageName), name = firstOf(buttonName, elementName))

    /**
     * eventName stands in for an empty title; buttonName becomes the element name.
     */
    fun trackEvent(title: String? = null, eventName: String? = null, buttonName: String? = null) =
        trackClickDefaults(title = firstOf(title, eventName), name = buttonName)

    /**
     * The title is required here; the element content becomes the click's name.
     */
    fun trackClickInPage(title: String, elementContent: String? = null) = trackClickDefaults(title, name = elementContent)

    /**
     * extra lands in the module field.
     */
    fun trackClickThis(title: String, elementName: String? = null, extra: String? = null) =
        trackClickDefaults(title, name = elementName, module = extra)

    /**
     * The function type becomes the page title and its location becomes the element name.
     */
    fun trackClickWithLocation(functionType: String? = null, functionTypeLoc: String? = null) =
        trackClickDefaults(functionType, name = functionTypeLoc)

    /**
     * ElementContent goes to module, not to name.
     */
    fun appClick(PageName: String? = null, ElementName: String? = null, ElementContent: String? = null) =
        trackClickDefaults(PageName, name = ElementName, module = ElementContent)

    /** A page view: title is the page; the call sites' other names for it go there too. */
    fun trackViewDefaults(
        aName: String? = null, name: String? = null, title: String? = null, position: String? = null,
        properties: HdContextProperties? = null,
        spsTarget: String? = null, viewName: String? = null, pageName: String? = null, pageTitle: String? = null,
        transformType: String? = null, eventCode: String? = null, pathName: String? = null, elementName: String? = null,
        events: String? = null, elementContent: String? = null, ocrTypeName: String? = null, typeName: String? = null,
        eventName: String? = null, path: String? = null, trackPageName: String? = null,
        params: HdContextProperties? = null, contextProperties: HdContextProperties? = null
    ) = trackView(
        aName ?: "", name ?: "",
        firstOf(title, spsTarget, viewName, pageName, pageTitle, transformType, eventCode, pathName, elementName, events,
            elementContent, ocrTypeName, typeName, eventName, path, trackPageName),
        position ?: "", properties ?: params ?: contextProperties ?: HdContextProperties()
    )

    /** The view helper's form as the Java callers reach it: null stands for a field left out. */
    @JvmStatic
    fun trackViewDefaults(
        tracker: SensorsEventTracker, aName: String?, name: String?, title: String?, position: String?,
        properties: HdContextProperties?, mask: Int
    ) = tracker.trackViewDefaults(aName, name, title, position, properties)

    /**
     * Same forwarding as the Java view form above.
     */
    @JvmStatic
    fun trackView(
        tracker: SensorsEventTracker, aName: String?, name: String?, title: String?, position: String?,
        properties: HdContextProperties?, mask: Int
    ) = tracker.trackViewDefaults(aName, name, title, position, properties)

    /**
     * These three helpers are identical: each sends a view whose title is the argument, with blank
     * aName, name and position.
     */
    fun trackPageView(pageName: String) = trackViewDefaults(title = pageName)
    fun trackCustomPageView(pageName: String) = trackViewDefaults(title = pageName)
    fun timedBuriedPoint(pageName: String) = trackViewDefaults(title = pageName)

    /**
     * A null name or sub-item becomes an empty string, and cashier then leaves an empty sub-item
     * unset.
     */
    fun trackCashier(title: String, name: String?, subItem: String?) = cashier(title, name ?: "", subItem ?: "")

    /**
     * Returns the first argument that is neither null nor empty, or the empty string when there is
     * none; e.g. firstOf(null, "", "a", "b") is "a".
     */
    private fun firstOf(vararg values: String?): String = values.firstOrNull { !it.isNullOrEmpty() } ?: ""

    @JvmField
    var trackingEnabled = AtomicBoolean()

    @JvmField
    var lastEventTime: Long = 0

    /**
     * Start times in epoch milliseconds, keyed by the prefixed task name. startTask writes an
     * entry and finishTask reads and removes it, so each start is reported at most once.
     */
    @JvmField
    val taskStartTimes: MutableMap<String, Long> = HashMap()


    /**
     * Core click sender. The title, name and click type are always set on the HdClick. tabName,
     * aName and module are set only when non-empty, and the banner index only when non-zero, so
     * defaults leave those fields unset rather than blank.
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
        // The call is logged before the try, so it appears in the log even if building or sending
        // the event fails.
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
            // Each click is sent with a new, empty context-properties object; exceptions are
            // printed and not rethrown.
            SensorsTrackerFactory.getSensorsTracker()
                .trackHdEventClick(hdClick, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins up to three parts with underscores: (A, B, "") gives A_B, (A, "", C) gives A__C with
     * an empty middle, (A, B, C) gives A_B_C, and (A, "", "") returns A unchanged.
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
        // Copies the user's fields into the profile, converting the time fields to Long and the
        // account type to Int. If any step throws, the catch prints it and no login event is sent.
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
            // vipEndTime is filled in only for VIP users; otherwise the profile's default stays.
            if (user.isVip) {
                userProfile.vipEndTime = user.getVipEndTime()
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

    /**
     * Sends a Success result for tag directly, without needing startTask, using the fixed duration
     * -1 instead of a measured one.
     */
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
     * The page title is the OCR type's name from AppContextHolder followed by a fixed suffix; the
     * button text becomes the element name.
     */
    fun trackEditClick(page: RCOcrType, button: String) {
        val ocrType = page
        val btnText = button
        click(
            "${AppContextHolder.ocrTypeName(ocrType)}编辑页面",
            name = btnText
        )
    }

    /**
     * Core view sender. A non-null title wins; otherwise the first non-empty page alias is used.
     * Properties fall back to contextProperties, then to a new empty set. aName, name and position
     * are copied as given, including null.
     */
    fun trackView(
        aName: String? = "",
        name: String? = "",
        title: String? = null,
        position: String? = "",
        properties: HdContextProperties? = null,
        pageName: String? = null, path: String? = null, pageTitle: String? = null, eventName: String? = null,
        trackPageName: String? = null, contextProperties: HdContextProperties? = null
    ) {
        val hdView = HdView()
        hdView.hd_aname = aName
        hdView.hd_name = name
        hdView.hd_title = title ?: firstOf(pageName, path, pageTitle, eventName, trackPageName)
        hdView.hd_position = position
        try {
            SensorsTrackerFactory.getSensorsTracker().trackHdEventView(hdView, properties ?: contextProperties ?: HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a cashier event tagged with the group read from AppPreferences.stringPreference, which
     * defaults to "A" when that preference is empty.
     */
    fun cashier(title: String, name: String, subItem: String) {
        try {
            val cashier = HdCashier()
            cashier.hd_name = name
            cashier.hd_title = title
            if (!TextUtils.isEmpty(subItem)) {
                cashier.hd_subitem = subItem
            }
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
            // The AB property is set against a vector holding only HdEventCashier.
            hdContextProperties.setProperty(ContextProperty.AB, vector, stringPreference)
            sensorsTracker.trackHdEventCashier(cashier, hdContextProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a task begun with startTask. It returns silently for an empty id or when no start
     * time is stored, as with a second finish for the same task. Otherwise it removes the entry
     * and sends the elapsed time with Success or Fail according to isSuccess.
     */
    fun finishTask(taskId: String = "", isSuccess: Boolean = true) {
        val taskName = taskId
        val taskResult = isSuccess
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        // Uses the same prefix as startTask so that the keys match.
        val cTaskName = "主功能_$taskName"
        if (!taskStartTimes.containsKey(cTaskName)) {
            return
        }
        val runnable = taskStartTimes[cTaskName]
        val starttime = runnable!!
        // The entry is removed before sending, so a repeated call cannot report the same start
        // twice.
        taskStartTimes.remove(cTaskName)
        // Elapsed time in seconds as a float: a start 2500 ms ago gives 2.5.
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
     * Records the current time as the task's start, ignoring empty names. Calling it again before
     * finishTask overwrites the earlier time, so the duration runs from the latest start.
     */
    fun startTask(taskName: String) {
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        val cTask = "主功能_$taskName"
        taskStartTimes[cTask] = System.currentTimeMillis()
    }
}
