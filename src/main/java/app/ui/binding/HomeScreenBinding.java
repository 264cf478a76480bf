/*
 * Binds a layout to a PaymentCallback view model, with the rest of the data binding work done by
 * its superclass. The constructor asks mapBindings to fill a 52-slot view array, using
 * sViewsWithIds for slots 7 to 51, hands those views to the superclass and schedules a first bind.
 * setViewModel and invalidateAll record changes in mDirtyFlags under the object lock and request a
 * rebind, and executeBindings later takes and clears those flags. When the view model or a full
 * invalidation is pending, it points six reusable Function0 callbacks at the current view model
 * and attaches them as click handlers on six views, each callback forwarding to one
 * PaymentCallback method.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cashier.animation.PaymentCallback;
import app.ui.view.ViewClickKt;
import kotlin.jvm.functions.Function0;
import com.teldabex.tibetanlanguage.R;

public class HomeScreenBinding extends HomeLayoutBinding  {

    /**
     * Maps each R.id to its slot in the array that mapBindings returns; every slot here must stay
     * below the 52 passed in the constructor, and slots 0 to 6 are not located by these ids, with
     * slot 0 read as the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cashier_scroll_view, 7);
        sViewsWithIds.put(R.id.cashier_banner, 8);
        sViewsWithIds.put(R.id.cashier_tab_indicator, 9);
        sViewsWithIds.put(R.id.cashier_first_image, 10);
        sViewsWithIds.put(R.id.cashier_seventh_image, 11);
        sViewsWithIds.put(R.id.cashier_first_recycler_view, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.cashier_second_marquee, 14);
        sViewsWithIds.put(R.id.cashier_first_title, 15);
        sViewsWithIds.put(R.id.cashier_first_linear_layout, 16);
        sViewsWithIds.put(R.id.cashier_second_recycler_view, 17);
        sViewsWithIds.put(R.id.cashier_first_label, 18);
        sViewsWithIds.put(R.id.cashier_second_linear_layout, 19);
        sViewsWithIds.put(R.id.cashier_third_title, 20);
        sViewsWithIds.put(R.id.cashier_fourth_label, 21);
        sViewsWithIds.put(R.id.cashier_ninth_title, 22);
        sViewsWithIds.put(R.id.cashier_sixth_label, 23);
        sViewsWithIds.put(R.id.cashier_second_label, 24);
        sViewsWithIds.put(R.id.cashier_back_button, 25);
        sViewsWithIds.put(R.id.cashier_fourth_linear_layout, 26);
        sViewsWithIds.put(R.id.cashier_third_label, 27);
        sViewsWithIds.put(R.id.cashier_fifth_label, 28);
        sViewsWithIds.put(R.id.cashier_tenth_label, 29);
        sViewsWithIds.put(R.id.cashier_seventh_label, 30);
        sViewsWithIds.put(R.id.cashier_share_button, 31);
        sViewsWithIds.put(R.id.cashier_trailing_icon, 32);
        sViewsWithIds.put(R.id.cashier_logo_image, 33);
        sViewsWithIds.put(R.id.cashier_leading_icon, 34);
        sViewsWithIds.put(R.id.cashier_icon_image, 35);
        sViewsWithIds.put(R.id.cashier_eighth_linear_layout, 36);
        sViewsWithIds.put(R.id.cashier_eighth_label, 37);
        sViewsWithIds.put(R.id.cashier_fourth_title, 38);
        sViewsWithIds.put(R.id.cashier_marquee, 39);
        sViewsWithIds.put(R.id.cashier_seventh_layout, 40);
        sViewsWithIds.put(R.id.cashier_second_layout, 41);
        sViewsWithIds.put(R.id.cashier_sixth_image, 42);
        sViewsWithIds.put(R.id.cashier_second_image, 43);
        sViewsWithIds.put(R.id.cashier_third_layout, 44);
        sViewsWithIds.put(R.id.iv_delay, 45);
        sViewsWithIds.put(R.id.cashier_space, 46);
        sViewsWithIds.put(R.id.cashier_fourth_image, 47);
        sViewsWithIds.put(R.id.cashier_ninth_image, 48);
        sViewsWithIds.put(R.id.cashier_ninth_linear_layout, 49);
        sViewsWithIds.put(R.id.cashier_fifth_image, 50);
        sViewsWithIds.put(R.id.cashier_tenth_image, 51);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public app.ui.binding.HomeScreenBinding.ExitActionCallback exitCallback;
    /**
     * Like exitCallback above, each callback field starts null, is filled lazily in
     * executeBindings and then kept, so later binds reuse the same objects and only swap the view
     * model inside them.
     */
    public app.ui.binding.HomeScreenBinding.InitActionCallback initCallback;
    public app.ui.binding.HomeScreenBinding.RefreshActionCallback refreshCallback;
    public app.ui.binding.HomeScreenBinding.ClearActionCallback clearCallback;
    public app.ui.binding.HomeScreenBinding.BackActionCallback backCallback;
    public app.ui.binding.HomeScreenBinding.ReloadActionCallback reloadCallback;

    /**
     * The count 52 sizes the array for slot indexes 0 to 51, the highest being 51 in
     * sViewsWithIds.
     */
    public HomeScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view in one slot cast to its expected type; the order must match
        // the superclass constructor's parameters, and a layout view of another type makes the
        // cast throw ClassCastException. The 0 is the observable-field count, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34], (androidx.appcompat.widget.AppCompatImageView) bindings[32],
                (androidx.appcompat.widget.AppCompatImageView) bindings[25], (androidx.appcompat.widget.AppCompatImageView) bindings[31], (com.to.aboomy.banner.Banner) bindings[8],
                (com.gongwen.marqueen.MarqueeView) bindings[39],
                (android.widget.LinearLayout) bindings[36], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (androidx.appcompat.widget.AppCompatImageView) bindings[33],
                (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[43], (android.widget.ImageView) bindings[45],
                (android.widget.ImageView) bindings[47], (android.widget.ImageView) bindings[50], (android.widget.ImageView) bindings[48], (android.widget.ImageView) bindings[51],
                (android.widget.ImageView) bindings[42], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[1],
                (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[41], (android.widget.RelativeLayout) bindings[44],
                (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[26],
                (android.widget.LinearLayout) bindings[2], (android.widget.RelativeLayout) bindings[3], (android.widget.LinearLayout) bindings[49],
                (android.widget.RelativeLayout) bindings[4], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9], (androidx.core.widget.NestedScrollView) bindings[7],
                (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[40], (android.widget.RelativeLayout) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[17], (android.widget.TextView) bindings[15],
                (android.widget.Space) bindings[46], (com.gongwen.marqueen.MarqueeView) bindings[14], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[37],
                (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[29]);
        // Clears the tags on the six views that get click handlers, and on the root below, once
        // they have been mapped.
        this.eighthImage.setTag(null);
        this.firstLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sixthLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later;
        // invalidateAll then marks everything dirty and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since flag 1 (0x2) stands for a full rebind. A pending 0x1 is
        // overwritten without loss because executeBindings tests the mask 0x3, and 0x2 & 0x3 = 2
        // still reruns every click binding.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any flag bit is set; executeBindings resets the flags to zero at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the view model; any other id returns false so the caller knows this binding
     * did not take the variable, and a value that is not a PaymentCallback makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PaymentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentCallback ViewModel) {
        // mViewModel is written before the flag is set, and executeBindings reads it only after
        // taking its flag snapshot, so the pass triggered here sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false, as zero observable fields were registered in the constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change made while binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCallback viewModel = mViewModel;
        app.ui.binding.HomeScreenBinding.ReloadActionCallback Obj_ActionCallback_reloadCallback = null;
        app.ui.binding.HomeScreenBinding.ClearActionCallback Obj_ActionCallback_clearCallback = null;
        app.ui.binding.HomeScreenBinding.ExitActionCallback Obj_ActionCallback_exitCallback = null;
        app.ui.binding.HomeScreenBinding.RefreshActionCallback Obj_ActionCallback_refreshCallback = null;
        app.ui.binding.HomeScreenBinding.BackActionCallback Obj_ActionCallback_backCallback = null;
        app.ui.binding.HomeScreenBinding.InitActionCallback Obj_ActionCallback_initCallback = null;

        // 0x3 covers flag 0 (view model set) and flag 1 (full invalidation); after setViewModel
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // the callbacks are created once and rebound to the current view model; without one they stay null
                if (viewModel != null) {
                    Obj_ActionCallback_reloadCallback = reloadCallback;
                    Obj_ActionCallback_clearCallback = clearCallback;
                    Obj_ActionCallback_exitCallback = exitCallback;
                    Obj_ActionCallback_refreshCallback = refreshCallback;
                    Obj_ActionCallback_backCallback = backCallback;
                    Obj_ActionCallback_initCallback = initCallback;

                    // Each callback is created only the first time a non-null view model arrives;
                    // later binds keep that object and replace only its value, so the handlers
                    // attached to views stay the same instances.
                    if (reloadCallback == null) {
                        Obj_ActionCallback_reloadCallback = new ReloadActionCallback();
                        reloadCallback = Obj_ActionCallback_reloadCallback;
                    }
                    Obj_ActionCallback_reloadCallback.value = viewModel;
                    if (clearCallback == null) {
                        Obj_ActionCallback_clearCallback = new ClearActionCallback();
                        clearCallback = Obj_ActionCallback_clearCallback;
                    }
                    Obj_ActionCallback_clearCallback.value = viewModel;
                    if (exitCallback == null) {
                        Obj_ActionCallback_exitCallback = new ExitActionCallback();
                        exitCallback = Obj_ActionCallback_exitCallback;
                    }
                    Obj_ActionCallback_exitCallback.value = viewModel;
                    if (refreshCallback == null) {
                        Obj_ActionCallback_refreshCallback = new RefreshActionCallback();
                        refreshCallback = Obj_ActionCallback_refreshCallback;
                    }
                    Obj_ActionCallback_refreshCallback.value = viewModel;
                    if (backCallback == null) {
                        Obj_ActionCallback_backCallback = new BackActionCallback();
                        backCallback = Obj_ActionCallback_backCallback;
                    }
                    Obj_ActionCallback_backCallback.value = viewModel;
                    if (initCallback == null) {
                        Obj_ActionCallback_initCallback = new InitActionCallback();
                        initCallback = Obj_ActionCallback_initCallback;
                    }
                    Obj_ActionCallback_initCallback.value = viewModel;
                }
        }
        // Uses the same condition as the block above; when the view model is null the six locals
        // are still null and bindClick receives null for every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // Pairs views with view model methods: eighthImage with exit, firstLayout with
            // onConfirm, thirdLayout with onCancel, fourthLayout with onHide, fifthLayout with
            // onRefresh, sixthLayout with onShow.
            ViewClickKt.bindClick(this.eighthImage, Obj_ActionCallback_exitCallback);
            ViewClickKt.bindClick(this.firstLayout, Obj_ActionCallback_initCallback);
            ViewClickKt.bindClick(this.thirdLayout, Obj_ActionCallback_refreshCallback);
            ViewClickKt.bindClick(this.fourthLayout, Obj_ActionCallback_clearCallback);
            ViewClickKt.bindClick(this.fifthLayout, Obj_ActionCallback_backCallback);
            ViewClickKt.bindClick(this.sixthLayout, Obj_ActionCallback_reloadCallback);
        }
    }
    // Listener Stub Implementations
    public static class ExitActionCallback implements Function0 {
        /**
         * invoke calls through this field, and executeBindings always assigns it before the
         * callback is attached to a view.
         */
        public PaymentCallback value;
        @Override
        public Object invoke() {
            // Returns null because Function0 needs an Object result; the click itself only calls
            // exit.
            this.value.exit(); return null;
        }
    }
    /**
     * Forwards a click to onConfirm on the current view model.
     */
    public static class InitActionCallback implements Function0 {
        public PaymentCallback value;
        @Override
        public Object invoke() {
            this.value.onConfirm(); return null;
        }
    }
    /**
     * Forwards a click to onCancel on the current view model.
     */
    public static class RefreshActionCallback implements Function0 {
        public PaymentCallback value;
        @Override
        public Object invoke() {
            this.value.onCancel(); return null;
        }
    }
    /**
     * Forwards a click to onHide on the current view model.
     */
    public static class ClearActionCallback implements Function0 {
        public PaymentCallback value;
        @Override
        public Object invoke() {
            this.value.onHide(); return null;
        }
    }
    /**
     * Forwards a click to onRefresh on the current view model.
     */
    public static class BackActionCallback implements Function0 {
        public PaymentCallback value;
        @Override
        public Object invoke() {
            this.value.onRefresh(); return null;
        }
    }
    /**
     * Forwards a click to onShow on the current view model.
     */
    public static class ReloadActionCallback implements Function0 {
        public PaymentCallback value;
        @Override
        public Object invoke() {
            this.value.onShow(); return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
