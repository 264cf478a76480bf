/*
 * Binds a settings screen layout to a LanguageDialogActions item. Setting the item through
 * setSettingItem or setVariable with id 2 sets dirty bit 0x1 and requests a rebind.
 * executeBindings then points eight cached ActionCallback stubs at that item and attaches them to
 * ten views through ViewClickKt.bindClick. Each stub forwards invoke to one method on the item.
 * The stubs are created once, on the first rebind that has a non-null item, and after that only
 * their value field changes. When the item is null, every view gets a null callback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.LanguageDialogActions;
import app.ui.view.ViewClickKt;

import com.teldabex.tibetanlanguage.R;

import common.util.callback.ActionCallback;

public class SettingsBinding extends SettingItemBinding {

    /**
     * Gives view ids slots 11 to 21 in the mapped array; slots 0 to 10 hold the views found by
     * their binding tags, which the constructor sets up.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelContainer, 11);
        sViewsWithIds.put(R.id.labelLanguage, 12);
        sViewsWithIds.put(R.id.labelPlaceholder, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.bottomSpace, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.refreshView, 17);
        sViewsWithIds.put(R.id.selectorContainer, 18);
        sViewsWithIds.put(R.id.selectorLabel, 19);
        sViewsWithIds.put(R.id.spinner, 20);
        sViewsWithIds.put(R.id.languageListView, 21);
    }
    // views
    public final RelativeLayout rootLayout;
    public final AppCompatImageView backImage;
    public final RelativeLayout containerLayout;
    public final ImageView closeIcon;
    // variables
    public BackAction backAction;
    /**
     * Like the other action fields here, this caches a stub that stays null until the first
     * executeBindings with a non-null item, and is then reused on every rebind.
     */
    public RefreshAction refreshAction;
    public BindAction bindAction;
    public ResetAction resetAction;
    public ToggleAction toggleAction;
    public ConfirmAction confirmAction;
    public DismissAction dismissAction;
    public ShowLanguageDialogAction showLanguageDialogAction;

    /**
     * Starts with every bit set; the constructor then replaces this with 0x2 through
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the array size, covering slots 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes 18 views in its own parameter order, so the slot indexes here are
        // not sequential. A wrong index would put the wrong view in a field or fail the cast at
        // runtime.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[20]
                , (com.teldabex.tibetanlanguage.ui.view.SimpleSpinner) bindings[13]
                , (com.teldabex.tibetanlanguage.ui.view.ImageTextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[15]
                );
        // These fields belong to the superclass and are only filled once super returns, so their
        // tags are cleared after that call.
        this.layoutTop.setTag(null);
        this.iconRight.setTag(null);
        this.layoutBody.setTag(null);
        // The root, backImage, containerLayout and closeIcon are the only views this class keeps
        // in its own fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backImage.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[9];
        this.closeIcon.setTag(null);
        this.textImage.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and bit 0x1 means "settingItem changed".
                // executeBindings tests both with the mask 0x3, so either one leads to the same
                // full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is settingItem, the same id that setSettingItem passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not taken.
        if (2 == variableId) {
            setSettingItem((LanguageDialogActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingItem(LanguageDialogActions SettingItem) {
        // The item is stored before the dirty bit is set, so a rebind that sees the bit also sees
        // the new item.
        this.mSettingItem = SettingItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setSettingItem that arrives during
        // the rest of this pass sets a bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once, so all eight stubs are pointed at the same reference in this
        // pass.
        LanguageDialogActions settingItem = this.mSettingItem;
        // These locals stay null when the item is null, and are then passed to bindClick as null.
        ResetAction settingItemResetAction = null;
        ConfirmAction settingItemConfirmAction = null;
        BackAction settingItemBackAction = null;
        DismissAction settingItemDismissAction = null;
        ToggleAction settingItemToggleAction = null;
        RefreshAction settingItemRefreshAction = null;
        BindAction settingItemBindAction = null;
        ShowLanguageDialogAction settingItemShowLanguageDialogAction = null;

        // For example, after only setSettingItem the flags are 0x1, and after invalidateAll they
        // are 0x2; both give a non-zero result with 0x3, so the stubs are refreshed in either
        // case.
        if ((dirtyFlags & 0x3L) != 0) {
                if (settingItem != null) {
                    // reuse the cached click stubs and point them at the current item
                    settingItemDismissAction = this.dismissAction;
                    // Each stub is created lazily and cached in a field, so later rebinds reuse
                    // the same object and only change its value.
                    if (settingItemDismissAction == null) {
                        settingItemDismissAction = new DismissAction();
                        this.dismissAction = settingItemDismissAction;
                    }
                    settingItemDismissAction.value = settingItem;
                    settingItemConfirmAction = this.confirmAction;
                    if (settingItemConfirmAction == null) {
                        settingItemConfirmAction = new ConfirmAction();
                        this.confirmAction = settingItemConfirmAction;
                    }
                    settingItemConfirmAction.value = settingItem;
                    settingItemRefreshAction = this.refreshAction;
                    if (settingItemRefreshAction == null) {
                        settingItemRefreshAction = new RefreshAction();
                        this.refreshAction = settingItemRefreshAction;
                    }
                    settingItemRefreshAction.value = settingItem;
                    settingItemResetAction = this.resetAction;
                    if (settingItemResetAction == null) {
                        settingItemResetAction = new ResetAction();
                        this.resetAction = settingItemResetAction;
                    }
                    settingItemResetAction.value = settingItem;
                    settingItemToggleAction = this.toggleAction;
                    if (settingItemToggleAction == null) {
                        settingItemToggleAction = new ToggleAction();
                        this.toggleAction = settingItemToggleAction;
                    }
                    settingItemToggleAction.value = settingItem;
                    settingItemBackAction = this.backAction;
                    if (settingItemBackAction == null) {
                        settingItemBackAction = new BackAction();
                        this.backAction = settingItemBackAction;
                    }
                    settingItemBackAction.value = settingItem;
                    settingItemBindAction = this.bindAction;
                    if (settingItemBindAction == null) {
                        settingItemBindAction = new BindAction();
                        this.bindAction = settingItemBindAction;
                    }
                    settingItemBindAction.value = settingItem;
                    settingItemShowLanguageDialogAction = this.showLanguageDialogAction;
                    if (settingItemShowLanguageDialogAction == null) {
                        settingItemShowLanguageDialogAction = new ShowLanguageDialogAction();
                        this.showLanguageDialogAction = settingItemShowLanguageDialogAction;
                    }
                    settingItemShowLanguageDialogAction.value = settingItem;
                }
        }
        // There are ten views but eight stubs: ConfirmAction is bound to both iconRight and
        // layoutBody, and ToggleAction to both closeIcon and textImage.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickKt.bindClick(this.layoutTop, settingItemResetAction);
            ViewClickKt.bindClick(this.iconRight, settingItemConfirmAction);
            ViewClickKt.bindClick(this.layoutBody, settingItemConfirmAction);
            ViewClickKt.bindClick(this.backImage, settingItemBackAction);
            ViewClickKt.bindClick(this.containerLayout, settingItemDismissAction);
            ViewClickKt.bindClick(this.closeIcon, settingItemToggleAction);
            ViewClickKt.bindClick(this.textImage, settingItemToggleAction);
            ViewClickKt.bindClick(this.textTitle, settingItemRefreshAction);
            ViewClickKt.bindClick(this.textSubtitle, settingItemBindAction);
            ViewClickKt.bindClick(this.textValue, settingItemShowLanguageDialogAction);
        }
    }
    // Listener Stub Implementations
    public static class ShowLanguageDialogAction implements ActionCallback {
        /**
         * Bound to textValue; invoke forwards to showLanguageDialog on the item set in
         * executeBindings and returns null to satisfy the ActionCallback return type.
         */
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.showLanguageDialog();
            return null;
        }
    }
    /**
     * Bound to textSubtitle; invoke forwards to bindLanguageViews.
     */
    public static class BindAction implements ActionCallback {
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.bindLanguageViews();
            return null;
        }
    }
    /**
     * Bound to backImage; invoke forwards to dismissDialog.
     */
    public static class BackAction implements ActionCallback {
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.dismissDialog();
            return null;
        }
    }
    /**
     * Bound to both closeIcon and textImage, so either view calls onSwitchClicked.
     */
    public static class ToggleAction implements ActionCallback {
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.onSwitchClicked();
            return null;
        }
    }
    /**
     * Bound to layoutTop; invoke forwards to showEmptyState.
     */
    public static class ResetAction implements ActionCallback {
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.showEmptyState();
            return null;
        }
    }
    /**
     * Bound to textTitle; invoke forwards to refreshList.
     */
    public static class RefreshAction implements ActionCallback {
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.refreshList();
            return null;
        }
    }
    /**
     * Bound to both iconRight and layoutBody; invoke forwards to setupToolbar.
     */
    public static class ConfirmAction implements ActionCallback {
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.setupToolbar();
            return null;
        }
    }
    /**
     * Bound to containerLayout; invoke forwards to saveLanguageChoice.
     */
    public static class DismissAction implements ActionCallback {
        public LanguageDialogActions value;
        @Override
        public Object invoke() {
            this.value.saveLanguageChoice();
            return null;
        }
    }
}
