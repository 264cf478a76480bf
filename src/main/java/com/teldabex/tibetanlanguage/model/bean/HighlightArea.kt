/*
 * Pairs a highlight rectangle with an optional view; either may be null.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.graphics.RectF
import android.view.View

class HighlightArea(
      val rectF: RectF? = RectF(),
      val mHighlightView: View? = null,
)
