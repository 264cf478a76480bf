/*
 * Text view that resizes its compound drawables once, when it is built. A width and height read
 * from the view's styled attributes replace each drawable's own size, and the resized drawables
 * are set back on the view so it draws them with those bounds.
 */
package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teldabex.tibetanlanguage.R;

/**
 * text view with image
 */
public class ImageTextView extends AppCompatTextView {

    public int drawableWidth = 0;

    public int drawableHeight = 0;

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Zero is the default when the attribute is absent, and it means keep the intrinsic size.
        // For example, width 24 and height 0 on a 48×48 drawable gives bounds 24×48.
        drawableWidth = typedArray.getDimensionPixelSize(5, drawableWidth);
        drawableHeight = typedArray.getDimensionPixelSize(4, drawableHeight);
        typedArray.recycle();

        final Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom in that order; null slots are
        // skipped and passed back as null.
        for (final Drawable drawable : drawables) {
            if (null != drawable) {
                final int width = drawableWidth > 0 ? drawableWidth : drawable.getIntrinsicWidth();
                final int height = drawableHeight > 0 ? drawableHeight : drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
            }
        }
        //Use compoundDrawables  should setbounds first,then setCompoundDrawables, otherwise, you can't draw them
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
