/*
 * Abstract holder for the text-to-speech screen's five views, filled once through the constructor.
 * The subclass implements setClick, and getClick returns the listener it stored in mClick, or null
 * before any setClick.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_text_2_voice (Text2VoiceActivity): a play, b generate, c text, d status, e video. */
public abstract class ActivityText2VoiceBinding extends ViewDataBinding {
    public final View a;
    public final TextView b;
    public final EditText c;
    public final TextView d;
    public final VideoView e;
    /**
     * Written only by the subclass's setClick.
     */
    protected View.OnClickListener mClick;

    public ActivityText2VoiceBinding(Object bindingComponent, View root, int localFieldCount, View a, TextView b,
            EditText c, TextView d, VideoView e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
