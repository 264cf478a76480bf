package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.callback3.ToolListener;
import app.ui.view.ViewClickKt;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

import kotlin.jvm.functions.Function0;

public class HomeBinding4 extends HomeFragmentBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slots 23 to 93 are found by id; slots 0 to
     * 22 are absent here, and mapBindings fills them from the layout's binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final ImageView coverImage;
    public HideCallback hideCallback;
    public RefreshCallback refreshCallback;
    public ShowCallback showCallback;
    public StopCallback stopCallback;
    public PlayCallback playCallback;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks a new
     * view model and bit 0x2 a full invalidation; 0x3 tests either.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(2131362413, 23);
        viewIdToIndex.put(2131362704, 24);
        viewIdToIndex.put(2131363464, 25);
        viewIdToIndex.put(2131362917, 26);
        viewIdToIndex.put(2131361925, 27);
        viewIdToIndex.put(2131363449, 28);
        viewIdToIndex.put(2131363022, 29);
        viewIdToIndex.put(2131363023, 30);
        viewIdToIndex.put(2131363405, 31);
        viewIdToIndex.put(2131362769, 32);
        viewIdToIndex.put(2131362770, 33);
        viewIdToIndex.put(2131363406, 34);
        viewIdToIndex.put(2131363948, 35);
        viewIdToIndex.put(2131364054, 36);
        viewIdToIndex.put(2131364237, 37);
        viewIdToIndex.put(2131363395, 38);
        viewIdToIndex.put(2131362747, 39);
        viewIdToIndex.put(2131362748, 40);
        viewIdToIndex.put(2131363396, 41);
        viewIdToIndex.put(2131363946, 42);
        viewIdToIndex.put(2131364052, 43);
        viewIdToIndex.put(2131364235, 44);
        viewIdToIndex.put(2131363407, 45);
        viewIdToIndex.put(2131362780, 46);
        viewIdToIndex.put(2131362781, 47);
        viewIdToIndex.put(2131363408, 48);
        viewIdToIndex.put(2131363949, 49);
        viewIdToIndex.put(2131364055, 50);
        viewIdToIndex.put(2131364238, 51);
        viewIdToIndex.put(2131363419, 52);
        viewIdToIndex.put(2131362791, 53);
        viewIdToIndex.put(2131362792, 54);
        viewIdToIndex.put(2131363420, 55);
        viewIdToIndex.put(2131363950, 56);
        viewIdToIndex.put(2131364056, 57);
        viewIdToIndex.put(2131364239, 58);
        viewIdToIndex.put(2131363436, 59);
        viewIdToIndex.put(2131362845, 60);
        viewIdToIndex.put(2131362846, 61);
        viewIdToIndex.put(2131363437, 62);
        viewIdToIndex.put(2131363952, 63);
        viewIdToIndex.put(2131364058, 64);
        viewIdToIndex.put(2131364241, 65);
        viewIdToIndex.put(2131363403, 66);
        viewIdToIndex.put(2131362768, 67);
        viewIdToIndex.put(2131362790, 68);
        viewIdToIndex.put(2131363404, 69);
        viewIdToIndex.put(2131363947, 70);
        viewIdToIndex.put(2131364053, 71);
        viewIdToIndex.put(2131364236, 72);
        viewIdToIndex.put(2131363445, 73);
        viewIdToIndex.put(2131362860, 74);
        viewIdToIndex.put(2131362712, 75);
        viewIdToIndex.put(2131363446, 76);
        viewIdToIndex.put(2131363953, 77);
        viewIdToIndex.put(2131364059, 78);
        viewIdToIndex.put(2131364242, 79);
        viewIdToIndex.put(2131363428, 80);
        viewIdToIndex.put(2131362762, 81);
        viewIdToIndex.put(2131362763, 82);
        viewIdToIndex.put(2131363427, 83);
        viewIdToIndex.put(2131363951, 84);
        viewIdToIndex.put(2131364057, 85);
        viewIdToIndex.put(2131364240, 86);
        viewIdToIndex.put(2131363456, 87);
        viewIdToIndex.put(2131362879, 88);
        viewIdToIndex.put(2131362784, 89);
        viewIdToIndex.put(2131363457, 90);
        viewIdToIndex.put(2131363954, 91);
        viewIdToIndex.put(2131364060, 92);
        viewIdToIndex.put(2131364243, 93);
    }

    public HomeBinding4(DataBindingComponent bindingComponent, View root) {
        // The array length 94 must stay above the highest slot, 93, or the last view has no place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, null, viewIdToIndex));
    }

    // the views are mapped once and handed to the superclass from this array
    private HomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none, onFieldChange has nothing to
        // report. Each slot read below must match the type of the view at that slot or the cast
        // fails here, e.g. the id mapped to 27 must be a HomeBanner.
        super(bindingComponent, root, 0
                , (HomeBanner) bindings[27]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[21]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[75]
                , (ImageView) bindings[39]
                , (ImageView) bindings[40]
                , (ImageView) bindings[81]
                , (ImageView) bindings[82]
                , (ImageView) bindings[67]
                , (ImageView) bindings[32]
                , (ImageView) bindings[33]
                , (ImageView) bindings[46]
                , (ImageView) bindings[47]
                , (ImageView) bindings[89]
                , (ImageView) bindings[68]
                , (ImageView) bindings[53]
                , (ImageView) bindings[54]
                , (ImageView) bindings[60]
                , (ImageView) bindings[61]
                , (ImageView) bindings[74]
                , (ImageView) bindings[88]
                , (LinearLayout) bindings[1]
                , (LottieAnimationView) bindings[26]
                , (ScrollView) bindings[29]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[41]
                , (RelativeLayout) bindings[66]
                , (RelativeLayout) bindings[69]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[45]
                , (RelativeLayout) bindings[48]
                , (RelativeLayout) bindings[52]
                , (RelativeLayout) bindings[55]
                , (RelativeLayout) bindings[83]
                , (RelativeLayout) bindings[80]
                , (RelativeLayout) bindings[59]
                , (RelativeLayout) bindings[62]
                , (RelativeLayout) bindings[73]
                , (RelativeLayout) bindings[76]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[87]
                , (RelativeLayout) bindings[90]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[42]
                , (TextView) bindings[70]
                , (TextView) bindings[35]
                , (TextView) bindings[49]
                , (TextView) bindings[56]
                , (TextView) bindings[84]
                , (TextView) bindings[63]
                , (TextView) bindings[77]
                , (TextView) bindings[91]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[43]
                , (TextView) bindings[71]
                , (TextView) bindings[36]
                , (TextView) bindings[50]
                , (TextView) bindings[57]
                , (TextView) bindings[85]
                , (TextView) bindings[64]
                , (TextView) bindings[78]
                , (TextView) bindings[92]
                , (VoicePlayView) bindings[44]
                , (VoicePlayView) bindings[72]
                , (VoicePlayView) bindings[37]
                , (VoicePlayView) bindings[51]
                , (VoicePlayView) bindings[58]
                , (VoicePlayView) bindings[86]
                , (VoicePlayView) bindings[65]
                , (VoicePlayView) bindings[79]
                , (VoicePlayView) bindings[93]);
        // Views mapped from binding tags get their tag cleared once mapping is done, leaving the
        // tag free.
        this.topBar.setTag(null);
        this.voicePlayUtil.setTag(null);
        this.dataBinding.setTag(null);
        this.dataModel.setTag(null);
        this.fileTranslateRecord.setTag(null);
        this.createTime.setTag(null);
        this.startButton.setTag(null);
        this.endButton.setTag(null);
        this.pendingRequestCode.setTag(null);
        this.currentVoicePlayView.setTag(null);
        // The root layout and cover image come from slots 0 and 2 and are kept here rather than
        // passed to the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.actionTwo.setTag(null);
        this.actionOne.setTag(null);
        this.toolbarRoot.setTag(null);
        this.toolbarLayout.setTag(null);
        this.LanguageSwitchPanel.setTag(null);
        this.CoroutineJobHandle.setTag(null);
        this.searchBar.setTag(null);
        this.watermarkText.setTag(null);
        this.TrackingUtils.setTag(null);
        this.cardView.setTag(null);
        this.sortDialog.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come after every
        // field is set, because it schedules a pass that reads them.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings
            // tests both bits with the same 0x3 mask, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (2 == variableId) {
            setViewModel((ToolListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ToolListener CreateFolderDialog) {
        this.CreateFolderDialog = CreateFolderDialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 matches the variable id handled in setVariable.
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolListener CreateFolderDialog = this.CreateFolderDialog;
        HideCallback CreateFolderDialogOnClearAndroidViewViewOnClickListener = null;
        ShowCallback CreateFolderDialogOnCancelAndroidViewViewOnClickListener = null;
        RefreshCallback CreateFolderDialogOnSearchAndroidViewViewOnClickListener = null;
        StopCallback CreateFolderDialogOnConfirmAndroidViewViewOnClickListener = null;
        PlayCallback CreateFolderDialogOnResetAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all five listeners stay null, so every view below is
                // bound with null.
                if (CreateFolderDialog != null) {
                    // read CreateFolderDialog::onClear

                    if (this.hideCallback == null) {
                        // Each callback is created once and then reused; only its target is
                        // swapped, so a new view model allocates no new listeners.
                        this.hideCallback = new HideCallback();
                    }
                    // The target is assigned before the callback is handed to any view, so invoke
                    // through these bindings always finds it set.
                    this.hideCallback.value = CreateFolderDialog;
                    CreateFolderDialogOnClearAndroidViewViewOnClickListener = this.hideCallback;

                    // read CreateFolderDialog::onCancel

                    if (this.showCallback == null) {
                        this.showCallback = new ShowCallback();
                    }
                    this.showCallback.value = CreateFolderDialog;
                    CreateFolderDialogOnCancelAndroidViewViewOnClickListener = this.showCallback;

                    // read CreateFolderDialog::onSearch

                    if (this.refreshCallback == null) {
                        this.refreshCallback = new RefreshCallback();
                    }
                    this.refreshCallback.value = CreateFolderDialog;
                    CreateFolderDialogOnSearchAndroidViewViewOnClickListener = this.refreshCallback;

                    // read CreateFolderDialog::onConfirm

                    if (this.stopCallback == null) {
                        this.stopCallback = new StopCallback();
                    }
                    this.stopCallback.value = CreateFolderDialog;
                    CreateFolderDialogOnConfirmAndroidViewViewOnClickListener = this.stopCallback;

                    // read CreateFolderDialog::onReset

                    if (this.playCallback == null) {
                        this.playCallback = new PlayCallback();
                    }
                    this.playCallback.value = CreateFolderDialog;
                    CreateFolderDialogOnResetAndroidViewViewOnClickListener = this.playCallback;

              }
            }

        if ((dirtyFlags & 0x3L) != 0) {
			// Nine views share the onReset callback, coverImage and currentVoicePlayView share
			// onClear, nine share onConfirm, cardView alone gets onCancel and sortDialog alone
			// onSearch. To change a view's action, change the listener it gets here.
			ViewClickKt.bindClick(topBar, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(voicePlayUtil, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(dataBinding, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(dataModel, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(fileTranslateRecord, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(createTime, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(startButton, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(endButton, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(pendingRequestCode, CreateFolderDialogOnResetAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(currentVoicePlayView, CreateFolderDialogOnClearAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(coverImage, CreateFolderDialogOnClearAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(actionTwo, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(actionOne, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(toolbarRoot, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(toolbarLayout, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(LanguageSwitchPanel, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(CoroutineJobHandle, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(searchBar, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(watermarkText, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(TrackingUtils, CreateFolderDialogOnConfirmAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(cardView, CreateFolderDialogOnCancelAndroidViewViewOnClickListener);
			ViewClickKt.bindClick(sortDialog, CreateFolderDialogOnSearchAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class PlayCallback implements Function0
    {
        /**
         * Calls onReset on the view model it was last bound to. There is no null check, so value
         * must be set before invoke.
         */
        public ToolListener value;

		@Override
		public Object invoke() {
			value.onReset();
			return null;
		}
	}
    /**
     * Calls onConfirm on the view model it was last bound to.
     */
    public static class StopCallback implements Function0
    {
        public ToolListener value;

		@Override
		public Object invoke() {
			value.onConfirm();
			return null;
		}
	}
    /**
     * Calls onSearch on the view model it was last bound to.
     */
    public static class RefreshCallback implements Function0
    {
        public ToolListener value;

		@Override
		public Object invoke() {
			value.onSearch();
			return null;
		}
	}
    /**
     * Calls onCancel on the view model it was last bound to.
     */
    public static class ShowCallback implements Function0
    {
        public ToolListener value;

		@Override
		public Object invoke() {
			value.onCancel();
			return null;
		}
	}
    /**
     * Calls onClear on the view model it was last bound to.
     */
    public static class HideCallback implements Function0
    {
        public ToolListener value;

		@Override
		public Object invoke() {
			value.onClear();
			return null;
		}
	}
}
