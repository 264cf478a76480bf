/*
 * Reads the BgLayout styled attributes of a view group and turns them into its background: a
 * GradientDrawable with fill color, stroke and per-corner radii, wrapped in a StateListDrawable.
 * The helper is built with its target, then applyAttributes reads, builds and sets the background
 * in one pass, leaving the parsed values in the public fields.
 */
package app.ui.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.teldabex.tibetanlanguage.R;

public class BgLayoutHelper {
    public ViewGroup backgroundTarget;
    public int backgroundColor = 0;
    public int strokeColor = 0;
    public int strokeWidth = 0;

    public int cornerRadius = 0;
    public int bottomRightRadius = 0;
    public int bottomLeftRadius = 0;
    public int topRightRadius = 0;
    public int topLeftRadius = 0;

    public BgLayoutHelper(ViewGroup backgroundTarget) {
        this.backgroundTarget = backgroundTarget;
    }


    /**
     * Attributes are read by index into the BgLayout styleable; absent colors always become 0,
     * while strokeWidth and cornerRadius fall back to whatever those fields held before the call.
     */
    public void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BgLayout);
        backgroundColor = typedArray.getColor(0, 0);
        strokeColor = typedArray.getColor(4, 0);
        strokeWidth = typedArray.getDimensionPixelSize(5, strokeWidth);
        cornerRadius = typedArray.getDimensionPixelSize(3, cornerRadius);
        // Each corner falls back to the common corner radius
        bottomRightRadius = typedArray.getDimensionPixelSize(2, cornerRadius);
        bottomLeftRadius = typedArray.getDimensionPixelSize(1, cornerRadius);
        topRightRadius = typedArray.getDimensionPixelSize(7, cornerRadius);
        topLeftRadius = typedArray.getDimensionPixelSize(6, cornerRadius);
        typedArray.recycle();
        // GradientDrawable takes x/y pairs clockwise from top-left, and equal halves keep each
        // corner circular. Example: cornerRadius 8 with only bottomRightRadius set to 0 gives
        // {8,8,8,8,0,0,8,8}.
        float[] radius = {
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius,
        };
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(backgroundColor);
        backgroundDrawable.setCornerRadius(cornerRadius);
        backgroundDrawable.setCornerRadii(radius);
        backgroundDrawable.setStroke(strokeWidth, strokeColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // An empty state set matches every view state, so this one entry is drawn whatever the
        // view's state.
        stateListDrawable.addState(new int[]{}, backgroundDrawable);
        backgroundTarget.setBackground(stateListDrawable);
    }
}
