/*
 * Abstract binding base for a voice-playback screen. It stores back, mic, speaker and play icons,
 * title, duration, end-time and label texts, wave and control layouts, and a VoicePlayView. A
 * subclass supplies a click listener through setClick. Two ImageViews and a BgLinearLayout are
 * accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.layout.BgLinearLayout;

public abstract class VoicePlayBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView micIcon;
    public final ImageView speakerIcon;
    public final TextView durationView;
    public final TextView titleView;
    public final ImageView playIcon;
    public final LinearLayout waveLayout;
    public final LinearLayout controlLayout;
    public final TextView endTimeView;
    public final TextView labelView;
    public final VoicePlayView voicePlayer;
    /**
     * Stays null until a concrete binding stores a listener in it.
     */
    public View.OnClickListener mClick;

    /**
     * Parameters are positional. imageView1, imageView2 and bgLinearLayout sit between views that
     * are kept, so a subclass must pass the full list in this order even though those three are
     * dropped.
     */
    public VoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backIcon, ImageView micIcon, ImageView speakerIcon, TextView durationView, TextView titleView, ImageView imageView1, ImageView playIcon, ImageView imageView2, BgLinearLayout bgLinearLayout, LinearLayout waveLayout, LinearLayout controlLayout, TextView endTimeView, TextView labelView,
                              VoicePlayView voicePlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.micIcon = micIcon;
        this.speakerIcon = speakerIcon;
        this.durationView = durationView;
        this.titleView = titleView;
        this.playIcon = playIcon;
        this.waveLayout = waveLayout;
        this.controlLayout = controlLayout;
        this.endTimeView = endTimeView;
        this.labelView = labelView;
        this.voicePlayer=voicePlayer;
    }

    public abstract void setClick(View.OnClickListener click);
}
