// Stand-in for the NewbieGuide overlay library (com.app.hubert.guide, JitPack only, not on Maven
// Central): called after a highlight is drawn, with the overlay's canvas and the highlighted view's
// bounds in the overlay.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
