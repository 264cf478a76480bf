/*
 * Connects a voice translation screen to its activity. setActivity, or setVariable with id 2,
 * stores the activity and sets a dirty bit, and executeBindings turns it into click handlers on
 * nine views. Each handler is a small Function0 that holds the activity in its value field and
 * calls back into it to record from the left or right side, open voice settings, show a retention
 * dialog, show or hide the language picker, or play a swap animation. The seven handler objects
 * are kept in fields and reused across rebinds. Dirty bits are read and cleared under the object
 * lock: 0x1 marks a new activity and 0x2 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.teldabex.tibetanlanguage.ui.dialog.RetainTryOutDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.activity.VoicePlaySettingActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.HomeVoiceModel;

import app.ui.main.activity.listener.PanelSwapAnimationListener;
import app.ui.main.activity.listener.RetainDialogCallback;
import app.ui.callback2.VoiceSwapAnimationListener;
import app.settings.AppPreferences;
import app.ui.view.ViewClickKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class VoiceTranslateBinding2  extends VoiceTranslateBindingBase  {

    /**
     * Maps resource ids to binding slots 10 through 28, filled by the static block and read by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached handler instances; each stays null until the first rebind with a non-null activity,
     * and after that only its value is replaced.
     */
    public VoiceSettingClickListener voiceSettingListener;
    public LeftRecordListener leftRecordListener;
    public RightRecordListener rightRecordListener;
    public HidePanelListener hidePanelListener;
    public ShowLanguagePickerListener showLanguagePickerListener;
    public RetainDialogListener retainDialogListener;
    public SlideAnimationListener slideAnimationListener;
    public final LinearLayout rootLayout;
    public final ImageView overlayIcon;

    public VoiceTranslateBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty-nine slots, 0 to 28, the highest being the last entry in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29,
                null, sViewsWithIds));
    }

    private VoiceTranslateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[18]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (android.widget.Chronometer) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[28]
                , (com.hd.trans.widgets.VoiceLineView) bindings[21]
        );
        this.topLayout.setTag(null);
        this.backIcon.setTag(null);
        this.speakerIcon.setTag(null);
        this.bottomLayout.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        // Slots 0 and 4 are kept in this class rather than passed to the parent; slot 0 is the
        // layout root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayIcon = (ImageView) bindings[4];
        this.overlayIcon.setTag(null);
        this.rightPanel.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run the handler block even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending activity change merges into the full rebind;
                // both bits trigger the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised; any other id returns false without touching the flags.
        if (2 == variableId) {
            setActivity((com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity Activity) {
        // The activity is stored before the bit is set, so a binding pass started by this call
        // reads the new value; e.g. flags 0x2 become 0x3.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setActivity during this pass sets a
        // new bit and causes another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.activity;
        // All seven locals start null, so with a null activity every view is given null instead of
        // a handler still pointing at an earlier activity.
        VoiceTranslateBinding2.RetainDialogListener retainDialog = null;
        VoiceTranslateBinding2.ShowLanguagePickerListener showLanguagePicker = null;
        VoiceTranslateBinding2.SlideAnimationListener slideAnimation = null;
        VoiceTranslateBinding2.LeftRecordListener leftRecord = null;
        VoiceTranslateBinding2.HidePanelListener hidePanel = null;
        VoiceTranslateBinding2.VoiceSettingClickListener voiceSetting = null;
        VoiceTranslateBinding2.RightRecordListener rightRecord = null;

        // Either bit runs the whole block; there is no per-view check.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // cached listeners are created once and pointed at the current activity
                    if (retainDialogListener == null) {
                        retainDialogListener = new VoiceTranslateBinding2.RetainDialogListener();
                    }
                    retainDialogListener.value = activity;
                    retainDialog = retainDialogListener;
                    if (showLanguagePickerListener == null) {
                        showLanguagePickerListener = new VoiceTranslateBinding2.ShowLanguagePickerListener();
                    }
                    showLanguagePickerListener.value = activity;
                    showLanguagePicker = showLanguagePickerListener;
                    if (slideAnimationListener == null) {
                        slideAnimationListener = new VoiceTranslateBinding2.SlideAnimationListener();
                    }
                    slideAnimationListener.value = activity;
                    slideAnimation = slideAnimationListener;
                    if (leftRecordListener == null) {
                        leftRecordListener = new VoiceTranslateBinding2.LeftRecordListener();
                    }
                    leftRecordListener.value = activity;
                    leftRecord = leftRecordListener;
                    if (hidePanelListener == null) {
                        hidePanelListener = new VoiceTranslateBinding2.HidePanelListener();
                    }
                    hidePanelListener.value = activity;
                    hidePanel = hidePanelListener;
                    if (voiceSettingListener == null) {
                        voiceSettingListener = new VoiceTranslateBinding2.VoiceSettingClickListener();
                    }
                    voiceSettingListener.value = activity;
                    voiceSetting = voiceSettingListener;
                    if (rightRecordListener == null) {
                        rightRecordListener = new VoiceTranslateBinding2.RightRecordListener();
                    }
                    rightRecordListener.value = activity;
                    rightRecord = rightRecordListener;
                }

            // topLayout and backIcon share retainDialog, and bottomLayout and overlayIcon share
            // slideAnimation, so nine views need only seven handlers.
            ViewClickKt.bindClick(this.topLayout, retainDialog);
            ViewClickKt.bindClick(this.backIcon, retainDialog);
            ViewClickKt.bindClick(this.speakerIcon, voiceSetting);
            ViewClickKt.bindClick(this.bottomLayout, slideAnimation);
            ViewClickKt.bindClick(this.leftFrame, leftRecord);
            ViewClickKt.bindClick(this.rightFrame, rightRecord);
            ViewClickKt.bindClick(this.overlayIcon, slideAnimation);
            ViewClickKt.bindClick(this.rightPanel, hidePanel);
            ViewClickKt.bindClick(this.hintText, showLanguagePicker);
        }
    }
    /**
     * Reads value on each click, so it follows whatever activity the last rebind stored;
     * requireNonNull throws NullPointerException if none was ever stored.
     */
    public static class VoiceSettingClickListener implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity value;

        @Override
        public Object invoke() {
            com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.value;
            Objects.requireNonNull(activity);
            // The click is reported with two fixed labels first, so the event is sent even if
            // opening the settings screen then fails.
            TransInit.getTrackerListener().click("\u8bed\u97f3\u7ffb\u8bd1", "\u53d1\u97f3\u8bbe\u7f6e");
            VoicePlaySettingActivity.open(activity, null, false);
            return null;
        }
    }
    /**
     * Starts recording for the left side; RightRecordListener mirrors it with true in place of
     * false.
     */
    public static class LeftRecordListener implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity value;

        @Override
        public Object invoke() {
            com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.value;
            Objects.requireNonNull(activity);
            TransInit.getTrackerListener().click("\u8bed\u97f3\u7ffb\u8bd1", "\u5de6\u5f55\u97f3\u952e");
            // When canRecord is false nothing happens after the tracker call; recordFromRight is
            // assigned before startRecord, so any read of it inside that call sees the new side.
            if (activity.canRecord) {
                activity.recordFromRight = false;
                activity.startRecord(false);
            }
            return null;
        }
    }
    /**
     * Every click shows a fresh dialog whose callback wraps the activity that was current at click
     * time.
     */
    public static class RetainDialogListener implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity value;

        @Override
        public Object invoke() {
            com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.value;
            Objects.requireNonNull(activity);
            // A new dialog is built on every click with the pay way stored at that moment.
            RetainTryOutDialog dialog = new RetainTryOutDialog(AppPreferences.INSTANCE.getPayWay());
            dialog.callback = new RetainDialogCallback(activity);
            dialog.showDialog(activity);
            return null;
        }
    }
    /**
     * Swaps the two language panels on screen by sliding them past each other, unless the source
     * language name equals a fixed string resource.
     */
    public static class SlideAnimationListener implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity value;

        @Override
        public Object invoke() {
            com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.value;
            // String resource looked up by its raw id and compared below with the source language
            // name.
            String languageLabel = activity.getResources().getString(2131886356);
            HomeVoiceModel voiceModel = activity.voiceModel;
            LiveData fromLanguage;
            HuDunLanguage language;
            String name;
            // Any missing link (the model, its LiveData or the current value) yields a null name;
            // areEqual then returns false against the non-null label, so a missing language does
            // not stop the swap.
            if (voiceModel != null && (fromLanguage = voiceModel.fromLanguage) != null
                    && (language = (HuDunLanguage) fromLanguage.getValue()) != null) {
                name = language.getName();
            } else {
                name = null;
            }
            // no swap is made while the source language equals the label
            if (Intrinsics.areEqual(languageLabel, name)) {
                return null;
            }
            // hintText moves right by its own width plus bottomLayout's width; e.g. widths 200 and
            // 80 give a shift of 280 pixels.
            int width = activity.getBinding().hintText.getWidth();
            float toRight = activity.getBinding().bottomLayout.getWidth() + width;
            // Deltas are absolute pixels: x goes from 0 to toRight and y does not move.
            TranslateAnimation animation = new TranslateAnimation(0.0F, toRight, 0.0F, 0.0F);
            animation.setDuration(600L);
            // fillAfter keeps the view drawn at its end position after the 600 ms, though its
            // layout position does not change.
            animation.setFillAfter(true);
            activity.getBinding().hintText.startAnimation(animation);
            activity.getBinding().hintText.bringToFront();
            // rightPanel moves left by the sum of its own width and bottomLayout's; e.g. widths
            // 200 and 80 give -280, so the panels travel symmetrically when their widths match.
            float toLeft = -activity.getBinding().rightPanel.getWidth()
                    - activity.getBinding().bottomLayout.getWidth();
            TranslateAnimation animation1 = new TranslateAnimation(0.0F, toLeft, 0.0F, 0.0F);
            animation1.setDuration(600L);
            animation1.setFillAfter(true);
            activity.getBinding().rightPanel.startAnimation(animation1);
            activity.getBinding().rightPanel.bringToFront();
            // Listeners are attached after startAnimation in the same call; the animations only
            // advance on later frames, so their callbacks still arrive.
            animation.setAnimationListener(new VoiceSwapAnimationListener(activity));
            animation1.setAnimationListener(new PanelSwapAnimationListener());
            return null;
        }
    }
    /**
     * Same as LeftRecordListener but records for the right side, setting recordFromRight to true.
     */
    public static class RightRecordListener implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity value;

        @Override
        public Object invoke() {
            com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.value;
            Objects.requireNonNull(activity);
            TransInit.getTrackerListener().click("\u8bed\u97f3\u7ffb\u8bd1", "\u53f3\u5f55\u97f3\u952e");
            if (activity.canRecord) {
                activity.recordFromRight = true;
                activity.startRecord(true);
            }
            return null;
        }
    }
    /**
     * Opens the language picker; HidePanelListener calls the same method with false.
     */
    public static class ShowLanguagePickerListener implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity value;

        @Override
        public Object invoke() {
            com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.value;
            {
                activity.showLanguagePicker(true);
            }
        
            return null;
        }
    }
    /**
     * Closes the language picker through showLanguagePicker(false); bound to rightPanel.
     */
    public static class HidePanelListener implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity value;

        @Override
        public Object invoke() {
            com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity activity = this.value;
            {
                activity.showLanguagePicker(false);
            }
        
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        // Each raw id maps to one slot from 10 to 28; these slot numbers must match the casts in
        // the private constructor, or the parent receives a view of the wrong type.
        sViewsWithIds.put(2131362413, 10);
        sViewsWithIds.put(2131363449, 11);
        sViewsWithIds.put(2131363349, 12);
        sViewsWithIds.put(2131363511, 13);
        sViewsWithIds.put(2131364036, 14);
        sViewsWithIds.put(2131363105, 15);
        sViewsWithIds.put(2131363106, 16);
        sViewsWithIds.put(2131363994, 17);
        sViewsWithIds.put(2131361890, 18);
        sViewsWithIds.put(2131363536, 19);
        sViewsWithIds.put(2131363830, 20);
        sViewsWithIds.put(2131364232, 21);
        sViewsWithIds.put(2131362304, 22);
        sViewsWithIds.put(2131363741, 23);
        sViewsWithIds.put(2131363903, 24);
        sViewsWithIds.put(2131363460, 25);
        sViewsWithIds.put(2131362826, 26);
        sViewsWithIds.put(2131362824, 27);
        sViewsWithIds.put(2131364049, 28);
    }
}
