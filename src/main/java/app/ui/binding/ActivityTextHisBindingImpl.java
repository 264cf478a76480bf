package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ocr.util.OcrUtilsKt;
import app.translate.ui.HistoryAdapter;
import com.garsalix.frame.base.BaseDialog;
import app.ui.callback2.DeleteRecordsConfirm;
import app.ui.callback2.TextFavoriteRemoveListener;
import app.ui.callback2.TextHisActivityCallback;
import app.ui.callback2.TextHisCallback;
import app.ui.callback2.TextHisFavoriteCallback;
import app.ui.callback2.TextHisRefreshCallback;
import app.ui.callback2.TextHisRefreshListener;
import app.ui.callback2.TextHisReloader;
import app.ui.dialog.ConfirmDialog3;
import app.ui.dialog.OptionItem;
import app.ui.view.ViewClickKt;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import com.hd.trans.ui.base.TransInit;

import kotlin.jvm.functions.Function0;

/**
 * Generated-style data binding for the text history screen. It has one variable, the activity, and
 * wires six tagged views to click actions that call back into that activity.
 */
@SuppressWarnings("unchecked")
public class ActivityTextHisBindingImpl extends ActivityTextHisBinding  {

    /**
     * Maps views that have ids but no binding expressions to fixed slots 7 to 20 of the bindings
     * array. Slots 0 to 6 are filled from layout tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.llTabLayout, 7);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.LL_edit_control, 8);
        sViewsWithIds.put(com.hd.rectificationlib.R.id.tv_title, 9);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.enter_blew_arrow, 10);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.tvEdit, 11);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.frewardTitleLayout, 12);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.icHisPrivacy, 13);
        sViewsWithIds.put(org.pytorch.R.id.icon, 14);
        sViewsWithIds.put(com.hd.trans.R.id.layout_nothing, 15);
        sViewsWithIds.put(com.hd.trans.R.id.iv_no_collection, 16);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.tvAllNothing, 17);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.recycler, 18);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.recycler2, 19);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.bottomLayout, 20);
    }

    public final android.widget.RelativeLayout mboundView0;
    public app.ui.binding.ActivityTextHisBindingImpl.MoveOutCollectionAction mOldActivityMoveOutCollectionAppUIActivityTextHisActivity;
    public app.ui.binding.ActivityTextHisBindingImpl.ResetToDeleteModeAction mOldActivityResetToDeleteModeAppUIActivityTextHisActivity;
    public app.ui.binding.ActivityTextHisBindingImpl.ShowConfirmDialogAction mOldActivityShowConfirmDialogAppUIActivityTextHisActivity;
    public app.ui.binding.ActivityTextHisBindingImpl.ShowLayoutsAction mOldActivityShowLayoutsAppUIActivityTextHisActivity;
    public app.ui.binding.ActivityTextHisBindingImpl.ModeSwitchAction mOldActivityModeSwitchAppUIActivityTextHisActivity;
    public app.ui.binding.ActivityTextHisBindingImpl.CloseActivityAction mOldActivityCloseActivityAppUIActivityTextHisActivity;

    public ActivityTextHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array, which is the highest slot (20) plus one. Adding a
        // view to the layout must grow this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityTextHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Tagged views have their tags cleared once they are found, so the layout tags do not stay
        // on the views.
        this.currentVoicePlayView2.setTag(null);
        this.dataModel.setTag(null);
        this.llLeftRecord.setTag(null);
        this.llRightRecord.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pendingRequestCode.setTag(null);
        this.UNUSED_FLAG.setTag(null);
        // Links the root view to this binding so later lookups from the view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass wires all click handlers, even before an
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. 0x2 is flag 1, and it is
                // enough to pass the 0x3 check in executeBindings.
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
        // Variable id 2 is the activity. Any other id returns false, so the caller can tell that
        // nothing was bound.
        if (2 == variableId) {
            setActivity((com.teldabex.tibetanlanguage.ui.activity.TextHisActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.teldabex.tibetanlanguage.ui.activity.TextHisActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The flag is set under the lock before the rebind is requested, so the pending pass
            // sees the new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A change made during this pass
            // sets new flags and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.binding.ActivityTextHisBindingImpl.MoveOutCollectionAction activityMoveOutCollectionAppUIActivityTextHisActivity = null;
        app.ui.binding.ActivityTextHisBindingImpl.ResetToDeleteModeAction activityResetToDeleteModeAppUIActivityTextHisActivity = null;
        app.ui.binding.ActivityTextHisBindingImpl.ShowConfirmDialogAction activityShowConfirmDialogAppUIActivityTextHisActivity = null;
        app.ui.binding.ActivityTextHisBindingImpl.ShowLayoutsAction activityShowLayoutsAppUIActivityTextHisActivity = null;
        app.ui.binding.ActivityTextHisBindingImpl.ModeSwitchAction activityModeSwitchAppUIActivityTextHisActivity = null;
        app.ui.binding.ActivityTextHisBindingImpl.CloseActivityAction activityCloseActivityAppUIActivityTextHisActivity = null;
        com.teldabex.tibetanlanguage.ui.activity.TextHisActivity activity = this.activity;

        // 0x3 covers both flags. Either a new activity or invalidateAll recomputes the actions.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no activity, every action local stays null and each view is passed null in
                // bindClick.
                if (activity != null) {
                    // Action objects are created once, kept in the mOld fields and reused. A
                    // rebind only repoints their value, so views keep the same listener instances.
                    activityModeSwitchAppUIActivityTextHisActivity = ((mOldActivityModeSwitchAppUIActivityTextHisActivity == null) ? (mOldActivityModeSwitchAppUIActivityTextHisActivity = new app.ui.binding.ActivityTextHisBindingImpl.ModeSwitchAction()) : mOldActivityModeSwitchAppUIActivityTextHisActivity);
                    activityModeSwitchAppUIActivityTextHisActivity.value = activity;
                    activityShowLayoutsAppUIActivityTextHisActivity = ((mOldActivityShowLayoutsAppUIActivityTextHisActivity == null) ? (mOldActivityShowLayoutsAppUIActivityTextHisActivity = new app.ui.binding.ActivityTextHisBindingImpl.ShowLayoutsAction()) : mOldActivityShowLayoutsAppUIActivityTextHisActivity);
                    activityShowLayoutsAppUIActivityTextHisActivity.value = activity;
                    activityShowConfirmDialogAppUIActivityTextHisActivity = ((mOldActivityShowConfirmDialogAppUIActivityTextHisActivity == null) ? (mOldActivityShowConfirmDialogAppUIActivityTextHisActivity = new app.ui.binding.ActivityTextHisBindingImpl.ShowConfirmDialogAction()) : mOldActivityShowConfirmDialogAppUIActivityTextHisActivity);
                    activityShowConfirmDialogAppUIActivityTextHisActivity.value = activity;
                    activityMoveOutCollectionAppUIActivityTextHisActivity = ((mOldActivityMoveOutCollectionAppUIActivityTextHisActivity == null) ? (mOldActivityMoveOutCollectionAppUIActivityTextHisActivity = new app.ui.binding.ActivityTextHisBindingImpl.MoveOutCollectionAction()) : mOldActivityMoveOutCollectionAppUIActivityTextHisActivity);
                    activityMoveOutCollectionAppUIActivityTextHisActivity.value = activity;
                    activityResetToDeleteModeAppUIActivityTextHisActivity = ((mOldActivityResetToDeleteModeAppUIActivityTextHisActivity == null) ? (mOldActivityResetToDeleteModeAppUIActivityTextHisActivity = new app.ui.binding.ActivityTextHisBindingImpl.ResetToDeleteModeAction()) : mOldActivityResetToDeleteModeAppUIActivityTextHisActivity);
                    activityResetToDeleteModeAppUIActivityTextHisActivity.value = activity;
                    activityCloseActivityAppUIActivityTextHisActivity = ((mOldActivityCloseActivityAppUIActivityTextHisActivity == null) ? (mOldActivityCloseActivityAppUIActivityTextHisActivity = new app.ui.binding.ActivityTextHisBindingImpl.CloseActivityAction()) : mOldActivityCloseActivityAppUIActivityTextHisActivity);
                    activityCloseActivityAppUIActivityTextHisActivity.value = activity;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickKt.bindClick(this.currentVoicePlayView2, activityCloseActivityAppUIActivityTextHisActivity);
            ViewClickKt.bindClick(this.dataModel, activityShowLayoutsAppUIActivityTextHisActivity);
            ViewClickKt.bindClick(this.llLeftRecord, activityResetToDeleteModeAppUIActivityTextHisActivity);
            ViewClickKt.bindClick(this.llRightRecord, activityMoveOutCollectionAppUIActivityTextHisActivity);
            ViewClickKt.bindClick(this.pendingRequestCode, activityModeSwitchAppUIActivityTextHisActivity);
            ViewClickKt.bindClick(this.UNUSED_FLAG, activityShowConfirmDialogAppUIActivityTextHisActivity);
        }
    }
    // Listener Stub Implementations
    public static class MoveOutCollectionAction implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.TextHisActivity value;
        @Override
        public java.lang.Object invoke(){
            TextHisActivity activity = this.value;
            RecyclerView recycler = activity.getDataBinding().recycler;
            OcrUtilsKt.setVisible(recycler, false);
            RecyclerView recycler2 = activity.getDataBinding().recycler2;
            OcrUtilsKt.setVisible(recycler2, true);
            activity.getDataBinding().UNUSED_FLAG.setText("\u79fb\u51fa\u6536\u85cf\u5939");
            // The actions read currentTab to choose the list. 0 means recycler and historyAdapter,
            // and 1 means recycler2 and favoriteAdapter.
            activity.currentTab = 1;
            LinearLayout llRightRecord = activity.getDataBinding().llRightRecord;
            activity.selectTab(llRightRecord);
            return null;
        }
    }
    public static class ResetToDeleteModeAction implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.TextHisActivity value;
        @Override
        public java.lang.Object invoke(){
            TextHisActivity activity = this.value;
            RecyclerView recycler = activity.getDataBinding().recycler;
            OcrUtilsKt.setVisible(recycler, true);
            RecyclerView recycler2 = activity.getDataBinding().recycler2;
            OcrUtilsKt.setVisible(recycler2, false);
            // The label ends with the selection count. For example, selectedCount 3 appends "3".
            activity.getDataBinding().UNUSED_FLAG.setText("\u5220\u9664" + activity.selectedCount);
            activity.currentTab = 0;
            LinearLayout llLeftRecord = activity.getDataBinding().llLeftRecord;
            activity.selectTab(llLeftRecord);
            return null;
        }
    }
    /**
     * Builds the confirm dialog according to the tab. Tab 0 confirms deleting records, and every
     * other value confirms removing favorites. The dialog is stored on the activity before it is
     * shown.
     */
    public static class ShowConfirmDialogAction implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.TextHisActivity value;
        @Override
        public java.lang.Object invoke(){
            TextHisActivity activity = this.value;
            if (activity.currentTab == 0) {
                int dialogStyle = ConfirmDialog3.defaultStyle;
                OptionItem option = new OptionItem();
                option.message = activity.getResources().getString(2131886450);
                option.confirmColor = TransInit.getPrimaryColor();
                option.showCancel = true;
                option.onConfirm = new DeleteRecordsConfirm(activity);
                activity.confirmDialog = new ConfirmDialog3(option);
            } else {
                int dialogStyle = ConfirmDialog3.defaultStyle;
                OptionItem option = new OptionItem();
                option.message = activity.getResources().getString(2131886451);
                option.confirmColor = TransInit.getPrimaryColor();
                option.showCancel = true;
                option.onConfirm = new TextFavoriteRemoveListener(activity);
                activity.confirmDialog = new ConfirmDialog3(option);
            }
            BaseDialog confirmDialog = activity.confirmDialog;
            if (confirmDialog != null) {
                confirmDialog.show(activity.getSupportFragmentManager(), "TextHisActivity");
            }
            return null;
        }
    }
    /**
     * Cancels selection on the current tab's adapter, then shows both tab headers again. If that
     * adapter is null, only the headers are restored.
     */
    public static class ShowLayoutsAction implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.TextHisActivity value;
        @Override
        public java.lang.Object invoke(){
            TextHisActivity activity = this.value;
            if (activity.currentTab == 0) {
                HistoryAdapter historyAdapter = activity.historyAdapter;
                if (historyAdapter != null) {
                    historyAdapter.cancelSelect(new TextHisReloader(activity));
                }
            } else {
                HistoryAdapter favoriteAdapter = activity.favoriteAdapter;
                if (favoriteAdapter != null) {
                    favoriteAdapter.cancelSelect(new TextHisActivityCallback(activity));
                }
            }
            LinearLayout llLeftRecord = activity.getDataBinding().llLeftRecord;
            OcrUtilsKt.setVisible(llLeftRecord, true);
            LinearLayout llRightRecord = activity.getDataBinding().llRightRecord;
            OcrUtilsKt.setVisible(llRightRecord, true);
            return null;
        }
    }
    /**
     * If the current list is not in edit mode yet, this enters edit mode. Otherwise the button's
     * current text decides between selecting all and cancelling the selection.
     */
    public static class ModeSwitchAction implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.TextHisActivity value;
        @Override
        public java.lang.Object invoke(){
            TextHisActivity activity = this.value;
            String editText = activity.getDataBinding().pendingRequestCode.getText().toString();
            // Leaving this block early means the current list is not in edit mode yet
            enterEditMode: {
                // A currentTab other than 0 or 1 skips both checks and falls through to the text
                // comparison.
                if (activity.currentTab == 0) {
                    HistoryAdapter historyAdapter = activity.historyAdapter;
                    Boolean editMode;
                    if (historyAdapter == null) {
                        editMode = null;
                    } else {
                        editMode = historyAdapter.editMode;
                    }
                    if (!editMode) {
                        break enterEditMode;
                    }
                }
                if (activity.currentTab == 1) {
                    HistoryAdapter favoriteAdapter = activity.favoriteAdapter;
                    Boolean editMode;
                    if (favoriteAdapter == null) {
                        editMode = null;
                    } else {
                        editMode = favoriteAdapter.editMode;
                    }
                    if (!editMode) {
                        break enterEditMode;
                    }
                }
                // The displayed label acts as the state. Changing that string resource or the text
                // set on pendingRequestCode changes which branch runs. Select-all is applied to
                // both adapters, not just the current tab's.
                if (editText.equals(activity.getResources().getString(2131887167))) {
                    HistoryAdapter historyAdapter = activity.historyAdapter;
                    if (historyAdapter != null) {
                        historyAdapter.selectAll(new TextHisCallback(activity));
                    }
                    HistoryAdapter favoriteAdapter = activity.favoriteAdapter;
                    // A missing favorites adapter ends the action after the history adapter has
                    // been handled.
                    if (favoriteAdapter == null) {
                        return null;
                    }
                    favoriteAdapter.selectAll(new TextHisFavoriteCallback(activity));
                    return null;
                }
                // Cancel is also applied to both adapters. A label that matches neither string
                // does nothing.
                if (editText.equals(activity.getResources().getString(2131886401))) {
                    HistoryAdapter historyAdapter = activity.historyAdapter;
                    if (historyAdapter != null) {
                        historyAdapter.cancelSelect(new TextHisRefreshCallback(activity));
                    }
                    HistoryAdapter favoriteAdapter = activity.favoriteAdapter;
                    if (favoriteAdapter == null) {
                        return null;
                    }
                    favoriteAdapter.cancelSelect(new TextHisRefreshListener(activity));
                }
                return null;
            }
            activity.enterEditMode();
            // Only the tab being edited stays visible
            if (activity.currentTab == 0) {
                LinearLayout llLeftRecord = activity.getDataBinding().llLeftRecord;
                OcrUtilsKt.setVisible(llLeftRecord, true);
                LinearLayout llRightRecord = activity.getDataBinding().llRightRecord;
                OcrUtilsKt.setVisible(llRightRecord, false);
            } else {
                LinearLayout llLeftRecord = activity.getDataBinding().llLeftRecord;
                OcrUtilsKt.setVisible(llLeftRecord, false);
                LinearLayout llRightRecord = activity.getDataBinding().llRightRecord;
                OcrUtilsKt.setVisible(llRightRecord, true);
            }
            return null;
        }
    }
    /**
     * Closes the screen. value must be set before invoke.
     */
    public static class CloseActivityAction implements Function0 {
        public com.teldabex.tibetanlanguage.ui.activity.TextHisActivity value;
        @Override
        public java.lang.Object invoke(){
            this.value.finish();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
