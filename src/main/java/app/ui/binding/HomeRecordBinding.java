/*
 * Binds a home screen layout to a fragment-supplied tab listener so that four views call that
 * listener's methods when clicked. The constructor maps the inflated view tree into a 16-slot
 * array, hands those views to the parent binding and schedules a first rebind. Setting the handler
 * marks a dirty bit and asks for a rebind. executeBindings then reads and clears the bits under
 * the object lock, points four reused callback objects at the current handler and attaches them to
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment;

import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class HomeRecordBinding extends RecordFragmentBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 5 to 15 are found by
     * id, while slots 0 to 4 are tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout rootLayout;
    // listeners
    public RecordClickCallback recordCallback;
    /**
     * These callbacks are created on the first rebind with a non-null handler and reused
     * afterwards, so each view keeps the same listener object across handler changes.
     */
    public AltClickCallback altCallback;
    public ClickCallback clickCallback;
    public ToggleCallback toggleCallback;

    static {
        // Slot numbers must match the indexes the private constructor reads; for example
        // R.id.viewPage goes to slot 15, which becomes the ViewPager argument.
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(com.hd.rectificationlib.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.leftLine, 7);
        sViewsWithIds.put(R.id.tvReportNoText, 8);
        sViewsWithIds.put(R.id.rightLine, 9);
        sViewsWithIds.put(R.id.tvReportTitle, 10);
        sViewsWithIds.put(R.id.layRightOnOff, 11);
        sViewsWithIds.put(R.id.navIcon, 12);
        sViewsWithIds.put(R.id.rl_trans_tab, 13);
        sViewsWithIds.put(R.id.textAlertMeasure, 14);
        sViewsWithIds.put(R.id.viewPage, 15);
    }

    public HomeRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private HomeRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The views in slots 1 to 4 and the root carried binding tags used for mapping; those tags
        // are cleared once the views are captured.
        this.imgLeftMenuIcon.setTag(null);
        this.imgRightMenuIcon.setTag(null);
        this.layLeftOnOff.setTag(null);
        this.layToolsBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then sets the full-refresh
        // bit, so the first executeBindings binds the views even before any handler is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything; assigning it drops bit 0x1, which loses nothing because
        // the 0x3 mask in executeBindings treats either bit alike.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, 0x1 from the handler setter or 0x2 from invalidateAll, means
        // executeBindings still has work to do.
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
        // Variable id 2 is the handler; any other id returns false so the caller knows this
        // binding does not hold it, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setRecordHandler((com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment.TabListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordHandler(HomeRecordFragment.TabListener RecordHandler) {
        this.handler = RecordHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent gets a local field count of 0, so
        // every change report is declined.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a handler set during binding raises a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeRecordFragment.TabListener recordHandler = handler;

        HomeRecordBinding.RecordClickCallback recordHandlerOnFavoritesTabSelectedJavaLangObjectNull = null;
        HomeRecordBinding.ClickCallback recordHandlerOnFavoritesCountChangedJavaLangObjectNullRecordPanel = null;
        HomeRecordBinding.ToggleCallback recordHandlerOnHistoryTabSelectedJavaLangObjectNullRecordPanel = null;
        HomeRecordBinding.AltClickCallback recordHandlerOnFileCountChangedJavaLangObjectNullRecordPanel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler all four locals stay null, and null is passed to bindClick
                // for each view.
                if (recordHandler != null) {
                    // the callbacks are created once and then pointed at the current handler
                    recordHandlerOnHistoryTabSelectedJavaLangObjectNullRecordPanel = toggleCallback;
                    if (recordHandlerOnHistoryTabSelectedJavaLangObjectNullRecordPanel == null) {
                        recordHandlerOnHistoryTabSelectedJavaLangObjectNullRecordPanel = new ToggleCallback();
                        toggleCallback = recordHandlerOnHistoryTabSelectedJavaLangObjectNullRecordPanel;
                    }
                    recordHandlerOnHistoryTabSelectedJavaLangObjectNullRecordPanel.fragmentHandler = recordHandler;
                    recordHandlerOnFavoritesCountChangedJavaLangObjectNullRecordPanel = clickCallback;
                    if (recordHandlerOnFavoritesCountChangedJavaLangObjectNullRecordPanel == null) {
                        recordHandlerOnFavoritesCountChangedJavaLangObjectNullRecordPanel = new ClickCallback();
                        clickCallback = recordHandlerOnFavoritesCountChangedJavaLangObjectNullRecordPanel;
                    }
                    recordHandlerOnFavoritesCountChangedJavaLangObjectNullRecordPanel.fragmentHandler = recordHandler;
                    recordHandlerOnFileCountChangedJavaLangObjectNullRecordPanel = altCallback;
                    if (recordHandlerOnFileCountChangedJavaLangObjectNullRecordPanel == null) {
                        recordHandlerOnFileCountChangedJavaLangObjectNullRecordPanel = new AltClickCallback();
                        altCallback = recordHandlerOnFileCountChangedJavaLangObjectNullRecordPanel;
                    }
                    recordHandlerOnFileCountChangedJavaLangObjectNullRecordPanel.fragmentHandler = recordHandler;
                    recordHandlerOnFavoritesTabSelectedJavaLangObjectNull = recordCallback;
                    if (recordHandlerOnFavoritesTabSelectedJavaLangObjectNull == null) {
                        recordHandlerOnFavoritesTabSelectedJavaLangObjectNull = new RecordClickCallback();
                        recordCallback = recordHandlerOnFavoritesTabSelectedJavaLangObjectNull;
                    }
                    recordHandlerOnFavoritesTabSelectedJavaLangObjectNull.fragmentHandler = recordHandler;
            }
        }
        // Example: after setRecordHandler on a fresh binding the flags are 0x2 | 0x1 = 0x3, so
        // both blocks run; once cleared to 0, a later pass with no new setter call skips both.
        if ((dirtyFlags & 0x3L) != 0) {
            // The left menu icon calls onFavoritesTabSelected, the right menu icon
            // onHistoryTabSelected, the left on/off layout onFavoritesCountChanged and the tool
            // bar layout onFileCountChanged.
            app.ui.view.ViewClickKt.bindClick(this.imgLeftMenuIcon, recordHandlerOnFavoritesTabSelectedJavaLangObjectNull);
            app.ui.view.ViewClickKt.bindClick(this.imgRightMenuIcon, recordHandlerOnHistoryTabSelectedJavaLangObjectNullRecordPanel);
            app.ui.view.ViewClickKt.bindClick(this.layLeftOnOff, recordHandlerOnFavoritesCountChangedJavaLangObjectNullRecordPanel);
            app.ui.view.ViewClickKt.bindClick(this.layToolsBar, recordHandlerOnFileCountChangedJavaLangObjectNullRecordPanel);
        }
    }
    // Listener Stub Implementations
    public static class RecordClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Adapts the handler to a Kotlin no-argument function for bindClick; invoke returns null
         * in place of Unit, and fragmentHandler is always set to a non-null handler before the
         * callback reaches a view.
         */
        public HomeRecordFragment.TabListener fragmentHandler;

        @Override
        public kotlin.Unit invoke() {
            this.fragmentHandler.onFavoritesTabSelected();
            return null;
        }
    }
    public static class ToggleCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public HomeRecordFragment.TabListener fragmentHandler;

        @Override
        public kotlin.Unit invoke() {
            this.fragmentHandler.onHistoryTabSelected();
            return null;
        }
    }
    public static class ClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public HomeRecordFragment.TabListener fragmentHandler;

        @Override
        public kotlin.Unit invoke() {
            this.fragmentHandler.onFavoritesCountChanged();
            return null;
        }
    }
    public static class AltClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public HomeRecordFragment.TabListener fragmentHandler;

        @Override
        public kotlin.Unit invoke() {
            this.fragmentHandler.onFileCountChanged();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
