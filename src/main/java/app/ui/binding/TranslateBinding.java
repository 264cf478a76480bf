/*
 * Binds the translation screen's views to a TranslateViewCallbacks object through AndroidX data
 * binding, so that taps on views call methods on that object. The public constructor collects the
 * layout's views into a 52-slot array using VIEW_INDEXES and hands most of them to
 * ReadingPageBinding. It keeps four more as its own fields. setPlayerState or setVariable stores
 * the callbacks object and marks the binding dirty. executeBindings then fills a set of small
 * cached action objects with that object and attaches them to views through ViewClickKt.bindClick.
 * The dirtyFlags field, guarded by synchronizing on the binding, is the shared state that decides
 * whether a rebinding pass has any work to do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.CommonScrollView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

import app.ui.callback.ActionCallback;
import app.ui.callback2.TranslateViewCallbacks;
import app.ui.view.ViewClickKt;

/**
 * Its only bindable variable is the callbacks object, stored in the inherited playerState field
 * under variable id 2.
 */
public class TranslateBinding extends ReadingPageBinding {
    // Maps layout view ids to their index in the bound views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * The thirteen action fields below are created lazily on the first binding pass with a
     * non-null callbacks object. After that they are reused, and later passes only rewrite their
     * value.
     */
    public CopyResultAction copyResultAction;
    public ClearInputAction clearInputAction;
    public SwapLanguageAction swapLanguageAction;
    public ToggleHistoryAction toggleHistoryAction;
    public PlayVoiceAction playVoiceAction;
    public StartTranslateAction startTranslateAction;
    public FavoriteAction favoriteAction;
    public ShareResultAction shareResultAction;
    public DeleteHistoryAction deleteHistoryAction;
    public ListenSourceAction listenSourceAction;
    public DictionaryAction dictionaryAction;
    public RecordSpeechAction recordSpeechAction;
    public SwitchLanguageAction switchLanguageActionField;
    /**
     * Bit 0x1 means the callbacks object changed and bit 0x2 means everything must be rebound. The
     * constructor's invalidateAll replaces the initial -1 with 0x2 before the binding is used.
     */
    public long dirtyFlags = -1L;
    /**
     * These four views are read straight from the mapped array at indexes 10, 11, 3 and 6, rather
     * than through the superclass.
     */
    public final ImageView clearButton;
    public final TextView resultText;
    public final ImageView swapIcon;
    public final ImageView voiceIcon;

    static {
        // Every value in this map falls between 16 and 51, so array slots 0 to 15 are not filled
        // from it. All four views this class keeps itself come from those lower slots.
        VIEW_INDEXES.put(2131362413, 16);
        VIEW_INDEXES.put(2131363464, 17);
        VIEW_INDEXES.put(2131362917, 18);
        VIEW_INDEXES.put(2131363449, 19);
        VIEW_INDEXES.put(2131363112, 20);
        VIEW_INDEXES.put(2131362961, 21);
        VIEW_INDEXES.put(2131363909, 22);
        VIEW_INDEXES.put(2131364252, 23);
        VIEW_INDEXES.put(2131364218, 24);
        VIEW_INDEXES.put(2131362310, 25);
        VIEW_INDEXES.put(2131363040, 26);
        VIEW_INDEXES.put(2131364079, 27);
        VIEW_INDEXES.put(2131364078, 28);
        VIEW_INDEXES.put(2131363113, 29);
        VIEW_INDEXES.put(2131362810, 30);
        VIEW_INDEXES.put(2131363270, 31);
        VIEW_INDEXES.put(2131364062, 32);
        VIEW_INDEXES.put(2131361925, 33);
        VIEW_INDEXES.put(2131361891, 34);
        VIEW_INDEXES.put(2131362577, 35);
        VIEW_INDEXES.put(2131363171, 36);
        VIEW_INDEXES.put(2131363557, 37);
        VIEW_INDEXES.put(2131363169, 38);
        VIEW_INDEXES.put(2131363111, 39);
        VIEW_INDEXES.put(2131362417, 40);
        VIEW_INDEXES.put(com.hd.trans.R.id.history_relativelayout, 41);
        VIEW_INDEXES.put(2131363729, 42);
        VIEW_INDEXES.put(2131362971, 43);
        VIEW_INDEXES.put(com.hd.trans.R.id.ly_translating, 44);
        VIEW_INDEXES.put(com.hd.trans.R.id.animation_loading, 45);
        VIEW_INDEXES.put(2131363114, 46);
        VIEW_INDEXES.put(2131362967, 47);
        VIEW_INDEXES.put(2131363911, 48);
        VIEW_INDEXES.put(2131364253, 49);
        VIEW_INDEXES.put(2131363229, 50);
        VIEW_INDEXES.put(2131364064, 51);
    }

