/*
 * Keeps the parent's wave drawing; only the paint colour is replaced, after the parent constructor
 * has set it blue.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** VoiceLineView in white, for coloured backgrounds. */
public class VoiceLineViewwhite extends VoiceLineView {
    public VoiceLineViewwhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }
}
