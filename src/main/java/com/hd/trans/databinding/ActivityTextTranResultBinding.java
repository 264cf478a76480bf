/*
 * Declares the views of the text translation result screen as public final fields, each stored
 * once by the constructor from views its subclass has found by id. It also holds the one click
 * listener that the subclass's setClick stores and wires to the views. getClick only reads that
 * stored field, so it returns null until setClick has run.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;

/** Binding of activity_text_tran_result (TextFileTranResultActivity). */
public abstract class ActivityTextTranResultBinding extends ViewDataBinding {
    public final View imgBack;
    public final View imgShare;
    public final View lyFrom;
    public final TextView tvFrom;
    public final View ivSwitch;
    public final View lyTo;
    public final TextView tvTo;
    public final TextView etOrigin;
    public final TextView etResult;
    public final View imgCopy;
    public final VoicePlayView imgVoice;
    /**
     * Written by setClick in the subclass and read back through getClick.
     */
    protected View.OnClickListener mClick;

    public ActivityTextTranResultBinding(Object bindingComponent, View root, int localFieldCount, View imgBack,
            View imgShare, View lyFrom, TextView tvFrom, View ivSwitch, View lyTo, TextView tvTo, TextView etOrigin,
            TextView etResult, View imgCopy, VoicePlayView imgVoice) {
        // Hands the root and the count of observed fields to ViewDataBinding before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.lyFrom = lyFrom;
        this.tvFrom = tvFrom;
        this.ivSwitch = ivSwitch;
        this.lyTo = lyTo;
        this.tvTo = tvTo;
        this.etOrigin = etOrigin;
        this.etResult = etResult;
        this.imgCopy = imgCopy;
        this.imgVoice = imgVoice;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
