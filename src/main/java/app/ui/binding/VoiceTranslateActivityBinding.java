/*
 * Declares the typed view references of an activity layout and a slot for an activity of type
 * VoiceTranslateActivity. The constructor receives every view positionally and gives the binding
 * component, root and local field count to ViewDataBinding. It then stores a subset of those views
 * in public final fields. Only setActivity is abstract, so a subclass supplies the concrete views
 * and the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.widgets.VoiceLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so it is never created directly; a concrete subclass must implement setActivity.
 */
public abstract class VoiceTranslateActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnBack;
    @NonNull
    public final android.widget.ImageView btnBackIcon;
    @NonNull
    public final android.widget.LinearLayout btnQuit;
    @NonNull
    public final android.widget.ImageView btnSend;
    @NonNull
    public final android.widget.ImageView btnSpeaker;
    @NonNull
    public final android.widget.LinearLayout bubbleClOne;
    @NonNull
    public final android.widget.FrameLayout bubbleFlOne;
    @NonNull
    public final android.widget.FrameLayout bubbleFlTwo;
    /**
     * The only mutable field, and null until assigned; this base class neither reads nor writes it
     * and leaves that to setActivity implementations.
     */
    public VoiceTranslateActivity mActivity;
    @NonNull
    public final android.widget.RelativeLayout recordingIndicator;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.RelativeLayout topBarClThree;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topBarRvTranslate;
    @NonNull
    public final androidx.core.widget.NestedScrollView topBarSvOne;
    /**
     * Chronometer is the platform timer TextView; nothing in this class starts or stops it.
     */
    @NonNull
    public final android.widget.Chronometer topBarTvChronometer;
    @NonNull
    public final TextView topBarTvLabelOne;
    @NonNull
    public final TextView topBarTvLabelTwo;
    @NonNull
    public final android.widget.TextView topBarTvLabelThree;
    @NonNull
    public final android.widget.TextView topBarTvTranslate;
    @NonNull
    public final android.widget.ImageView translateIcon;
    @NonNull
    public final android.widget.RelativeLayout translateLayout;
    @NonNull
    public final TextView translateTitle;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final VoiceLineView voiceWaveView;

    /**
     * Views arrive by position, so swapping two parameters of the same type, such as the TextView
     * labels, still compiles but binds the wrong views; keep the order aligned with the subclass
     * call.
     */
    public VoiceTranslateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView voiceIndicatorView
        , LinearLayout btnBack
        , RelativeLayout recordingIndicator
        , RelativeLayout headerLayout
        , ImageView btnBackIcon
        , ImageView translateIcon
        , ImageView btnSpeaker
        , ImageView btnSend
        , LinearLayout btnQuit
        , FrameLayout bubbleFlOne
        , FrameLayout bubbleFlTwo
        , LinearLayout bubbleClOne
        , LinearLayout topBarClOne
        , SmartRefreshLayout smartRefreshLayout
        , RelativeLayout contentLayout
        , RelativeLayout topBarClThree
        , RecyclerView topBarRvTranslate
        , NestedScrollView topBarSvOne
        , Chronometer topBarTvChronometer
        , TextView topBarTvLabelOne
        , TextView topBarTvLabelTwo
        , TextView topBarTvLabelThree
        , TextView topBarTvTranslate
        , TextView tvCancel
        , RelativeLayout translateLayout
        , TextView translateTitle
        , VoiceLineView voiceWaveView) {
        // ViewDataBinding receives the root view and the number of observable local fields it must
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here or the class does not compile, so
        // adding a view field means adding both a parameter and an assignment.
        this.btnBack = btnBack;
        this.recordingIndicator = recordingIndicator;
        this.btnBackIcon = btnBackIcon;
        this.translateIcon = translateIcon;
        this.btnSpeaker = btnSpeaker;
        this.btnSend = btnSend;
        this.btnQuit = btnQuit;
        this.bubbleFlOne = bubbleFlOne;
        this.bubbleFlTwo = bubbleFlTwo;
        this.bubbleClOne = bubbleClOne;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topBarClThree = topBarClThree;
        this.topBarRvTranslate = topBarRvTranslate;
        this.topBarSvOne = topBarSvOne;
        this.topBarTvChronometer = topBarTvChronometer;
        this.topBarTvLabelOne = topBarTvLabelOne;
        this.topBarTvLabelTwo = topBarTvLabelTwo;
        this.topBarTvLabelThree = topBarTvLabelThree;
        this.topBarTvTranslate = topBarTvTranslate;
        this.tvCancel = tvCancel;
        this.translateLayout = translateLayout;
        this.translateTitle = translateTitle;
        this.voiceWaveView = voiceWaveView;
    }

    /**
     * Implementations decide whether the activity is stored in mActivity and whether a rebind
     * follows; null is allowed.
     */
    public abstract void setActivity(@Nullable VoiceTranslateActivity activity);

}
