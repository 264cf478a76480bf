/*
 * Binds the home screen layout by resolving its views from a static id table, then forwards taps
 * on those views to a ToolListener. The static block turns the id table into an id-to-index map,
 * and the constructor passes that map to mapBindings to build the view array handed to the
 * superclass. setToolListener must run after construction because it reads the superclass's view
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.callback3.ToolListener;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

/**
 * The Impl of home_fragment: maps its views by id (in HomeFragmentBinding's order) and hands the
 * buttons to the tool listener: the source language picks (onSearch), the target language
 * (onCancel), the swap (onClear), a scene's voice speaks it (onReset), a tap on a scene's
 * translation copies it (onConfirm).
 */
public class HomeBinding4 extends HomeFragmentBinding {
    /**
     * Index 0 is a placeholder that never enters VIEWS. Each real id sits at the index it takes in
     * the mapped array, so the 61 ids give a length of 62.
     */
    private static final int[] IDS = {0,
            R.id.banner,
            R.id.btn_vip,
            R.id.iv_back,
            R.id.iv_switch,
            R.id.lav_vip_icon,
            R.id.tv_language_from,
            R.id.tv_language_to,
            R.id.rl_tag_goodluck,
            R.id.iv_arrow_goodluck,
            R.id.rl_content_goodluck,
            R.id.tv_goodluck_from,
            R.id.tv_goodluck_to,
            R.id.vpv_goodluck,
            R.id.rl_tag_eating,
            R.id.iv_arrow_eating,
            R.id.rl_content_eating,
            R.id.tv_eating_from,
            R.id.tv_eating_to,
            R.id.vpv_eating,
            R.id.rl_tag_ill,
            R.id.iv_arrow_ill,
            R.id.rl_content_ill,
            R.id.tv_ill_from,
            R.id.tv_ill_to,
            R.id.vpv_ill,
            R.id.rl_tag_lost_passport,
            R.id.iv_arrow_lost_passport,
            R.id.rl_content_lost_passport,
            R.id.tv_lost_passport_from,
            R.id.tv_lost_passport_to,
            R.id.vpv_lost_passport,
            R.id.rl_tag_robbed,
            R.id.iv_arrow_robbed,
            R.id.rl_content_robbed,
            R.id.tv_robbed_from,
            R.id.tv_robbed_to,
            R.id.vpv_robbed,
            R.id.rl_tag_get_lost,
            R.id.iv_arrow_get_lost,
            R.id.rl_content_get_lost,
            R.id.tv_get_lost_from,
            R.id.tv_get_lost_to,
            R.id.vpv_get_lost,
            R.id.rl_tag_small_change,
            R.id.iv_arrow_small_change,
            R.id.rl_content_small_change,
            R.id.tv_small_change_from,
            R.id.tv_small_change_to,
            R.id.vpv_small_change,
            R.id.rl_tag_plane_take_off,
            R.id.iv_arrow_plane_take_off,
            R.id.rl_content_plane_take_off,
            R.id.tv_plane_take_off_from,
            R.id.tv_plane_take_off_to,
            R.id.vpv_plane_take_off,
            R.id.rl_tag_train_leave,
            R.id.iv_arrow_train_leave,
            R.id.rl_content_train_leave,
            R.id.tv_train_leave_from,
            R.id.tv_train_leave_to,
            R.id.vpv_train_leave};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Maps each id to its position, starting at 1 to skip the placeholder; a repeated id would
        // keep only its last index.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public HomeBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes its result by IDS.length and puts each view whose id is in VIEWS at
        // that index, so R.id.banner lands at index 1.
        super(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
        // Clears the root's tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setToolListener(ToolListener listener) {
        // The lambdas capture the listener argument, not mToolListener, so later changes to the
        // field don't affect clicks. The argument must be non-null because each click calls it
        // directly, and calling this again replaces every handler.
        mToolListener = listener;
        tvLanguageFrom.setOnClickListener(v -> listener.onSearch());
        tvLanguageTo.setOnClickListener(v -> listener.onCancel());
        ivSwitch.setOnClickListener(v -> listener.onClear());
        // All nine scene voice views share one callback, so onReset cannot tell which scene was
        // tapped.
        for (VoicePlayView voice : new VoicePlayView[]{vpvGoodluck, vpvEating, vpvIll, vpvLostPassport, vpvRobbed, vpvGetLost, vpvSmallChange, vpvPlaneTakeOff, vpvTrainLeave}) {
            voice.setOnClickListener(v -> listener.onReset());
        }
        for (TextView text : new TextView[]{tvGoodluckTo, tvEatingTo, tvIllTo, tvLostPassportTo, tvRobbedTo, tvGetLostTo, tvSmallChangeTo, tvPlaneTakeOffTo, tvTrainLeaveTo}) {
            text.setOnClickListener(v -> listener.onConfirm());
        }
    }

    /**
     * There are no binding variables or observed fields, so these report nothing pending, reject
     * every variable id and ignore field changes.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
