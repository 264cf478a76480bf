/*
 * Concrete data binding for a settings page that attaches one shared click listener to fourteen
 * views. The public constructor collects views into a 42-slot array via mapBindings, and the
 * private one passes them, cast by slot, to the superclass and then records this binding on the
 * root. setClick stores the listener and sets a dirty bit; executeBindings later takes and clears
 * the bits under the lock and applies the listener to all fourteen views in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.ChildViewPager;
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class SettingsPageBinding extends PageLayoutBinding {

    /**
     * Gives the slot for each view id that mapBindings places directly; the entries cover slots 15
     * to 41, and each slot matches one cast in the private constructor, so R.id.tabBar in slot 15
     * must be a ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.tabBar, 15);
        viewIdIndex.put(2131363392, 16);
        viewIdIndex.put(R.id.toolbarHelp, 17);
        viewIdIndex.put(R.id.settingsDivider1, 18);
        viewIdIndex.put(R.id.settingsDivider2, 19);
        viewIdIndex.put(R.id.settingsDivider3, 20);
        viewIdIndex.put(R.id.toolbarHelpText, 21);
        viewIdIndex.put(R.id.slideBlockBottomLeftLight, 22);
        viewIdIndex.put(R.id.coverSlideBlockTopLeftDrop, 23);
        viewIdIndex.put(R.id.contentEndButton, 24);
        viewIdIndex.put(R.id.infoEndButton, 25);
        viewIdIndex.put(R.id.repeatSwitchInfo, 26);
        viewIdIndex.put(R.id.contentItem, 27);
        viewIdIndex.put(R.id.downloadLabel, 28);
        viewIdIndex.put(R.id.downloadQuality, 29);
        viewIdIndex.put(R.id.repeat, 30);
        viewIdIndex.put(R.id.repeatQuality, 31);
        viewIdIndex.put(R.id.locate, 32);
        viewIdIndex.put(R.id.repeatSwitch, 33);
        viewIdIndex.put(R.id.danmu, 34);
        viewIdIndex.put(R.id.recentTranslate, 35);
        viewIdIndex.put(R.id.transparentSwitch, 36);
        viewIdIndex.put(R.id.speed, 37);
        viewIdIndex.put(R.id.tabBarAction2, 38);
        viewIdIndex.put(R.id.translatePane, 39);
        viewIdIndex.put(R.id.speedIntro, 40);
        viewIdIndex.put(R.id.downloadIntro, 41);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SettingsPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 42 slots cover indices 0 to 41; slots 0 to 14 are not in viewIdIndex and are filled by
        // mapBindings from the layout, with slot 0 becoming the root RelativeLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, null, viewIdIndex));
    }

    private SettingsPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the superclass constructor exactly, since each slot is
        // cast to the type that parameter expects; a type mismatch throws ClassCastException at
        // construction.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[15],
                (FrameLayout) bindings[23],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[38],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[34],
                (LottieAnimationView) bindings[41],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[27],
                (RoundRectView) bindings[18],
                (RoundRectView) bindings[20],
                (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[30],
                (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[35],
                (RelativeLayout) bindings[26],
                (CustomToggleButton) bindings[17],
                (TextView) bindings[22],
                (TextView) bindings[37],
                (TextView) bindings[39],
                (TextView) bindings[2],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[14],
                (View) bindings[13],
                (View) bindings[9],
                (ChildViewPager) bindings[19],
                (ChildViewPager) bindings[21]);
        this.tabContainer.setTag(null);
        this.bottomBar.setTag(null);
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.cameraIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerA.setTag(null);
        this.dividerB.setTag(null);
        this.dividerC.setTag(null);
        this.dividerD.setTag(null);
        this.dividerE.setTag(null);
        this.dividerF.setTag(null);
        // Registers this binding on the root view, then marks the binding dirty so the first pass
        // applies the current listener.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, dropping any pending bit 0; bit 1 alone
                // still triggers the full listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, from setClick or invalidateAll, means executeBindings still has work.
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
          // Only variable id 1 is accepted and routed to setClick; a value that is not a
          // View.OnClickListener fails the cast, and other ids return false without changes.
          if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Stores the listener, sets bit 0 under the lock, notifies observers of property 1 and
        // requests a rebind, so views change only on the next binding pass.
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setClick arriving during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = this.clickListener;

        // Mask 0x3 covers bit 0 from setClick and bit 1 from invalidateAll; flags 0x1 give 0x1 &
        // 0x3 = 0x1, so every listed view gets the listener, and a null one removes it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabContainer.setOnClickListener(Click);
            this.bottomBar.setOnClickListener(Click);
            this.backButton.setOnClickListener(Click);
            this.searchIcon.setOnClickListener(Click);
            this.moreIcon.setOnClickListener(Click);
            this.shareIcon.setOnClickListener(Click);
            this.cameraIcon.setOnClickListener(Click);
            this.subtitleText.setOnClickListener(Click);
            this.dividerA.setOnClickListener(Click);
            this.dividerB.setOnClickListener(Click);
            this.dividerC.setOnClickListener(Click);
            this.dividerD.setOnClickListener(Click);
            this.dividerE.setOnClickListener(Click);
            this.dividerF.setOnClickListener(Click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
