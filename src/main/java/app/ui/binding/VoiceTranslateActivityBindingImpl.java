/*
 * Wires click handlers on five views to StepNavigator methods. The constructor maps a
 * thirteen-slot view array, passes typed views to ActivityBindingBase, clears their tags and marks
 * the binding dirty. setVariable or setViewModel stores a StepNavigator and sets dirty bit 0x1.
 * The scheduled executeBindings then points five reusable Function0 holders at that navigator and
 * passes them to ViewClickKt.bindClick. Dirty bits are read and cleared under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.main.databinding.ActivityBindingBase;
import app.ui.callback3.StepNavigator;
import app.ui.view.ViewClickKt;

import com.teldabex.tibetanlanguage.R;

import kotlin.jvm.functions.Function0;

public class VoiceTranslateActivityBindingImpl extends ActivityBindingBase  {

    /**
     * Maps layout ids to array slots 6 to 12; slots 0 to 5 are not listed here and hold the root
     * and the other tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_left, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.tv_translate, 9);
        sViewsWithIds.put(R.id.cl_action, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
        sViewsWithIds.put(R.id.tv_action, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public StartAction startAction;
    public SwitchAction switchAction;
    public StopAction stopAction;
    public ResetAction resetAction;
    public NextStepAction nextStepAction;

    public VoiceTranslateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array for slots 0 to 12, of which the id map fills 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private VoiceTranslateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldabex.tibetanlanguage.ui.view.ChildViewPager) bindings[8]
            );
        // Clears the tags that identified these views for mapBindings.
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.backIcon.setTag(null);
        this.micIcon.setTag(null);
        this.sendIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 and requests a rebind, so the first executeBindings calls bindClick
        // even before a view model is set, and then passes null actions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id
        if (1 == variableId) {
            // A non-null object that is not a StepNavigator throws ClassCastException here; null
            // is accepted and clears the view model.
            setViewModel((StepNavigator) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StepNavigator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so construction followed by this call leaves the flags
            // at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 1 before scheduling the rebind that runs
        // executeBindings.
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
        // Takes a snapshot and resets it under the lock, so a setViewModel arriving after this
        // point sets its bit again and schedules a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepNavigator viewModel = this.viewModel;
        StopAction stopAction = null;
        SwitchAction switchAction = null;
        StartAction startAction = null;
        ResetAction resetAction = null;
        NextStepAction nextStepAction = null;

        // Either bit of the 0x3 mask triggers this block; with a null view model all five locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::skip
                    stopAction = this.stopAction;
                    // Each holder is created once and then reused, with only its value repointed,
                    // so a new view model changes behaviour without new listener objects.
                    if (stopAction == null) {
                        stopAction = new StopAction();
                        this.stopAction = stopAction;
                    }
                    stopAction.value = viewModel;
                    // read viewModel::reset
                    switchAction = this.switchAction;
                    if (switchAction == null) {
                        switchAction = new SwitchAction();
                        this.switchAction = switchAction;
                    }
                    switchAction.value = viewModel;
                    // read viewModel::finish
                    startAction = this.startAction;
                    if (startAction == null) {
                        startAction = new StartAction();
                        this.startAction = startAction;
                    }
                    startAction.value = viewModel;
                    // read viewModel::back
                    resetAction = this.resetAction;
                    if (resetAction == null) {
                        resetAction = new ResetAction();
                        this.resetAction = resetAction;
                    }
                    resetAction.value = viewModel;
                    // read viewModel::next
                    nextStepAction = this.nextStepAction;
                    if (nextStepAction == null) {
                        nextStepAction = new NextStepAction();
                        this.nextStepAction = nextStepAction;
                    }
                    nextStepAction.value = viewModel;
                }
        }
        // Uses the same mask as above, so the views are rebound whenever the holders may have
        // changed. By the method each holder calls: topLayout runs finish, middleLayout runs
        // reset, backIcon runs skip, micIcon runs next and sendIcon runs back.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewClickKt.bindClick(this.topLayout, startAction);
            ViewClickKt.bindClick(this.middleLayout, switchAction);
            ViewClickKt.bindClick(this.backIcon, stopAction);
            ViewClickKt.bindClick(this.micIcon, nextStepAction);
            ViewClickKt.bindClick(this.sendIcon, resetAction);
        }
    }
    // Listener Stub Implementations
    public static class NextStepAction implements Function0 {
        public StepNavigator value;
        @Override
        public Object invoke() {
            // Calls next() on the navigator set by executeBindings; value is assigned only when
            // the view model is non-null, which is the only case in which holders are handed out.
            this.value.next();
            return null;
        }
    }
    public static class ResetAction implements Function0 {
        public StepNavigator value;
        @Override
        public Object invoke() {
            // Calls back(); executeBindings attaches this holder to sendIcon.
            this.value.back();
            return null;
        }
    }
    public static class StartAction implements Function0 {
        public StepNavigator value;
        @Override
        public Object invoke() {
            // Calls finish(); attached to topLayout.
            this.value.finish();
            return null;
        }
    }
    public static class StopAction implements Function0 {
        public StepNavigator value;
        @Override
        public Object invoke() {
            // Calls skip(); attached to backIcon.
            this.value.skip();
            return null;
        }
    }
    public static class SwitchAction implements Function0 {
        public StepNavigator value;
        @Override
        public Object invoke() {
            // Calls reset(); attached to middleLayout.
            this.value.reset();
            return null;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
