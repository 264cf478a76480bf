package com.garsalix.frame.views

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

class SquareCardView : CardView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // the width is used for both dimensions to keep the view square
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored, so any height given in the layout is replaced by the width
        // spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
