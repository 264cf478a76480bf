package app.recognize.core.ui.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes

/** The camera page's tip bubble: one line of text, shown beside the button it points at. */
class CameraTipPop(context: Context, @StringRes textRes: Int) : PopupWindow(
    TextView(context).apply { setText(textRes) },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)