    public TranslateBinding(DataBindingComponent bindingComponent, View root) {
        // The 52 passed here is the array length, one more than the largest index (51) in
        // VIEW_INDEXES, so every mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, VIEW_INDEXES));
    }

    private TranslateBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Each cast must match the view type found at that slot in the layout, or construction
        // fails with a ClassCastException. The 0 is the count of observed local fields, which
        // agrees with onFieldChange never reacting to anything.
        super(
                bindingComponent,
                root,
                0,
                (LottieAnimationView) objs[45],
                (ImageView) objs[34],
                (RelativeLayout) objs[33],
                (EditText) objs[25],
                (RelativeLayout) objs[16],
                (RelativeLayout) objs[40],
                (RelativeLayout) objs[41],
                (TextView) objs[35],
                (ImageView) objs[1],
                (ImageView) objs[7],
                (ImageView) objs[12],
                (ImageView) objs[13],
                (ImageView) objs[14],
                (ImageView) objs[15],
                (ImageView) objs[30],
                (LinearLayout) objs[2],
                (LottieAnimationView) objs[18],
                (LinearLayout) objs[21],
                (LinearLayout) objs[47],
                (LinearLayout) objs[43],
                (LinearLayout) objs[26],
                (RelativeLayout) objs[39],
                (LinearLayout) objs[20],
                (RelativeLayout) objs[29],
                (RelativeLayout) objs[46],
                (FrameLayout) objs[44],
                (TextView) objs[38],
                (TextView) objs[36],
                (LinearLayout) objs[9],
                (NestedScrollView) objs[50],
                (ProgressBar) objs[31],
                (RelativeLayout) objs[8],
                (RelativeLayout) objs[19],
                (RelativeLayout) objs[17],
                (CommonScrollView) objs[0],
                (TextView) objs[37],
                (RecyclerView) objs[42],
                (TextView) objs[22],
                (TextView) objs[48],
                (TextView) objs[5],
                (TextView) objs[4],
                (TextView) objs[32],
                (TextView) objs[51],
                (TextView) objs[28],
                (TextView) objs[27],
                (View) objs[24],
                (VoicePlayView) objs[23],
                (VoicePlayView) objs[49]
        );
        // Each of these views has its tag cleared once the array is built, so a later read of its
        // tag gets null. scrollView has its tag cleared too, but executeBindings never attaches a
        // click handler to it.
        prevIcon.setTag(null);
        nextIcon.setTag(null);
        shareIcon.setTag(null);
        favoriteIcon.setTag(null);
        recordButton.setTag(null);
        settingsIcon.setTag(null);
        leftPanel.setTag(null);
        clearButton = ((ImageView) (objs[10]));
        clearButton.setTag(null);
        resultText = ((TextView) (objs[11]));
        resultText.setTag(null);
        swapIcon = ((ImageView) (objs[3]));
        swapIcon.setTag(null);
        voiceIcon = ((ImageView) (objs[6]));
        voiceIcon.setTag(null);
        playVoiceButton.setTag(null);
        topHolder.setTag(null);
        scrollView.setTag(null);
        chineseText.setTag(null);
        pinyinText.setTag(null);
        // The binding is registered on the root view before the first invalidateAll. That call
        // then schedules the initial binding pass with dirtyFlags set to 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPlayerState(TranslateViewCallbacks playerStateSet) {
        // The field is written before the dirty bit is set. A pass that picks up bit 0x1 will
        // therefore read the new object.
        this.playerState = playerStateSet;
        synchronized (this) {
            this.dirtyFlags |= (1L);
        }
        // The id 2 passed here is the same id that setVariable accepts for this object.
        super.notifyPropertyChanged(2);
        // This only schedules a pass; the click handlers are attached later, when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking a copy of the flags and zeroing them under the lock means a setPlayerState call
        // made during this pass sets its bit again. That change then triggers another pass instead
        // of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so every action in this pass gets the same object
        // even if setPlayerState runs concurrently.
        TranslateViewCallbacks playerState = this.playerState;
        RecordSpeechAction recordSpeechAction1 = null;
        ListenSourceAction listenSourceAction1 = null;
        DictionaryAction dictionaryAction1 = null;
        ShareResultAction shareResultAction1 = null;
        SwitchLanguageAction switchLanguageActionField1 = null;
        DeleteHistoryAction deleteHistoryAction1 = null;
        FavoriteAction favoriteAction1 = null;
        PlayVoiceAction playVoiceAction1 = null;
        StartTranslateAction startTranslateAction1 = null;
        ToggleHistoryAction toggleHistoryAction1 = null;
        CopyResultAction copyResultAction1 = null;
        ClearInputAction clearInputAction1 = null;
        // These locals stay null when playerState is null, and then every view below is bound with
        // a null action.
        SwapLanguageAction swapLanguageAction1 = null;

