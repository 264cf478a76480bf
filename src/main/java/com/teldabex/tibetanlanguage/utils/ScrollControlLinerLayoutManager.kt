/*
 * Extends LinearLayoutManager so scrolling on each axis can be switched off at runtime. An axis
 * scrolls only when the orientation allows it and its flag is true.
 */
package com.teldabex.tibetanlanguage.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlLinerLayoutManager(context: Context?) : LinearLayoutManager(context) {

    var horizontalScrollEnabled = true //Horizontal Scrolling enabled
    var verticalScrollEnabled = true //Vertical Scrolling enabled

    override fun canScrollHorizontally() = super.canScrollHorizontally() && horizontalScrollEnabled

    override fun canScrollVertically() = super.canScrollVertically() && verticalScrollEnabled
}
