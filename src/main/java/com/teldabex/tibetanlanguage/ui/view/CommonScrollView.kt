package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The scrolling root of the text and home pages (HomeBinding, TranslateBinding, ReadingPageBinding). */
class CommonScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
