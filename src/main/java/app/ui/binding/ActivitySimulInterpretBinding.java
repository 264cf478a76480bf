/*
 * Binds a simultaneous-interpretation screen's views to a SimulHomeActivity2 and attaches click
 * handlers to eight of them. The constructor has mapBindings fill an object array by slot index,
 * casts each slot for the SimulHomeBinding superclass, clears view tags and marks everything
 * dirty. setActivity, called directly or through setVariable with id 2, sets a dirty bit and
 * requests a rebind. executeBindings then creates or reuses one action object per handler, points
 * each at the current activity, and passes them to bindClick. Each action implements Function0,
 * hides the activity binding's countView first, then reads and changes state on the activity and
 * its binding.
 */
package app.ui.binding;

import android.content.ClipData;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.teldabex.tibetanlanguage.utils.PermissionHelper;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.EllipsizeEndTextView;

import app.ocr.util.OcrUtilsKt;
import app.ui.callback2.AnimationCancelListener2;
import app.ui.callback2.SimulAnimationListener;
import app.ui.callback2.SimulHomePermissionCallback;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import kotlin.jvm.functions.Function0;

public class ActivitySimulInterpretBinding extends SimulHomeBinding {

    /**
     * Maps view resource ids to slots in the array that mapBindings fills, from 9 to 41. Slots 0
     * to 8 are not listed here, yet the constructor reads them too. One id comes from another
     * package's R class, so ids from both resource sets share this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_mic_description_text, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.right_special, 11);
        sViewsWithIds.put(R.id.menu_button, 12);
        sViewsWithIds.put(R.id.settings_button, 13);
        sViewsWithIds.put(R.id.ivPicture, 14);
        sViewsWithIds.put(R.id.splash_image, 15);
        sViewsWithIds.put(R.id.tvTips, 16);
        sViewsWithIds.put(R.id.smartLongPressBtn, 17);
        sViewsWithIds.put(R.id.facebook_button, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.main_avatar_container, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.original_toggle, 22);
        sViewsWithIds.put(R.id.input_text, 23);
        sViewsWithIds.put(R.id.nameView, 24);
        sViewsWithIds.put(R.id.clickToEdit, 25);
        sViewsWithIds.put(R.id.containerLayout, 26);
        sViewsWithIds.put(R.id.open_browser_button, 27);
        sViewsWithIds.put(R.id.backgroundMask, 28);
        sViewsWithIds.put(R.id.language_bottom, 29);
        sViewsWithIds.put(R.id.settings_panel, 30);
        sViewsWithIds.put(R.id.speed_seek_bar, 31);
        sViewsWithIds.put(R.id.model_text, 32);
        sViewsWithIds.put(R.id.avatar_container, 33);
        sViewsWithIds.put(R.id.tts_temp_text, 34);
        sViewsWithIds.put(R.id.txt_mic_description_text_main, 35);
        sViewsWithIds.put(R.id.captionView, 36);
        sViewsWithIds.put(R.id.op_content, 37);
        sViewsWithIds.put(com.hd.trans.R.id.tools, 38);
        sViewsWithIds.put(R.id.editButton, 39);
        sViewsWithIds.put(R.id.timerIndicator, 40);
        sViewsWithIds.put(R.id.side_panel, 41);
    }

    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation; executeBindings
     * does work when either is set (mask 0x3). The starting value -1 has every bit set, so
     * hasPendingBindings already reports true before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * These eight action objects are created lazily on the first bind with a non-null activity.
     * Later binds reuse the same instances and only retarget their activity field.
     */
    public FlipAction flipAction;
    public TranslateAction translateAction;
    public CopyTextAction copyTextAction;
    public CopyTranslationAction copyTranslationAction;
    public HideSettingsAction hideSettingsAction;
    public ToggleRecordAction toggleRecordAction;
    public ShowSettingsAction showSettingsAction;
    public ListBindingBase startOrStopAction;

