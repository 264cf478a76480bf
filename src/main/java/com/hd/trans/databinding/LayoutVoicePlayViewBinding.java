/*
 * Holds the three status views of the voice play widget: a loading spinner and two images. The
 * constructor stores them once from views its subclass has found. The class declares no variables
 * or listeners, so choosing which state is visible is not done here.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_voice_play_view (VoicePlayView): the idle, playing and loading states. */
public abstract class LayoutVoicePlayViewBinding extends ViewDataBinding {
    public final ProgressBar statusLoading;
    public final ImageView statusNormal;
    public final ImageView statusPlaying;

    protected LayoutVoicePlayViewBinding(DataBindingComponent component, View root, int localFieldCount,
                                         ProgressBar statusLoading, ImageView statusNormal, ImageView statusPlaying) {
        super(component, root, localFieldCount);
        this.statusLoading = statusLoading;
        this.statusNormal = statusNormal;
        this.statusPlaying = statusPlaying;
    }
}
