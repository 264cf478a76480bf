/*
 * Finds the screen's five views by id through mapBindings and passes them to the base class in IDS
 * order. setClick then gives one listener to the play and generate controls. The other overrides
 * do nothing, because the layout binds no variables.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.hd.trans.R;

/** The Impl of activity_text_2_voice: maps its views by id. */
public class ActivityText2VoiceBindingImpl extends ActivityText2VoiceBinding {
    /**
     * Slot 0 is a placeholder; slots 1 to 5 match the casts in the private constructor and the
     * fields a to e.
     */
    private static final int[] IDS = {0, R.id.btn_play_video, R.id.btn_generate, R.id.et_sparring_text,
            R.id.tv_sparring_status, R.id.video_sparring};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ActivityText2VoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ActivityText2VoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (View) b[1], (TextView) b[2], (EditText) b[3], (TextView) b[4],
                (VideoView) b[5]);
        // The root tag is cleared, then setRootTag tags the root with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        a.setOnClickListener(click);
        // The text field, status text and video get no listener.
        b.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