        // With mask 0x3, either a callbacks change (0x1) or a full invalidate (0x2) starts a pass.
        // For example, flags 0x2 & 0x3 gives 2, which is nonzero, so the actions are rebuilt.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (playerState != null) {
                // read playerState.onResultReady
                recordSpeechAction1 = recordSpeechAction;
                // The action object is created only once, so repeated passes keep passing the same
                // instance to bindClick.
                if(recordSpeechAction1 == null){
                    recordSpeechAction1 = new RecordSpeechAction();
                    recordSpeechAction = recordSpeechAction1;
                }
                // The value must be set before any tap reaches the action, because invoke
                // dereferences it without a null check.
                recordSpeechAction1.value = playerState;
                // read playerState.resetPlayButton
                listenSourceAction1 = listenSourceAction;
                if(listenSourceAction1 == null){
                    listenSourceAction1 = new ListenSourceAction();
                    listenSourceAction = listenSourceAction1;
                }
                listenSourceAction1.value = playerState;
                // read playerState.openDictionary
                dictionaryAction1 = dictionaryAction;
                if(dictionaryAction1 == null){
                    dictionaryAction1 = new DictionaryAction();
                    dictionaryAction = dictionaryAction1;
                }
                dictionaryAction1.value = playerState;
                // read playerState.onRecordClicked
                shareResultAction1 = shareResultAction;
                if(shareResultAction1 == null){
                    shareResultAction1 = new ShareResultAction();
                    shareResultAction = shareResultAction1;
                }
                shareResultAction1.value = playerState;
                // read playerState.switchLanguage
                switchLanguageActionField1 = switchLanguageActionField;
                if(switchLanguageActionField1 == null){
                    switchLanguageActionField1 = new SwitchLanguageAction();
                    switchLanguageActionField = switchLanguageActionField1;
                }
                switchLanguageActionField1.value = playerState;
                // read playerState.hideProgress
                deleteHistoryAction1 = deleteHistoryAction;
                if(deleteHistoryAction1 == null){
                    deleteHistoryAction1 = new DeleteHistoryAction();
                    deleteHistoryAction = deleteHistoryAction1;
                }
                deleteHistoryAction1.value = playerState;
                // read playerState.refreshHistory
                favoriteAction1 = favoriteAction;
                if(favoriteAction1 == null){
                    favoriteAction1 = new FavoriteAction();
                    favoriteAction = favoriteAction1;
                }
                favoriteAction1.value = playerState;
                // read playerState.clearInput
                playVoiceAction1 = playVoiceAction;
                if(playVoiceAction1 == null){
                    playVoiceAction1 = new PlayVoiceAction();
                    playVoiceAction = playVoiceAction1;
                }
                playVoiceAction1.value = playerState;
                // read playerState.startTranslate
                startTranslateAction1 = startTranslateAction;
                if(startTranslateAction1 == null){
                    startTranslateAction1 = new StartTranslateAction();
                    startTranslateAction = startTranslateAction1;
                }
                startTranslateAction1.value = playerState;
                // read playerState.onTranslateDone
                toggleHistoryAction1 = toggleHistoryAction;
                if(toggleHistoryAction1 == null){
                    toggleHistoryAction1 = new ToggleHistoryAction();
                    toggleHistoryAction = toggleHistoryAction1;
                }
                toggleHistoryAction1.value = playerState;
                // read playerState.showProgress
                copyResultAction1 = copyResultAction;
                if(copyResultAction1 == null){
                    copyResultAction1 = new CopyResultAction();
                    copyResultAction = copyResultAction1;
                }
                copyResultAction1.value = playerState;
                // read playerState.onPlayStart
                clearInputAction1 = clearInputAction;
                if(clearInputAction1 == null){
                    clearInputAction1 = new ClearInputAction();
                    clearInputAction = clearInputAction1;
                }
                clearInputAction1.value = playerState;
                // read playerState.stopPlayback
                swapLanguageAction1 = swapLanguageAction;
                if(swapLanguageAction1 == null){
                    swapLanguageAction1 = new SwapLanguageAction();
                    swapLanguageAction = swapLanguageAction1;
                }
                swapLanguageAction1.value = playerState;
            }
        }
        // The actions are built in the block above and attached in this block, both under the same
        // flag test. Fifteen views are bound with thirteen actions.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            ViewClickKt.bindClick(this.prevIcon, clearInputAction1);
            // favoriteAction1 is bound here and again to resultText, so tapping either view calls
            // refreshHistory.
            ViewClickKt.bindClick(this.nextIcon, favoriteAction1);
            ViewClickKt.bindClick(this.shareIcon, dictionaryAction1);
            ViewClickKt.bindClick(this.favoriteIcon, shareResultAction1);
            ViewClickKt.bindClick(this.recordButton, recordSpeechAction1);
            ViewClickKt.bindClick(this.settingsIcon, deleteHistoryAction1);
            // listenSourceAction1 is shared with swapIcon, so tapping either view calls
            // resetPlayButton.
            ViewClickKt.bindClick(this.leftPanel, listenSourceAction1);
            ViewClickKt.bindClick(this.clearButton, copyResultAction1);
            ViewClickKt.bindClick(this.resultText, favoriteAction1);
            ViewClickKt.bindClick(this.swapIcon, listenSourceAction1);
            ViewClickKt.bindClick(this.voiceIcon, switchLanguageActionField1);
            ViewClickKt.bindClick(this.playVoiceButton, playVoiceAction1);
            ViewClickKt.bindClick(this.topHolder, startTranslateAction1);
            ViewClickKt.bindClick(this.chineseText, toggleHistoryAction1);
            // For example, tapping pinyinText runs SwapLanguageAction.invoke, which calls
            // stopPlayback on the current callbacks object.
            ViewClickKt.bindClick(this.pinyinText, swapLanguageAction1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags rather than adding to them, but bit 0x2 alone
            // is enough to pass the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is recognised; any other id leaves the binding unchanged and returns false. A
        // value of the wrong type for id 2 throws a ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setPlayerState((TranslateViewCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    /**
     * Each nested action class works the same way: invoke forwards to exactly one callbacks method
     * and returns null. This one calls showProgress.
     */
    public static class CopyResultAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.showProgress();
            return null;
        }
    }

    /**
     * Calls onPlayStart on the callbacks object when invoked.
     */
    public static class ClearInputAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.onPlayStart();
            return null;
        }
    }

    /**
     * Calls stopPlayback on the callbacks object when invoked.
     */
    public static class SwapLanguageAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.stopPlayback();
            return null;
        }
    }

    /**
     * Calls onTranslateDone on the callbacks object when invoked.
     */
    public static class ToggleHistoryAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.onTranslateDone();
            return null;
        }
    }

    /**
     * Calls startTranslate on the callbacks object; topHolder is the view wired to it.
     */
    public static class StartTranslateAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.startTranslate();
            return null;
        }
    }

    /**
     * Calls clearInput on the callbacks object; playVoiceButton is the view wired to it.
     */
    public static class PlayVoiceAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.clearInput();
            return null;
        }
    }

    /**
     * Calls refreshHistory on the callbacks object; the same instance is wired to both nextIcon
     * and resultText.
     */
    public static class FavoriteAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.refreshHistory();
            return null;
        }
    }

    /**
     * Calls hideProgress on the callbacks object; settingsIcon is the view wired to it.
     */
    public static class DeleteHistoryAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.hideProgress();
            return null;
        }
    }

    /**
     * Calls switchLanguage on the callbacks object; voiceIcon is the view wired to it.
     */
    public static class SwitchLanguageAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.switchLanguage();
            return null;
        }
    }

    /**
     * Calls onRecordClicked on the callbacks object; favoriteIcon is the view wired to it.
     */
    public static class ShareResultAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.onRecordClicked();
            return null;
        }
    }

    /**
     * Calls openDictionary on the callbacks object; shareIcon is the view wired to it.
     */
    public static class DictionaryAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.openDictionary();
            return null;
        }
    }

    /**
     * Calls resetPlayButton on the callbacks object; the same instance is wired to both leftPanel
     * and swapIcon.
     */
    public static class ListenSourceAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.resetPlayButton();
            return null;
        }
    }

    /**
     * Calls onResultReady on the callbacks object; recordButton is the view wired to it.
     */
    public static class RecordSpeechAction implements ActionCallback {
        public TranslateViewCallbacks value;

        @Override
        public Object invoke() {
            this.value.onResultReady();
            return null;
        }
    }
}
