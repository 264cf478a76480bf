/*
 * Abstract holder of the result screen's fifteen views, received once in the constructor in the
 * order the subclass finds them by id. The subclass's setClick stores the listener in mClick,
 * which getClick returns; it stays null until setClick runs.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the module's photo translation result screen; click is handed to every action view. */
public abstract class ActivityPictureTransResultBinding extends ViewDataBinding {
    /**
     * The single-letter fields follow IDS in the Impl by position, from a at slot 1 through p at
     * slot 13. The two scale views take slots 14 and 15.
     */
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final ImageView e;
    public final View f;
    public final ImageView g;
    public final ImageSwitcher h;
    public final ImageView i;
    public final View j;
    public final TextView m;
    public final TextView n;
    public final TextView p;
    public final View firstScaleView;
    public final View secondScaleView;
    protected View.OnClickListener mClick;

    protected ActivityPictureTransResultBinding(Object bindingComponent, View root, int localFieldCount,
            View a, View b, View c, View d, ImageView e, View f, ImageView g, ImageSwitcher h, ImageView i,
            View j, TextView m, TextView n, TextView p, View firstScaleView, View secondScaleView) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.m = m;
        this.n = n;
        this.p = p;
        this.firstScaleView = firstScaleView;
        this.secondScaleView = secondScaleView;
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(View.OnClickListener click);
}
