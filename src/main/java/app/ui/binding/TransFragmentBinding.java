/*
 * Holds every view of the voice translation screen as a public final field, set once through one
 * long constructor, plus a nullable slot for an actions object. Subclasses supply the views and
 * implement setViewModel, which takes a VoiceTransActions that may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.VoiceLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.callback3.VoiceTransActions;

/**
 * Binding of trans_fragment (VoiceTransFragment): language bar, record list, the recognition
 * panel with its timer and volume line, the two record keys, the voice settings. VoiceTranslateBinding
 * is its Impl.
 */
public abstract class TransFragmentBinding extends ViewDataBinding {
    /**
     * The 28 view fields below are final: none changes after construction, and each must come in
     * through the constructor.
     */
    public final LottieAnimationView pulseView;
    public final LinearLayout sourceLanguageView;
    public final RelativeLayout endRelativelayout;
    public final RelativeLayout titleLayout;
    public final ImageView backView;
    public final ImageView ivFlag;
    public final ImageView languageFlag;
    public final ImageView middleView;
    public final LinearLayout targetLanguageView;
    public final LinearLayout lyRecognition;
    public final FrameLayout leftRecordView;
    public final FrameLayout rightRecordView;
    public final LinearLayout bottomLayout;
    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout voiceInputView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Chronometer chronometer;
    public final TextView inputText;
    public final TextView tvTips;
    public final TextView titleText;
    public final TextView voiceSettingText;
    public final TextView languageName;
    public final RelativeLayout rlTransTab;
    public final TextView tvLanguage;
    public final VoiceLineView volumeView;
    /**
     * This class never assigns DUMMY_INDEX, so it stays null until a subclass stores a value.
     */
    @Nullable
    protected VoiceTransActions DUMMY_INDEX;

    /**
     * Arguments are assigned strictly by position, and several neighbours share a type. There are
     * four ImageViews from backView to middleView, two LinearLayouts, two FrameLayouts for the
     * record keys and five TextViews from inputText to languageName, so a swapped argument still
     * compiles but binds the wrong view.
     */
    protected TransFragmentBinding(Object component, View root, int localFieldCount, LottieAnimationView pulseView,
            LinearLayout sourceLanguageView, RelativeLayout endRelativelayout, RelativeLayout titleLayout,
            ImageView backView, ImageView ivFlag, ImageView languageFlag, ImageView middleView,
            LinearLayout targetLanguageView, LinearLayout lyRecognition, FrameLayout leftRecordView,
            FrameLayout rightRecordView, LinearLayout bottomLayout, LinearLayout emptyLayout,
            SmartRefreshLayout refreshLayout, RelativeLayout contentLayout, RelativeLayout voiceInputView,
            RecyclerView recyclerView, NestedScrollView scrollView, Chronometer chronometer, TextView inputText,
            TextView tvTips, TextView titleText, TextView voiceSettingText, TextView languageName,
            RelativeLayout rlTransTab, TextView tvLanguage, VoiceLineView volumeView) {
        // The base constructor runs first with only the field count; the view references are
        // stored after it returns, so the base constructor cannot see them.
        super(component, root, localFieldCount);
        this.pulseView = pulseView;
        this.sourceLanguageView = sourceLanguageView;
        this.endRelativelayout = endRelativelayout;
        this.titleLayout = titleLayout;
        this.backView = backView;
        this.ivFlag = ivFlag;
        this.languageFlag = languageFlag;
        this.middleView = middleView;
        this.targetLanguageView = targetLanguageView;
        this.lyRecognition = lyRecognition;
        this.leftRecordView = leftRecordView;
        this.rightRecordView = rightRecordView;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.voiceInputView = voiceInputView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.chronometer = chronometer;
        this.inputText = inputText;
        this.tvTips = tvTips;
        this.titleText = titleText;
        this.voiceSettingText = voiceSettingText;
        this.languageName = languageName;
        this.rlTransTab = rlTransTab;
        this.tvLanguage = tvLanguage;
        this.volumeView = volumeView;
    }

    /**
     * The subclass decides what to do with the actions object, which may be null.
     */
    public abstract void setViewModel(@Nullable VoiceTransActions actions);
}
