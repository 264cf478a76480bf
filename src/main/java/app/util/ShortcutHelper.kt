/*
 * Rebuilds the app's dynamic launcher shortcuts on each call and hands the whole set to the
 * shortcut manager at once. Each shortcut opens StarterActivity in a new task with a "start" flag
 * and a "shortcutId" number that tells which entry was tapped. Three shortcuts are always built. A
 * fourth, whose label is partly red, is added only while the stored user is not VIP.
 */
@file:JvmName("ShortcutHelper")

package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.StarterActivity

fun updateShortcuts(context: Context) {
    // 安卓7.1之前不支持动态创建快捷方式
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
        // Returns with nothing changed below API 25 (N_MR1), the first level where ShortcutManager
        // can create dynamic shortcuts.
        return
    }
    val shortcutManager = context.getSystemService(ShortcutManager::class.java)
    // The shortcuts are collected in build order, and this list is what the manager receives at
    // the end.
    val sortcuts = ArrayList<ShortcutInfo>()
    // The string id and the extra number differ: "static4" carries 2, "static3" 1, "static2" 0 and
    // "static1" 3. StarterActivity only sees the number.
    val intent0 = Intent(context, StarterActivity::class.java).apply {
        putExtra("start", true)
        putExtra("shortcutId", 2)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        action = Intent.ACTION_MAIN
    }
    // The short and long labels use the same string resource.
    val shortcut0 = ShortcutInfo.Builder(context, "static4")
        .setShortLabel(context.getString(R.string.user_feedback))
        .setLongLabel(context.getString(R.string.user_feedback))
        .setIcon(Icon.createWithResource(context, R.mipmap.icon_patch_day)).setIntent(intent0).build()
    sortcuts.add(shortcut0)
    val intent1 = Intent(context, StarterActivity::class.java).apply {
        putExtra("start", true)
        putExtra("shortcutId", 1)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        action = Intent.ACTION_MAIN
    }
    val shortcut1 = ShortcutInfo.Builder(context, "static3")
        .setShortLabel(context.getString(R.string.patch_day))
        .setLongLabel(context.getString(R.string.patch_day))
        .setIcon(Icon.createWithResource(context, R.mipmap.patch_day)).setIntent(intent1).build()
    sortcuts.add(shortcut1)
    val intent2 = Intent(context, StarterActivity::class.java).apply {
        putExtra("start", true)
        putExtra("shortcutId", 0)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        action = Intent.ACTION_MAIN
    }
    val shortcut2 = ShortcutInfo.Builder(context, "static2")
        .setShortLabel(context.getString(R.string.vertical_rectify_age))
        .setLongLabel(context.getString(R.string.vertical_rectify_age))
        .setIcon(Icon.createWithResource(context, R.mipmap.icon_recognize_small)).setIntent(intent2).build()
    sortcuts.add(shortcut2)
    // VIP status is read at call time, so the fourth shortcut only appears or disappears when this
    // function runs again.
    if (!AppPreferences.user.isVip) {
        val span = ForegroundColorSpan(Color.RED)
        val origain = context.resources.getString(R.string.shortcuts_cashier)
        val style = SpannableStringBuilder(origain)
        // Colours the characters at indices 2 to 5 red. The end index 6 is exclusive, so the label
        // string needs at least 6 characters or setSpan throws.
        style.setSpan(span, 2, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val intent3 = Intent(context, StarterActivity::class.java).apply {
            putExtra("start", true)
            putExtra("shortcutId", 3)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Intent.ACTION_MAIN
        }
        // The styled builder is passed as the label so that its colour span is kept.
        val shortcut3 = ShortcutInfo.Builder(context, "static1").setShortLabel(style)
            .setLongLabel(style)
            .setIcon(Icon.createWithResource(context, R.mipmap.icon_train_small)).setIntent(intent3).build()
        sortcuts.add(shortcut3)
    }
    // Assigning dynamicShortcuts replaces every earlier dynamic shortcut with this list. The !!
    // throws if the system service is null.
    shortcutManager!!.dynamicShortcuts = sortcuts
}
