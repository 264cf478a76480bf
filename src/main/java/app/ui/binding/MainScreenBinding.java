/*
 * Applies one View.OnClickListener to eleven views of a screen layout and keeps the root and
 * header text views as fields of its own. Construction maps 52 view slots, clears the tags of the
 * listener targets and schedules a first pass. setClick stores the listener and raises bit 0x1,
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the instance
 * lock, then re-applies the listener to all eleven views when either bit is set. With no observed
 * fields, onFieldChange never requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.GridLineView;
import com.teldabex.tibetanlanguage.ui.view.HorizontalPickerView;
import com.teldabex.tibetanlanguage.ui.view.SpringSwitchButton;
import com.garsalix.frame.views.ColorButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.hd.trans.R;

/**
 * Data binding implementation of MainScreenBase.
 *
 * Binds the shared click listener to the clickable views of the layout.
 */
public class MainScreenBinding extends MainScreenBase {

    /**
     * Maps view resource ids to slots 12 to 51; slots 0 to 11 hold the root and the tag-located
     * views, which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the listener changed and 0x2 means a full invalidation; the -1 initializer is
     * overwritten when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public final AppCompatTextView headerText;

    static {
        sViewsWithIds = new SparseIntArray();

        // Views with IDs
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.fl_camera, 13);
        sViewsWithIds.put(R.id.layout_countdown, 14);
        sViewsWithIds.put(R.id.grid_line, 15);
        sViewsWithIds.put(R.id.rg_mode, 16);
        sViewsWithIds.put(R.id.tv_batch_mode, 17);
        sViewsWithIds.put(R.id.tv_single_mode, 18);
        sViewsWithIds.put(R.id.btn_switch, 19);
        sViewsWithIds.put(R.id.widget_fragment_container, 20);
        sViewsWithIds.put(R.id.rl_example, 21);
        sViewsWithIds.put(R.id.layout_mask, 22);
        sViewsWithIds.put(R.id.tv_light_cancel, 23);
        sViewsWithIds.put(R.id.iv_mask_close, 24);
        sViewsWithIds.put(R.id.iv_mask, 25);
        sViewsWithIds.put(R.id.ll_setting_item, 26);
        sViewsWithIds.put(R.id.tv_light_ok, 27);
        sViewsWithIds.put(R.id.iv_example, 28);
        sViewsWithIds.put(R.id.rl_top, 29);
        sViewsWithIds.put(R.id.tab_light, 30);
        sViewsWithIds.put(R.id.iv_example_close, 31);
        sViewsWithIds.put(R.id.vibrate_switch, 32);
        sViewsWithIds.put(R.id.iv_grid, 33);
        sViewsWithIds.put(R.id.switch_save, 34);
        sViewsWithIds.put(R.id.iv_tip, 35);
        sViewsWithIds.put(R.id.switch_sound, 36);
        sViewsWithIds.put(R.id.iv_delay, 37);
        sViewsWithIds.put(R.id.iv_grid_icon, 38);
        sViewsWithIds.put(R.id.iv_flash, 39);
        sViewsWithIds.put(R.id.tv_countdown, 40);
        sViewsWithIds.put(R.id.ll_experience, 41);
        sViewsWithIds.put(R.id.iv_light_switch, 42);
        sViewsWithIds.put(R.id.iv_light, 43);
        sViewsWithIds.put(R.id.cl_bottom, 44);
        sViewsWithIds.put(R.id.iv_cover, 45);
        sViewsWithIds.put(R.id.picker_view, 46);
        sViewsWithIds.put(R.id.btn_start, 47);
        sViewsWithIds.put(R.id.space, 48);
        sViewsWithIds.put(R.id.image_cover, 49);
        sViewsWithIds.put(R.id.subtitle_text, 50);
        sViewsWithIds.put(R.id.tv_delay, 51);
    }

    /**
     * Constructor for MainScreenBase data binding
     *
     * @param bindingComponent Data binding component
     * @param root Root view for binding
     */
    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 52 is the slot count, giving indices 0 to 51, and null means the layout has no included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked; each argument is a mapped slot
        // cast to the type the base constructor expects, and a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[9],
                (AppCompatImageButton) bindings[5], (LinearLayout) bindings[8], (CardView) bindings[2],
                (AppCompatImageView) bindings[4], (View) bindings[14], (CardView) bindings[3],
                (ConstraintLayout) bindings[11], (ColorButton) bindings[47], (SpringSwitchButton) bindings[19],
                (FrameLayout) bindings[13], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[12],
                (CardView) bindings[1], (GridLineView) bindings[15], (ShapeableImageView) bindings[49],
                (AppCompatImageView) bindings[38], (ImageView) bindings[43], (ImageView) bindings[42],
                (ImageView) bindings[28], (ImageView) bindings[31], (AppCompatImageView) bindings[37],
                (AppCompatImageView) bindings[39], (ImageView) bindings[33], (AppCompatImageView) bindings[45],
                (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[24], (ImageView) bindings[35],
                (LottieAnimationView) bindings[6], (LinearLayout) bindings[41], (LinearLayout) bindings[26],
                (LinearLayout) bindings[22], (FrameLayout) bindings[20], (RadioButton) bindings[18],
                (RadioButton) bindings[17], (RadioGroup) bindings[16], (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[27], (RelativeLayout) bindings[23], (Space) bindings[48],
                (Switch) bindings[36], (Switch) bindings[32], (Switch) bindings[34], (TabLayout) bindings[30],
                (RelativeLayout) bindings[29], (TextView) bindings[40], (AppCompatTextView) bindings[50],
                (TextView) bindings[51], (HorizontalPickerView) bindings[46]);

        // Clear the tags of the views that are bound
        this.btnAlbum.setTag(null);
        this.btnBack.setTag(null);
        this.btnCamera.setTag(null);
        this.btnCameraBack.setTag(null);
        this.layoutFlash.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.layoutGrid.setTag(null);
        this.btnNext.setTag(null);
        this.cvCover.setTag(null);
        this.lavTake.setTag(null);
        // The root and header live in this class rather than the base; the header is the eleventh
        // view that receives the click listener.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (AppCompatTextView) bindings[10];
        this.headerText.setTag(null);

        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);

        // Invalidate all to trigger initial binding
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets a setClick call made during this
            // pass raise a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listener is applied; after setClick alone they are 0x1, which also matches.
        boolean clickListenerChanged = (dirtyFlags & 0x3L) != 0;

        if (clickListenerChanged) {
            // Set click listeners for all views
            this.btnAlbum.setOnClickListener(clickListener);
            this.btnBack.setOnClickListener(clickListener);
            this.btnCamera.setOnClickListener(clickListener);
            this.btnCameraBack.setOnClickListener(clickListener);
            this.layoutFlash.setOnClickListener(clickListener);
            this.ivSwitchCamera.setOnClickListener(clickListener);
            this.layoutGrid.setOnClickListener(clickListener);
            this.btnNext.setOnClickListener(clickListener);
            this.cvCover.setOnClickListener(clickListener);
            this.lavTake.setOnClickListener(clickListener);
            this.headerText.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which drops a pending 0x1, but both bits select the same branch, so the
            // listener is still re-applied.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, the flags alone decide whether work is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        // Only variable id 1 is accepted and routed to setClick; any other id returns false and
        // stores nothing.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.clickListener = click;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because with zero local fields no observed object can
        // report to this binding.
        return false;
    }
}
