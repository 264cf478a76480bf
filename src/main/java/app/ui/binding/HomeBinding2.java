/*
 * Wires click handlers on fifteen views of a home-screen layout to the actions of a
 * TranslateActions view model. Construction resolves the layout's views into a 52-slot array,
 * passes them to HomeBinding's constructor, and marks the whole binding dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later consumes those
 * bits, points one small reusable Function0 listener per action at the current view model, and
 * attaches the listeners with ViewClickKt.bindClick. Nothing watches fields inside the view model,
 * so a rebind happens only when the view model is replaced or the binding is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import app.ui.callback3.TranslateActions;
import app.ui.view.ViewClickKt;

import com.teldabex.tibetanlanguage.ui.view.CommonScrollView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

/**
 * Holds exactly one bound variable, mViewModel. Its only outputs are click handlers, with no text,
 * visibility or other properties set.
 */
public class HomeBinding2 extends HomeBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. The slots listed
     * run from 16 to 51, which is why the constructor asks for 52 slots. Slots 0 to 15 are not
     * listed here; slot 0 is read as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hd.trans.R.id.first_chat_view, 16);
        sViewsWithIds.put(com.hd.trans.R.id.secondParent2, 17);
        sViewsWithIds.put(com.hd.trans.R.id.swipe_layout, 18);
        sViewsWithIds.put(com.hd.trans.R.id.tv_tts_restart, 19);
        sViewsWithIds.put(com.hd.trans.R.id.tv_tts_settings, 20);
        sViewsWithIds.put(com.hd.trans.R.id.view_activity_over, 21);
        sViewsWithIds.put(com.hd.trans.R.id.input_edit, 22);
        sViewsWithIds.put(com.hd.trans.R.id.payment_type, 23);
        sViewsWithIds.put(com.hd.trans.R.id.banner_home, 24);
        sViewsWithIds.put(com.hd.trans.R.id.switchParentLayout, 25);
        sViewsWithIds.put(com.hd.trans.R.id.search_close_btn, 26);
        sViewsWithIds.put(com.hd.trans.R.id.progress_circular, 27);
        sViewsWithIds.put(com.hd.trans.R.id.secondParent3, 28);
        sViewsWithIds.put(com.hd.trans.R.id.secondParent, 29);
        sViewsWithIds.put(com.hd.trans.R.id.tv_report, 30);
        sViewsWithIds.put(com.hd.trans.R.id.tv_tts_pause, 31);
        sViewsWithIds.put(com.hd.trans.R.id.tv_OCR_restart, 32);
        // Any id added or removed here must keep its slot number in step with the index the
        // private constructor reads for that view.
        sViewsWithIds.put(com.hd.trans.R.id.switchParentLayout2, 33);
        sViewsWithIds.put(com.hd.trans.R.id.secondParent4, 34);
        sViewsWithIds.put(com.hd.trans.R.id.selected_all, 35);
        sViewsWithIds.put(com.hd.trans.R.id.selectParentLayout, 36);
        sViewsWithIds.put(com.hd.trans.R.id.clear_btn, 37);
        sViewsWithIds.put(com.hd.trans.R.id.btn_toggle_language, 38);
        sViewsWithIds.put(com.hd.trans.R.id.history_relativelayout, 39);
        sViewsWithIds.put(com.hd.trans.R.id.chat_input, 40);
        sViewsWithIds.put(com.hd.trans.R.id.user_info_row, 41);
        sViewsWithIds.put(com.hd.trans.R.id.btn_translate, 42);
        sViewsWithIds.put(com.hd.trans.R.id.bottomParent, 43);
        sViewsWithIds.put(com.hd.trans.R.id.mode_rv, 44);
        sViewsWithIds.put(com.hd.trans.R.id.model_icon, 45);
        sViewsWithIds.put(com.hd.trans.R.id.voice_bg_layout, 46);
        sViewsWithIds.put(com.hd.trans.R.id.second_voice_close, 47);
        sViewsWithIds.put(com.hd.trans.R.id.second_parent, 48);
        sViewsWithIds.put(com.hd.trans.R.id.secondary_translate_cv, 49);
        sViewsWithIds.put(com.hd.trans.R.id.separator, 50);
        sViewsWithIds.put(com.hd.trans.R.id.selectLayout, 51);
    }
    // views
    public final ConstraintLayout mboundView0;
    // click callbacks
    public HistoryClickListener mViewModelOpenHistoryAndroidViewViewOnClickListener;
    /**
     * Each listener field is created at most once, on the first executeBindings pass that has a
     * non-null view model, and is reused after that. Later passes only change its value field.
     */
    public ModeClickListener mViewModelLoadLanguagesAndroidViewViewOnClickListener;
    public PlayClickListener mViewModelPlayAudioAndroidViewViewOnClickListener;
    public ShareClickListener mViewModelClearInputAndroidViewViewOnClickListener;
    public TranslateClickListener mViewModelStartTranslateAndroidViewViewOnClickListener;
    public SwapClickListener mViewModelSwapLanguagesAndroidViewViewOnClickListener;
    public SpeakClickListener mViewModelRefreshRecords2AndroidViewViewOnClickListener;
    public CloseClickListener mViewModelSetContentViewAndroidViewViewOnClickListener;
    public LoginClickListener mViewModelInitViewsAndroidViewViewOnClickListener;
    public ClearClickListener mViewModelHideKeyboardAndroidViewViewOnClickListener;
    public ToggleClickListener mViewModelUpdateTranslateStateAndroidViewViewOnClickListener;
    public LoadingClickListener mViewModelShowLoadingAndroidViewViewOnClickListener;

    /**
     * bindingComponent may be null. The view lookup result is handed straight to the private
     * constructor, so every slot is filled before any field is assigned.
     */
    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    /**
     * bindings is the 52-slot array from mapBindings. Slot 0 is kept as the root, and the other
     * slots are handed to the superclass.
     */
    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match HomeBinding's constructor parameters exactly. Each cast
        // must match the view's real class in the layout, or construction throws
        // ClassCastException. Slot 0 is not passed up; it is stored in mboundView0 below.
        super(bindingComponent, root, 0
            , (HomeBanner) bindings[24]
            , (ConstraintLayout) bindings[43]
            , (View) bindings[49]
            , (View) bindings[50]
            , (EditText) bindings[22]
            , (ConstraintLayout) bindings[42]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[39]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[37]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[26]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[30]
            , (LinearLayout) bindings[41]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[35]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[15]
            , (NestedScrollView) bindings[33]
            , (ProgressBar) bindings[27]
            , (View) bindings[51]
            , (RelativeLayout) bindings[8]
            , (ConstraintLayout) bindings[23]
            , (CommonScrollView) bindings[16]
            , (View) bindings[45]
            , (RecyclerView) bindings[40]
            , (TextView) bindings[44]
            , (ImageView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[31]
            , (TextView) bindings[48]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[47]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (View) bindings[21]
            , (VoicePlayView) bindings[20]
            , (VoicePlayView) bindings[32]
            , (LinearLayout) bindings[46]
            );
        // Clears the tag on each of these fifteen views and on the root below. These are exactly
        // the views that executeBindings gives click handlers. Any tag the layout set on them is
        // gone after construction.
        this.createTime.setTag(null);
        this.lockNavigationAnimation.setTag(null);
        this.sourceLanguageButtonLazy.setTag(null);
        this.sourceTextClearAction.setTag(null);
        this.targetTextClearLazy.setTag(null);
        this.translateIcon.setTag(null);
        this.translateStateIcon.setTag(null);
        this.viewModelResolver.setTag(null);
        this.secondaryTextShareAction.setTag(null);
        this.sourceText.setTag(null);
        // The root of the layout comes from slot 0 and is kept only in this class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordViewModelLazy.setTag(null);
        this.wifi.setTag(null);
        this.resetButtonResolver.setTag(null);
        this.loginText.setTag(null);
        this.textInputRelative.setTag(null);
        // Records this binding on the root view through the base class, so the binding can later
        // be found from the root.
        setRootTag(root);
        // Must come last. It replaces the all-ones starting value of mDirtyFlags with 0x2 and
        // requests a rebind, so the first executeBindings pass attaches listeners even if no view
        // model was ever set (each view then gets null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asked for outside the lock, after the flag is stored, so the scheduled pass is sure to
        // see the new bit.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses. The result stays true from
        // construction until an executeBindings pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((TranslateActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TranslateActions ViewModel) {
        // The field is written before the lock is taken. Only the dirty bit is set under
        // synchronization.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in, so it does not clear a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 2, the id setVariable routes here.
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
        // Snapshots and clears under the lock. A setViewModel call that arrives during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every listener prepared in this pass points at the same instance even if
        // mViewModel changes meanwhile.
        TranslateActions viewModel = mViewModel;
        // These locals start as null and stay null when viewModel is null. In that case all
        // fifteen views are passed null by bindClick below.
        HistoryClickListener viewModelOpenHistoryAndroidViewViewOnClickListener = null;
        ModeClickListener viewModelLoadLanguagesAndroidViewViewOnClickListener = null;
        PlayClickListener viewModelPlayAudioAndroidViewViewOnClickListener = null;
        ShareClickListener viewModelClearInputAndroidViewViewOnClickListener = null;
        TranslateClickListener viewModelStartTranslateAndroidViewViewOnClickListener = null;
        SwapClickListener viewModelSwapLanguagesAndroidViewViewOnClickListener = null;
        SpeakClickListener viewModelRefreshRecords2AndroidViewViewOnClickListener = null;
        CloseClickListener viewModelSetContentViewAndroidViewViewOnClickListener = null;
        ClearClickListener viewModelHideKeyboardAndroidViewViewOnClickListener = null;
        ToggleClickListener viewModelUpdateTranslateStateAndroidViewViewOnClickListener = null;
        LoadingClickListener viewModelShowLoadingAndroidViewViewOnClickListener = null;
        LoginClickListener viewModelInitViewsAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block
        // runs. After a setViewModel call from 0 the flags are 0x1, and 0x1 & 0x3 = 1, so it runs
        // again. With 0 the whole pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
        // When viewModel is null this block is skipped. Listener fields made earlier keep the
        // value of the previous view model, but they are not bound in this pass.
        if (viewModel != null) {
            // read viewModel::initViews
            viewModelInitViewsAndroidViewViewOnClickListener = (mViewModelInitViewsAndroidViewViewOnClickListener == null) ? new LoginClickListener() : mViewModelInitViewsAndroidViewViewOnClickListener;
            // Storing the instance lets later passes reuse it. value is assigned before the
            // listener reaches bindClick below.
            mViewModelInitViewsAndroidViewViewOnClickListener = viewModelInitViewsAndroidViewViewOnClickListener;
            mViewModelInitViewsAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::swapLanguages
            viewModelSwapLanguagesAndroidViewViewOnClickListener = (mViewModelSwapLanguagesAndroidViewViewOnClickListener == null) ? new SwapClickListener() : mViewModelSwapLanguagesAndroidViewViewOnClickListener;
            mViewModelSwapLanguagesAndroidViewViewOnClickListener = viewModelSwapLanguagesAndroidViewViewOnClickListener;
            mViewModelSwapLanguagesAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::refreshRecords2
            viewModelRefreshRecords2AndroidViewViewOnClickListener = (mViewModelRefreshRecords2AndroidViewViewOnClickListener == null) ? new SpeakClickListener() : mViewModelRefreshRecords2AndroidViewViewOnClickListener;
            mViewModelRefreshRecords2AndroidViewViewOnClickListener = viewModelRefreshRecords2AndroidViewViewOnClickListener;
            mViewModelRefreshRecords2AndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::startTranslate
            viewModelStartTranslateAndroidViewViewOnClickListener = (mViewModelStartTranslateAndroidViewViewOnClickListener == null) ? new TranslateClickListener() : mViewModelStartTranslateAndroidViewViewOnClickListener;
            mViewModelStartTranslateAndroidViewViewOnClickListener = viewModelStartTranslateAndroidViewViewOnClickListener;
            mViewModelStartTranslateAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::openHistory
            viewModelOpenHistoryAndroidViewViewOnClickListener = (mViewModelOpenHistoryAndroidViewViewOnClickListener == null) ? new HistoryClickListener() : mViewModelOpenHistoryAndroidViewViewOnClickListener;
            mViewModelOpenHistoryAndroidViewViewOnClickListener = viewModelOpenHistoryAndroidViewViewOnClickListener;
            mViewModelOpenHistoryAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::setContentView
            viewModelSetContentViewAndroidViewViewOnClickListener = (mViewModelSetContentViewAndroidViewViewOnClickListener == null) ? new CloseClickListener() : mViewModelSetContentViewAndroidViewViewOnClickListener;
            mViewModelSetContentViewAndroidViewViewOnClickListener = viewModelSetContentViewAndroidViewViewOnClickListener;
            mViewModelSetContentViewAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::hideKeyboard
            viewModelHideKeyboardAndroidViewViewOnClickListener = (mViewModelHideKeyboardAndroidViewViewOnClickListener == null) ? new ClearClickListener() : mViewModelHideKeyboardAndroidViewViewOnClickListener;
            mViewModelHideKeyboardAndroidViewViewOnClickListener = viewModelHideKeyboardAndroidViewViewOnClickListener;
            mViewModelHideKeyboardAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::clearInput
            viewModelClearInputAndroidViewViewOnClickListener = (mViewModelClearInputAndroidViewViewOnClickListener == null) ? new ShareClickListener() : mViewModelClearInputAndroidViewViewOnClickListener;
            // The ShareClickListener instance is the one whose invoke calls clearInput.
            mViewModelClearInputAndroidViewViewOnClickListener = viewModelClearInputAndroidViewViewOnClickListener;
            mViewModelClearInputAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::showLoading
            viewModelShowLoadingAndroidViewViewOnClickListener = (mViewModelShowLoadingAndroidViewViewOnClickListener == null) ? new LoadingClickListener() : mViewModelShowLoadingAndroidViewViewOnClickListener;
            mViewModelShowLoadingAndroidViewViewOnClickListener = viewModelShowLoadingAndroidViewViewOnClickListener;
            mViewModelShowLoadingAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::loadLanguages
            viewModelLoadLanguagesAndroidViewViewOnClickListener = (mViewModelLoadLanguagesAndroidViewViewOnClickListener == null) ? new ModeClickListener() : mViewModelLoadLanguagesAndroidViewViewOnClickListener;
            // The ModeClickListener instance is the one whose invoke calls loadLanguages.
            mViewModelLoadLanguagesAndroidViewViewOnClickListener = viewModelLoadLanguagesAndroidViewViewOnClickListener;
            mViewModelLoadLanguagesAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::updateTranslateState
            viewModelUpdateTranslateStateAndroidViewViewOnClickListener = (mViewModelUpdateTranslateStateAndroidViewViewOnClickListener == null) ? new ToggleClickListener() : mViewModelUpdateTranslateStateAndroidViewViewOnClickListener;
            mViewModelUpdateTranslateStateAndroidViewViewOnClickListener = viewModelUpdateTranslateStateAndroidViewViewOnClickListener;
            mViewModelUpdateTranslateStateAndroidViewViewOnClickListener.value = viewModel;
            // read viewModel::playAudio
            viewModelPlayAudioAndroidViewViewOnClickListener = (mViewModelPlayAudioAndroidViewViewOnClickListener == null) ? new PlayClickListener() : mViewModelPlayAudioAndroidViewViewOnClickListener;
            mViewModelPlayAudioAndroidViewViewOnClickListener = viewModelPlayAudioAndroidViewViewOnClickListener;
            mViewModelPlayAudioAndroidViewViewOnClickListener.value = viewModel;
        }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // createTime, lockNavigationAnimation and loginText share one listener, so a tap on
            // any of them calls initViews on the same view model.
            ViewClickKt.bindClick(this.createTime, viewModelInitViewsAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.lockNavigationAnimation, viewModelInitViewsAndroidViewViewOnClickListener);
            // The action each view triggers follows from the listener class passed here, not from
            // the view's name. For example, sourceLanguageButtonLazy ends in hideKeyboard.
            ViewClickKt.bindClick(this.sourceLanguageButtonLazy, viewModelHideKeyboardAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.sourceTextClearAction, viewModelOpenHistoryAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.targetTextClearLazy, viewModelShowLoadingAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.translateIcon, viewModelSetContentViewAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.translateStateIcon, viewModelUpdateTranslateStateAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.viewModelResolver, viewModelClearInputAndroidViewViewOnClickListener);
            // secondaryTextShareAction and sourceText share the listener that calls
            // refreshRecords2.
            ViewClickKt.bindClick(this.secondaryTextShareAction, viewModelRefreshRecords2AndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.sourceText, viewModelRefreshRecords2AndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.recordViewModelLazy, viewModelLoadLanguagesAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.wifi, viewModelStartTranslateAndroidViewViewOnClickListener);
            // resetButtonResolver receives the listener whose invoke calls playAudio.
            ViewClickKt.bindClick(this.resetButtonResolver, viewModelPlayAudioAndroidViewViewOnClickListener);
            ViewClickKt.bindClick(this.loginText, viewModelInitViewsAndroidViewViewOnClickListener);
            // textInputRelative receives the listener whose invoke calls swapLanguages.
            ViewClickKt.bindClick(this.textInputRelative, viewModelSwapLanguagesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HistoryClickListener implements Function0{
        /**
         * Set by executeBindings before the listener is bound. invoke calls openHistory on it, for
         * taps on sourceTextClearAction. If value were null, invoke would throw
         * NullPointerException.
         */
        public TranslateActions value;
        @Override
        public Object invoke() {
            // The raw Function0 type lets invoke return null as its result after the action runs.
            this.value.openHistory(); return null;
        }
    }
    /**
     * invoke calls loadLanguages on value; this listener is bound to recordViewModelLazy.
     */
    public static class ModeClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.loadLanguages(); return null;
        }
    }
    /**
     * invoke calls playAudio on value; this listener is bound to resetButtonResolver.
     */
    public static class PlayClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.playAudio(); return null;
        }
    }
    /**
     * invoke calls clearInput on value; this listener is bound to viewModelResolver.
     */
    public static class ShareClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.clearInput(); return null;
        }
    }
    /**
     * invoke calls startTranslate on value; this listener is bound to wifi.
     */
    public static class TranslateClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.startTranslate(); return null;
        }
    }
    /**
     * invoke calls swapLanguages on value; this listener is bound to textInputRelative.
     */
    public static class SwapClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.swapLanguages(); return null;
        }
    }
    /**
     * invoke calls refreshRecords2 on value; this listener is bound to both
     * secondaryTextShareAction and sourceText.
     */
    public static class SpeakClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.refreshRecords2(); return null;
        }
    }
    /**
     * invoke calls setContentView on value; this listener is bound to translateIcon.
     */
    public static class CloseClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.setContentView(); return null;
        }
    }
    /**
     * invoke calls initViews on value; this listener is bound to three views: createTime,
     * lockNavigationAnimation and loginText.
     */
    public static class LoginClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.initViews(); return null;
        }
    }
    /**
     * invoke calls hideKeyboard on value; this listener is bound to sourceLanguageButtonLazy.
     */
    public static class ClearClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.hideKeyboard(); return null;
        }
    }
    /**
     * invoke calls updateTranslateState on value; this listener is bound to translateStateIcon.
     */
    public static class ToggleClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            this.value.updateTranslateState(); return null;
        }
    }
    /**
     * invoke calls showLoading on value; this listener is bound to targetTextClearLazy.
     */
    public static class LoadingClickListener implements Function0{
        public TranslateActions value;
        @Override
        public Object invoke() {
            // Like every listener here, this one reads value at tap time. A view model swapped in
            // by a later pass is used without rebinding the view, since the same instance is
            // reused.
            this.value.showLoading(); return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
