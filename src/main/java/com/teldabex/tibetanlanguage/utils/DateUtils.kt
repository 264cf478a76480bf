package com.teldabex.tibetanlanguage.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** 日期格式化和倒计时。 */
object DateUtils {
    fun formatYmd(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)

    fun formatYmdnm(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time)

    /** 当天的日期，用来判断“今天是否已显示过”。 */
    fun formatWeekday(time: Long): String = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault()).format(time)

    /** 剩余时间 "时:分:秒"，如 "00:02:59"。 */
    fun formatCountdown(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** 剩余时间 "时:分:秒:十分之一秒"，如 "02:59:59:9"。 */
    fun formatCountdownHour(millis: Long): String {
        val m = millis.coerceAtLeast(0)
        val seconds = m / 1000
        return String.format(Locale.US, "%02d:%02d:%02d:%d", seconds / 3600, seconds / 60 % 60, seconds % 60, m % 1000 / 100)
    }

    /** 到今天 24 点还有多少毫秒。 */
    fun getMillisUntilMidnight(): Long {
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return midnight.timeInMillis - System.currentTimeMillis()
    }

    /** 限时优惠倒计时的时长：到今天 24 点为止。 */
    fun getCountdownMillis(): Long = getMillisUntilMidnight()
}
