/*
 * Draws a card whose outline has its own radius at each corner, by clipping the canvas to a
 * rounded rectangle before the card draws itself. The constructor zeroes the built-in corner
 * radius and sets an empty ColorDrawable background, so the clip in onDraw alone shapes the
 * corners.
 */
package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;


import com.hd.trans.R;

public class RadiusCardView extends CardView {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    public RadiusCardView(Context context, AttributeSet attrs) {
        // The default style attribute comes from the com.hd.trans resources, while the corner
        // values are read from the app's own styleable.
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.teldabex.tibetanlanguage.R.styleable.RadiusCardView);
        // Indices follow the styleable array: 2 top-left, 3 top-right, 1 bottom-right, 0
        // bottom-left; an absent attribute gives a square corner.
        topLeftRadius = typedArray.getDimension(2, 0);
        topRightRadius = typedArray.getDimension(3, 0);
        bottomRightRadius = typedArray.getDimension(1, 0);
        bottomLeftRadius = typedArray.getDimension(0, 0);
        setBackground(new ColorDrawable());
    }

    private RectF getRectF(){
        Rect rect = new Rect();
        // The drawing rect includes the current scroll offset, so the clip stays on the visible
        // area.
        getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // Path.addRoundRect takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left; each pair here is equal, making circular corners.
        float[] topLeftRadii = new float[8];
        topLeftRadii[0] = topLeftRadii[1] = this.topLeftRadius;
        topLeftRadii[2] = topLeftRadii[3] = this.topRightRadius;
        topLeftRadii[4] = topLeftRadii[5] = this.bottomRightRadius;
        topLeftRadii[6] = topLeftRadii[7] = this.bottomLeftRadius;
        path.addRoundRect(rectF, topLeftRadii, Path.Direction.CW);
        // The clip is set before super.onDraw so the card's own drawing is cut to the rounded
        // shape.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