    public ActivitySimulInterpretBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the array size, one more than the highest slot index (41) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private ActivitySimulInterpretBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each slot is cast to the type the superclass parameter expects, so argument order must
        // line up with both the superclass constructor and the slot each view was given. A
        // mismatch either throws ClassCastException here or silently binds the wrong view.
        super(bindingComponent, root, 0, (TextView) objects[33], (RelativeLayout) objects[28], (ImageView) objects[10], (ImageView) objects[6], (ImageView) objects[27], (ImageView) objects[17], (ImageView) objects[1], (ImageTextView) objects[8], (ImageView) objects[14], (ImageView) objects[16], (ImageView) objects[39], (ImageView) objects[18], (TextView) objects[24], (LinearLayout) objects[2], (LinearLayout) objects[23], (RelativeLayout) objects[9], (LottieAnimationView) objects[22], (LottieAnimationView) objects[31], (NestedScrollView) objects[34], (TextView) objects[35], (RelativeLayout) objects[21], (RelativeLayout) objects[30], (LinearLayout) objects[3], (RelativeLayout) objects[12], (RelativeLayout) objects[0], (RelativeLayout) objects[29], (RelativeLayout) objects[20], (RoundRectView) objects[5], (RoundRectView) objects[4], (RoundRectView) objects[7], (Space) objects[11], (Chronometer) objects[40], (LinearLayout) objects[38], (RelativeLayout) objects[19], (NestedScrollView) objects[25], (TextView) objects[26], (TextView) objects[13], (TextView) objects[37], (EllipsizeEndTextView) objects[15], (TextView) objects[36], (LinearLayout) objects[32], (ImageView) objects[41]);
        // These nine views are the ones that get click handlers or were found by tag; their tags
        // are set to null once the mapping has used them.
        this.avatarImage.setTag(null);
        this.clickToEdit.setTag(null);
        this.imageTextView.setTag(null);
        this.mainBottomBar.setTag(null);
        this.mainLeftButton.setTag(null);
        this.mainRightButton.setTag(null);
        this.mainRightCardToggle.setTag(null);
        this.photoInterpretationCard.setTag(null);
        this.videoInterpretationCard.setTag(null);
        // Links the root view to this binding, then invalidateAll sets the dirty flags to 0x2 and
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced, but 0x2 alone still
            // passes the 0x3 mask, so the next bind does the same work.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. For example, setVariable(2, activity) stores it
        // and returns true, while setVariable(5, x) changes nothing and returns false. A
        // non-SimulHomeActivity2 value passed with id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((SimulHomeActivity2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(SimulHomeActivity2 Activity) {
        this.activity = Activity;
        synchronized(this) {
            // OR keeps any 0x2 bit that is still pending, so an earlier full invalidation is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 first, then schedules executeBindings to rewire the
        // handlers to the new activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setActivity and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a setActivity arriving mid-bind
        // sets fresh bits and triggers another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulHomeActivity2 activity = this.activity;
        FlipAction flipActionJavaLangObjectNullCheck = null;
        TranslateAction translateActionJavaLangObjectNullCheck = null;
        CopyTextAction copyTextActionJavaLangObjectNullCheck = null;
        CopyTranslationAction copyTranslationActionJavaLangObjectNullCheck = null;
        HideSettingsAction hideSettingsActionJavaLangObjectNullCheck = null;
        ToggleRecordAction toggleRecordActionJavaLangObjectNullCheck = null;
        ShowSettingsAction showSettingsActionJavaLangObjectNullCheck = null;
        ListBindingBase startOrStopActionJavaLangObjectNullCheck = null;

        // Actions are prepared only when an activity is present. With a null activity, every local
        // stays null and bindClick below receives null for each of the eight views.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {

                // Reusing the existing instance means a second setActivity call, for example with
                // a new activity, updates this same TranslateAction rather than building another
                // listener.
                if (this.translateAction == null) {
                    this.translateAction = new TranslateAction();
                }
                this.translateAction.activity = activity;
                translateActionJavaLangObjectNullCheck = this.translateAction;

                if (this.flipAction == null) {
                    this.flipAction = new FlipAction();
                }
                this.flipAction.activity = activity;
                flipActionJavaLangObjectNullCheck = this.flipAction;

                if (this.copyTextAction == null) {
                    this.copyTextAction = new CopyTextAction();
                }
                this.copyTextAction.activity = activity;
                copyTextActionJavaLangObjectNullCheck = this.copyTextAction;

                if (this.copyTranslationAction == null) {
                    this.copyTranslationAction = new CopyTranslationAction();
                }
                this.copyTranslationAction.activity = activity;
                copyTranslationActionJavaLangObjectNullCheck = this.copyTranslationAction;

                if (this.hideSettingsAction == null) {
                    this.hideSettingsAction = new HideSettingsAction();
                }
                this.hideSettingsAction.activity = activity;
                hideSettingsActionJavaLangObjectNullCheck = this.hideSettingsAction;

                if (this.toggleRecordAction == null) {
                    this.toggleRecordAction = new ToggleRecordAction();
                }
                this.toggleRecordAction.activity = activity;
                toggleRecordActionJavaLangObjectNullCheck = this.toggleRecordAction;

                if (this.showSettingsAction == null) {
                    this.showSettingsAction = new ShowSettingsAction();
                }
                this.showSettingsAction.activity = activity;
                showSettingsActionJavaLangObjectNullCheck = this.showSettingsAction;

                if (this.startOrStopAction == null) {
                    this.startOrStopAction = new ListBindingBase();
                }
                this.startOrStopAction.activity = activity;
                startOrStopActionJavaLangObjectNullCheck = this.startOrStopAction;
        }
        // Runs whenever either dirty bit was set, even with a null activity. Each view gets the
        // action named in its call, so changing which handler a view uses means editing only this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.view.ViewClickKt.bindClick(this.avatarImage, copyTextActionJavaLangObjectNullCheck);
            app.ui.view.ViewClickKt.bindClick(this.clickToEdit, translateActionJavaLangObjectNullCheck);
            app.ui.view.ViewClickKt.bindClick(this.imageTextView, toggleRecordActionJavaLangObjectNullCheck);
            app.ui.view.ViewClickKt.bindClick(this.mainBottomBar, showSettingsActionJavaLangObjectNullCheck);
            app.ui.view.ViewClickKt.bindClick(this.mainLeftButton, hideSettingsActionJavaLangObjectNullCheck);
            app.ui.view.ViewClickKt.bindClick(this.mainRightButton, copyTranslationActionJavaLangObjectNullCheck);
            app.ui.view.ViewClickKt.bindClick(this.mainRightCardToggle, flipActionJavaLangObjectNullCheck);
            app.ui.view.ViewClickKt.bindClick(this.videoInterpretationCard, startOrStopActionJavaLangObjectNullCheck);
        }
    }

    /**
     * Handles the start/stop tap: it hides countView, logs a click whose second label depends on
     * isStarting, then routes through a permission check using request code 1033 and two
     * permissions (audio recording and external storage). Starting or stopping happens only after
     * that check succeeds.
     */
    public static class ListBindingBase implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
    OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
    TransInit.getTrackerListener().click("同声传译", this.activity.isStarting ? "暂停" : "录制", "录制");
    String as[] = new String[2];
    as[0] = "android.permission.RECORD_AUDIO";
    as[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
    // limitListener is a static field on SimulHomeActivity2. When it is set, the permission step
    // is handed to it together with a SimulHomePermissionCallback for this activity, and the local
    // check below is skipped.
    Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
    if(limitListener != null)
    {
        limitListener.interceptPermission(this.activity, 1033, as, new SimulHomePermissionCallback(this.activity));
    } else
    {
        PermissionHelper permissionhelper = PermissionHelper.INSTANCE;
        if(permissionhelper.hasPermissions(this.activity))
        {
            // Because of short-circuiting, checkLimit(1033) is evaluated only when canTranslate()
            // returns false. startOrStop runs if either returns true.
            if(this.activity.canTranslate() || this.activity.checkLimit(1033))
                this.activity.startOrStop();
            return null;
        }
        // Reached only without permissions: the request is made with the activity's
        // startOrStopCallback, and no start or stop happens in this call.
        permissionhelper.requestPermission(this.activity, this.activity.startOrStopCallback);
    }
    return null;
        }
    }
    /**
     * Hides countView and opens the settings dialog by passing true to showSettingsDialog.
     */
    public static class ShowSettingsAction implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
            OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
    this.activity.showSettingsDialog(true);
    return null;
        }
    }
    /**
     * Turns the recording feature on or off when not currently recording, and ignores taps that
     * come too fast.
     */
    public static class ToggleRecordAction implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
            OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
                // 500ms 内的重复点击忽略
                if (System.currentTimeMillis() - this.activity.lastClickTime < 500) {
                    return null;
                }
                // The timestamp is stored only after a tap passes the check, so ignored taps do
                // not extend the window. For taps at 1000, 1300 and 1600 ms, the first is handled,
                // 1300 is ignored (300 < 500) and 1600 is handled (600 since 1000).
                this.activity.lastClickTime = System.currentTimeMillis();
                if (this.activity.isStarting) {
                    // While recording, the selected state is forced back to isAlive, so the tap
                    // cannot change the toggle, and a toast is shown instead.
                    this.activity.getBinding().imageTextView.setSelected(this.activity.isAlive);

                    Toast.makeText(this.activity, "录音中,请结束后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // 录音未开始，切换状态
                    this.activity.getBinding().imageTextView.setSelected(!this.activity.getBinding().imageTextView.isSelected());
                    // isAlive mirrors the new selected state, which is what the recording branch
                    // above restores on later taps.
                    this.activity.isAlive = this.activity.getBinding().imageTextView.isSelected();

                    int drawableResId;
                    String toastMessage;


                    // The new selected state picks both the drawable applied to shareButton and
                    // the toast text, so those two always match.
                    if (this.activity.getBinding().imageTextView.isSelected()) {
                        drawableResId = R.drawable.shape_select_stop_start;
                        toastMessage = "已打开录音功能";
                    } else {
                        drawableResId = R.drawable.shape_not_stop_start;
                        toastMessage = "已关闭录音功能";
                    }

                    // 更新按钮图标和提示
                    this.activity.getBinding().shareButton.setImageResource(drawableResId);

                    Toast.makeText(this.activity, toastMessage, Toast.LENGTH_SHORT).show();
                }
    return null;
        }
    }
    /**
     * Hides countView and closes the settings dialog by passing false to showSettingsDialog.
     */
    public static class HideSettingsAction implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
            OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
    this.activity.showSettingsDialog(false);
    return null;
        }
    }
    /**
     * Copies captionView's text to the clipboard. checkLimit(1034) is evaluated first, so it runs
     * even when the caption is empty. Nothing is copied unless it returns true and the text is
     * non-empty.
     */
    public static class CopyTranslationAction implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
            OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
    if(this.activity.checkLimit(1034) && !TextUtils.isEmpty(this.activity.getBinding().captionView.getText()))
    {
        TransInit.getTrackerListener().click("\u540C\u58F0\u4F20\u8BD1", "\u7FFB\u8BD1\u590D\u5236");
        ClipData clipdata = ClipData.newPlainText("Label", this.activity.getBinding().captionView.getText());
        this.activity.clipboardManager.setPrimaryClip(clipdata);
        Toast.makeText(this.activity, "\u6587\u5B57\u5DF2\u590D\u5236", Toast.LENGTH_SHORT).show();
        // Usage is recorded only after a successful copy and only when isCountLimited is set.
        if(this.activity.isCountLimited)
            this.activity.recordLimitUsage();
    }
    return null;
        }
    }
    /**
     * Copies nameView's text under limit code 1035, following the same gating as the caption copy.
     * The logged label depends on whether originalToggle is selected.
     */
    public static class CopyTextAction implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
            OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
    if(this.activity.checkLimit(1035) && !TextUtils.isEmpty(this.activity.getBinding().nameView.getText()))
    {
        TransInit.getTrackerListener().click("\u540C\u58F0\u4F20\u8BD1", this.activity.getBinding().originalToggle.isSelected()? "\u539F\u6587\u590D\u5236": "\u5408\u5E76\u590D\u5236");
        ClipData clipdata = ClipData.newPlainText("Label", this.activity.getBinding().nameView.getText());
        this.activity.clipboardManager.setPrimaryClip(clipdata);
        Toast.makeText(this.activity, "\u6587\u5B57\u5DF2\u590D\u5236", Toast.LENGTH_SHORT).show();
        if(this.activity.isCountLimited)
            this.activity.recordLimitUsage();
    }
    return null;
        }
    }
    /**
     * Flips sidePanel and mainRightCardToggle by setting their rotation directly, with no
     * animation, when checkLimit(1036) passes.
     */
    public static class FlipAction implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
            OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
            if (this.activity.checkLimit(1036)) {
            // pendingStop true gives 360 degrees and false gives 180, and the flag is inverted
            // after each flip. For example, starting from false, the first tap sets 180 and the
            // second sets 360. Both views use the same angle on both axes.
            float startValue = activity.pendingStop ? 360f : 180f;
            activity.getBinding().sidePanel.setRotationX(startValue);
            activity.getBinding().sidePanel.setRotationY(startValue);
            activity.getBinding().mainRightCardToggle.setRotationX(startValue);
            activity.getBinding().mainRightCardToggle.setRotationY(startValue);
            activity.pendingStop = !activity.pendingStop;
                if (this.activity.isCountLimited) {
                    this.activity.recordLimitUsage();
                }
            }
        return null;
        }
    }
    /**
     * Either rejects the swap or animates mainBottomBar and mainLeftButton past each other,
     * depending on the from-language.
     */
    public static class TranslateAction implements Function0 {
        public SimulHomeActivity2 activity;

        @Override
        public Object invoke() {
            OcrUtilsKt.setVisible(this.activity.getBinding().countView, false);
            SimultaneousModel simultaneousModel = this.activity.simultaneousModel;
            LiveData languageData;
            HuDunLanguage language;
            String name;
            // Each link in the chain (model, LiveData, value) may be null. Any null leaves name
            // null, and TextUtils.equals then fails against the literal, so the animation still
            // runs.
            if (simultaneousModel != null && (languageData = simultaneousModel.getFromLanguage()) != null
                    && (language = (HuDunLanguage) languageData.getValue()) != null) {
                name = language.getName();
            } else {
                name = null;
            }
            // When the from-language name equals this literal, a string resource message is shown
            // and no animation starts.
            if (TextUtils.equals(name, "自动检测")) {
                ToastUtils.showNormal(activity.getResources().getString(R.string.simul_auto_detect_no_swap));
            } else {
                // The right-hand distance is mainBottomBar's width plus clickToEdit's width. For
                // example, widths of 300 and 40 move the bar 340 px right.
                int contentRelative = activity.getBinding().mainBottomBar.getWidth();
                int plusContentRelative = contentRelative + activity.getBinding().clickToEdit.getWidth();

                TranslateAnimation tAnimRight = new TranslateAnimation(
                        0f, plusContentRelative, 0f, 0f);
                tAnimRight.setDuration(600);
                // Fill-after keeps the view drawn at its end offset once the 600 ms run finishes.
                // bringToFront makes it draw above its siblings while moving.
                tAnimRight.setFillAfter(true);
                activity.getBinding().mainBottomBar.startAnimation(tAnimRight);
                activity.getBinding().mainBottomBar.bringToFront();

                // The left distance is negative: a 280 px button plus a 40 px clickToEdit moves
                // mainLeftButton by -320 px.
                int minusTitleRelative = -activity.getBinding().mainLeftButton.getWidth()
                        - activity.getBinding().clickToEdit.getWidth();
                TranslateAnimation tAnimLeft = new TranslateAnimation(
                        0f, minusTitleRelative, 0f, 0f);
                tAnimLeft.setDuration(600);
                tAnimLeft.setFillAfter(true);
                activity.getBinding().mainLeftButton.startAnimation(tAnimLeft);
                activity.getBinding().mainLeftButton.bringToFront();

                // Only the right-moving animation gets a listener that holds the activity; the
                // left one gets AnimationCancelListener2.
                tAnimRight.setAnimationListener(new SimulAnimationListener(activity));
                tAnimLeft.setAnimationListener(new AnimationCancelListener2());
            }

        return null;
        }
    }

}
