/*
 * Sends the view's click action through setOnSingleClick.
 */
package app.ui.view

import android.view.View
import app.ocr.util.setOnSingleClick

/**
 * 统一点击处理
 */
fun bindClick(view: View, action: () -> Unit) {
    view.setOnSingleClick(action)
}
