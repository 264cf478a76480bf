package com.hd.trans.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sound wave shown while listening: a row of bars whose height follows the last volume
 * (in dB, 0 to 100) while the wave runs; flat when it is stopped.
 */
public class VoiceLineView extends View {
    private static final int BARS = 24;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;
    private boolean running;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1663FF"));
    }

    public void setVolume(int db) {
        volume = Math.max(0, Math.min(100, db));
        invalidate();
    }

    public void startWave() {
        running = true;
        invalidate();
    }

    public void stopWave() {
        running = false;
        volume = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) BARS;
        float middle = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // Bars nearer the middle are taller.
            float shape = 1f - Math.abs(i - BARS / 2f) / (BARS / 2f);
            float half = running ? Math.max(2f, middle * volume / 100f * shape) : 2f;
            canvas.drawRect(i * step + step / 4, middle - half, i * step + step * 3 / 4, middle + half, paint);
        }
    }
}
