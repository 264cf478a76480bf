package com.teldabex.tibetanlanguage.model.bean

import android.view.View
import android.widget.RelativeLayout.LayoutParams

/**
 * Bundles an optional view with x and y offsets and RelativeLayout params, which default to wrap
 * content.
 */
class TipsView(
    val view: View? = null,
    val offsetX: Int? = 0,
    val offsetY: Int? = 0,
    val param: LayoutParams? = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
)
