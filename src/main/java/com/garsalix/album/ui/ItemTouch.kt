package com.garsalix.album.ui

import album.preview.MediaListItem
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Slide selection on the album grid: a long press on a tile starts it, and dragging then selects
 * (or, when that tile was already selected, deselects) the tiles from it to the one under the finger.
 */
class ItemTouch(private val recyclerView: RecyclerView, private val adapter: MediaListItem) :
    RecyclerView.SimpleOnItemTouchListener() {
    private var start = RecyclerView.NO_POSITION
    private var last = RecyclerView.NO_POSITION
    private var add = true
    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            start = positionAt(e)
            if (start == RecyclerView.NO_POSITION) return
            add = !adapter.selectedItems.contains(adapter.getItem(start))
            last = start
            adapter.updateRange2(start, start, add)
        }
    })

    private fun positionAt(e: MotionEvent): Int =
        recyclerView.findChildViewUnder(e.x, e.y)?.let { recyclerView.getChildAdapterPosition(it) }
            ?: RecyclerView.NO_POSITION

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return start != RecyclerView.NO_POSITION
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val position = positionAt(e)
                if (position != RecyclerView.NO_POSITION && position != last) {
                    adapter.updateRange2(start, position, add)
                    last = position
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> start = RecyclerView.NO_POSITION
        }
    }
}
