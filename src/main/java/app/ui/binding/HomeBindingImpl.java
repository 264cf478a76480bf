/*
 * Finds the text translation page's views by id and hands them to the superclass, most of whose
 * parameters get null. Slots 0 to 15 go through the superclass constructor, while slots 16 to 23
 * are assigned to fields afterwards. setViewModel only stores the actions object, and with no
 * binding expressions the hooks at the end do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback3.TranslateActions;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.CommonScrollView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

/** The Impl of fragment_text_translate (the text translation page): maps its views by id. */
public class HomeBindingImpl extends HomeBinding {
    /**
     * Position is the slot: tt_btn_translate sits at 16, so VIEWS maps it to 16 and b[16] becomes
     * btnTranslate.
     */
    private static final int[] IDS = {0, R.id.tt_banner, R.id.tt_input, R.id.tt_history, R.id.tt_camera, R.id.tt_share,
            R.id.tt_phrase, R.id.tt_document, R.id.tt_collect, R.id.tt_trans_line, R.id.tt_records, R.id.tt_language_from,
            R.id.tt_language_to, R.id.tt_tip, R.id.tt_voice_orig, R.id.tt_voice_trans, R.id.tt_btn_translate,
            R.id.tt_btn_switch, R.id.tt_translated, R.id.tt_empty_record, R.id.tt_history_layout, R.id.tt_translate_op,
            R.id.tt_after_title, R.id.tt_content_translate};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 24, giving slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Arguments are positional, and each null leaves that superclass field null, so code using
        // those fields must check first.
        super(bindingComponent, root, 0,
                (HomeBanner) b[1], null, null, null, (EditText) b[2], null, null, null, null,
                (ImageView) b[3], (ImageView) b[4], null, null, null, (ImageView) b[5], (ImageView) b[6],
                (ImageView) b[7], (ImageView) b[8], null, null, null, null, null, null, null, null, null, null, null,
                null, null, (View) b[9], null, null, (CommonScrollView) b[0], null, (RecyclerView) b[10], null, null, null,
                null, null, null, null, (TextView) b[11], (TextView) b[12], (TextView) b[13], null,
                (VoicePlayView) b[14], (VoicePlayView) b[15], null);
        // These fields are set only after super returns, so the superclass constructor cannot see
        // them.
        btnTranslate = (View) b[16];
        btnSwitch = (View) b[17];
        lyTranslated = (RelativeLayout) b[18];
        lyEmptyRecord = (ConstraintLayout) b[19];
        historyLayout = (RelativeLayout) b[20];
        lyTranslateOp = (View) b[21];
        llAfterTitle = (View) b[22];
        tvContentTranslate = (TextView) b[23];
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Stores the actions object only; nothing in this class reads it or rebinds views, and
     * setVariable still reports every variable as not handled.
     */
    @Override public void setViewModel(TranslateActions viewModel) { this.viewModel = viewModel; }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
