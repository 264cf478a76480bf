/*
 * Wires five clickable views in an inflated layout to one ToolActionListener, using small
 * Function0 adapters that each forward to a single listener method. The constructor flattens the
 * view tree into a 48-slot array with ViewDataBinding.mapBindings, guided by sViewsWithIds, and
 * passes the typed views to the superclass. Setting the listener marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock, reuses or
 * creates the adapters, and passes them to bindClick. The constructor calls invalidateAll, so a
 * full bind is pending from the start.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ToolActionListener;
import kotlin.jvm.functions.Function0;
import com.teldabex.tibetanlanguage.R;

@SuppressWarnings("unchecked")
public class DetailContentBinding extends ContentMainBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Binding indices here run from 6 to 47, each used once. Slots 0 to 5 are not in this
        // table, and the constructor reads those slots as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flToBePaid, 6);
        sViewsWithIds.put(R.id.imageThird, 7);
        sViewsWithIds.put(R.id.imageFifth, 8);
        sViewsWithIds.put(R.id.tagText, 9);
        sViewsWithIds.put(R.id.countText, 10);
        sViewsWithIds.put(R.id.content_main_hint_text, 11);
        sViewsWithIds.put(R.id.panelLeft, 12);
        sViewsWithIds.put(R.id.content_main_header_text, 13);
        sViewsWithIds.put(R.id.detailText, 14);
        sViewsWithIds.put(R.id.content_main_meta_text, 15);
        sViewsWithIds.put(R.id.cashier_second_linear_layout, 16);
        sViewsWithIds.put(R.id.cashier_third_title, 17);
        sViewsWithIds.put(R.id.cashier_fourth_label, 18);
        sViewsWithIds.put(R.id.cashier_ninth_title, 19);
        sViewsWithIds.put(R.id.cashier_sixth_label, 20);
        // This key comes from a different R class than the rest. The entry only resolves if that
        // id is the one the layout actually assigns to the view.
        sViewsWithIds.put(com.hd.trans.R.id.line, 21);
        sViewsWithIds.put(R.id.cashier_logo_image, 22);
        sViewsWithIds.put(R.id.cashier_icon_image, 23);
        sViewsWithIds.put(R.id.imageFourth, 24);
        sViewsWithIds.put(R.id.priceText, 25);
        sViewsWithIds.put(R.id.dateText, 26);
        sViewsWithIds.put(R.id.footerText, 27);
        sViewsWithIds.put(R.id.subtitleText, 28);
        sViewsWithIds.put(R.id.rowSecond, 29);
        sViewsWithIds.put(R.id.content_main_image_back, 30);
        sViewsWithIds.put(R.id.llFunctionBg, 31);
        sViewsWithIds.put(R.id.layoutExtra, 32);
        sViewsWithIds.put(R.id.content_main_image_mark, 33);
        sViewsWithIds.put(R.id.layoutBottom, 34);
        sViewsWithIds.put(R.id.content_main_image_alert, 35);
        sViewsWithIds.put(R.id.layoutInfo, 36);
        sViewsWithIds.put(R.id.content_main_image_end, 37);
        sViewsWithIds.put(R.id.content_main_row_signal, 38);
        sViewsWithIds.put(R.id.layoutMiddle, 39);
        sViewsWithIds.put(R.id.content_main_image_more, 40);
        sViewsWithIds.put(R.id.layoutSide, 41);
        sViewsWithIds.put(R.id.content_main_image_icon, 42);
        sViewsWithIds.put(R.id.layoutTop, 43);
        sViewsWithIds.put(R.id.content_main_image_nav, 44);
        sViewsWithIds.put(R.id.layoutAction, 45);
        sViewsWithIds.put(R.id.content_main_image_device, 46);
        sViewsWithIds.put(R.id.titleText, 47);
    }
    /**
     * The five adapter fields are created lazily in executeBindings and then kept, so later
     * rebinds reuse the same objects and only swap their listener.
     */
    @Nullable
    public StateCallback stateCb;
    @Nullable
    public ViewCallback viewCb;
    @Nullable
    public DetailCallback detailCb;
    @Nullable
    public RefreshCallback refreshCallback;
    @Nullable
    public ToggleCallback toggleCallback;

    // 0x1: item changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public DetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 48 is one past the highest index, 47, in sViewsWithIds. Any new index of
        // 48 or more would need this count raised, or the lookup would have no slot for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private DetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which is why onFieldChange has nothing to
        // handle. The casts must match the superclass's parameter order exactly; a swapped index
        // fails with a ClassCastException or binds the wrong view.
        super(bindingComponent, root,  0
                , (ConstraintLayout) bindings[43]
                , (ConstraintLayout) bindings[39]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[41]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[45]
                , (CardView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[0]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[22]
                , (ImageView) bindings[44]
                , (AppCompatImageView) bindings[7]
                , (ImageView) bindings[40]
                , (ImageView) bindings[35]
                , (ImageView) bindings[33]
                , (ImageView) bindings[42]
                , (ImageView) bindings[24]
                , (ImageView) bindings[37]
                , (ImageView) bindings[46]
                , (AppCompatImageView) bindings[8]
                , (ImageView) bindings[30]
                , (View) bindings[21]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[47]
                , (TextView) bindings[28]
                , (AppCompatTextView) bindings[17]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (AppCompatTextView) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[27]
                );
        // Once the binding holds these views, their layout-assigned tags are cleared, which leaves
        // the tag slot empty for other code.
        this.rowFirst.setTag(null);
        this.panelRight.setTag(null);
        this.layoutFooter.setTag(null);
        this.rowThird.setTag(null);
        this.rowFourth.setTag(null);
        this.statusText.setTag(null);
        // Root tag and invalidation come last, after every view field is set, because the first
        // pending bind touches those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned rather than OR-ed. Bit 0x2 alone passes the 0x3 test in
        // executeBindings, so every click binding is redone.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the first executeBindings, because the constructor has
            // already called invalidateAll and left bit 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts. Any other id returns false so the
        // caller can tell the variable was not applied, and a value of the wrong type fails at the
        // cast.
        if (2 == variableId) {
            setListener((ToolActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ToolActionListener Item) {
            // A null listener is accepted. It still sets bit 0x1 and rebinds, and executeBindings
            // then hands null adapters to bindClick for all five views.
            this.mListener = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(2) tells observers of property 2, and requestRebind schedules
        // executeBindings rather than running it here.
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
        // Reading and zeroing the flags in one locked step means a setListener call that arrives
        // mid-bind sets its bit on the fresh value and triggers another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all five adapters in this pass point to the same instance,
        // even if setListener runs concurrently.
        ToolActionListener hotToolsChanged = mListener;
            StateCallback stateCallback = null;
            ViewCallback viewCallback = null;
            DetailCallback detailCallback = null;
            RefreshCallback translateSetting = null;
            ToggleCallback translateToken = null;

        // Adapters are only created or updated when the listener is non-null. With a null listener
        // the five locals stay null, and the cached adapters keep whatever listener they held
        // before.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hotToolsChanged != null) {
                    if (this.stateCb == null) {
                        this.stateCb = new StateCallback();
                    }
                    stateCallback = this.stateCb;
                    stateCb.listener = hotToolsChanged;
                }
                if (hotToolsChanged != null) {
                    if (this.viewCb == null) {
                        this.viewCb = new ViewCallback();
                    }
                    viewCallback = this.viewCb;
                    viewCb.listener = hotToolsChanged;
                }
                if (hotToolsChanged != null) {
                    if (this.detailCb == null) {
                        this.detailCb = new DetailCallback();
                    }
                    detailCallback = this.detailCb;
                    detailCb.listener = hotToolsChanged;
                }
                if (hotToolsChanged != null) {
                    if (this.refreshCallback == null) {
                        this.refreshCallback = new RefreshCallback();
                    }
                    translateSetting = this.refreshCallback;
                    refreshCallback.listener = hotToolsChanged;
                }
                if (hotToolsChanged != null) {
                    if (this.toggleCallback == null) {
                        this.toggleCallback = new ToggleCallback();
                    }
                    translateToken = this.toggleCallback;
                    toggleCallback.listener = hotToolsChanged;
                }
        }
        // The view-to-action mapping is fixed: layoutFooter goes to onHotToolsChanged, rowFirst to
        // onRefresh, rowThird to onEditClick, rowFourth to onMoreClick2, and statusText to
        // onSearchClick2.
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.view.ViewClickKt.bindClick(this.layoutFooter, translateSetting);
            app.ui.view.ViewClickKt.bindClick(this.rowFirst, viewCallback);
            app.ui.view.ViewClickKt.bindClick(this.rowThird, stateCallback);
            app.ui.view.ViewClickKt.bindClick(this.rowFourth, translateToken);
            app.ui.view.ViewClickKt.bindClick(this.statusText, detailCallback);
        }
    }

    /**
     * Forwards a click to onEditClick. executeBindings assigns listener before handing this
     * adapter to bindClick. invoke returns null as the Function0 result.
     */
    public static class StateCallback implements Function0 {
        @Nullable
        public ToolActionListener listener;
        @Override
        public java.lang.Object invoke(){
            this.listener.onEditClick();
            return null;
        }
    }
    /**
     * Forwards a click to onRefresh, using the listener assigned in executeBindings.
     */
    public static class ViewCallback implements Function0 {
        @Nullable
        public ToolActionListener listener;
        @Override
        public java.lang.Object invoke(){
            this.listener.onRefresh();
            return null;
        }
    }
    /**
     * Forwards a click to onSearchClick2, using the listener assigned in executeBindings.
     */
    public static class DetailCallback implements Function0 {
        @Nullable
        public ToolActionListener listener;
        @Override
        public java.lang.Object invoke(){
            this.listener.onSearchClick2();
            return null;
        }
    }
    /**
     * Forwards a click to onHotToolsChanged. It is bound to layoutFooter.
     */
    public static class RefreshCallback implements Function0 {
        @Nullable
        public ToolActionListener listener;
        @Override
        public java.lang.Object invoke(){
            this.listener.onHotToolsChanged();
            return null;
        }
    }
    /**
     * Forwards a click to onMoreClick2. It is bound to rowFourth.
     */
    public static class ToggleCallback implements Function0 {
        @Nullable
        public ToolActionListener listener;
        @Override
        public java.lang.Object invoke(){
            this.listener.onMoreClick2();
            return null;
        }
    }
}
