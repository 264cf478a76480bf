/*
 * Finds a file preview screen's views by id, including players, action buttons, edit box, page
 * index, file viewer, toggle and pager. It hands them to the base binding in that binding's fixed
 * parameter order, with two nulls. setClick stores the listener and attaches it to nine views,
 * which it looks up again under the root. There are no variables, so the binding passes do
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of fragment_office_preview (TbsFragment) by id; the click goes to its buttons. */
public class VideoLessonBindingImpl extends VideoLessonBinding {
    /**
     * The 24 ids fill slots 1 to 24, so IDS.length is 25. The private constructor reads slots 1 to
     * 23; iv_edit_name in slot 24 is reached only through findViewById in setClick.
     */
    private static final int[] IDS = {0, R.id.audio_player, R.id.btn_copy, R.id.btn_edit, R.id.btn_share,
            R.id.btn_translate, R.id.origin_image, R.id.input_edit, R.id.fl_left, R.id.fl_right, R.id.iv_back,
            R.id.iv_file_icon, R.id.iv_home, R.id.rr_edit, R.id.page_index, R.id.tbs_view, R.id.toggle_button,
            R.id.tv_file_name, R.id.record_name_text, R.id.label1, R.id.tv_open_other, R.id.video_player,
            R.id.view_open_by_other, R.id.vp_pictures, R.id.iv_edit_name};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public VideoLessonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private VideoLessonBindingImpl(DataBindingComponent c, View root, Object[] v) {
        // Each cast must match the actual view class under its id, or construction throws
        // ClassCastException. The two nulls come right after the page_index and tv_open_other
        // arguments, and no slot is read for them.
        super(c, root, 0, (com.teldabex.tibetanlanguage.ui.view.CustomAudioPlayer) v[1],
                (android.widget.LinearLayout) v[2], (android.widget.LinearLayout) v[3],
                (android.widget.LinearLayout) v[4], (android.widget.LinearLayout) v[5],
                (androidx.constraintlayout.widget.ConstraintLayout) v[6],
                (androidx.appcompat.widget.AppCompatEditText) v[7],
                (android.widget.FrameLayout) v[8], (android.widget.FrameLayout) v[9],
                (androidx.appcompat.widget.AppCompatImageView) v[10],
                (androidx.appcompat.widget.AppCompatImageView) v[11],
                (androidx.appcompat.widget.AppCompatImageView) v[12],
                (io.github.florent37.shapeofview.shapes.RoundRectView) v[13],
                (io.github.florent37.shapeofview.shapes.RoundRectView) v[14], null,
                (com.teldabex.tibetanlanguage.ui.view.SuperFileView2) v[15],
                (com.teldabex.tibetanlanguage.ui.view.CustomToggleButton) v[16],
                (androidx.appcompat.widget.AppCompatTextView) v[17],
                (androidx.appcompat.widget.AppCompatTextView) v[18], (android.widget.TextView) v[19],
                (androidx.appcompat.widget.AppCompatTextView) v[20], null,
                (com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer) v[21],
                (android.widget.LinearLayout) v[22], (com.teldabex.tibetanlanguage.ui.view.ChildViewPager) v[23]);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener listener) {
        // The listener is kept in the click field as well as set on the views; a later call
        // replaces it on all nine.
        click = listener;
        // These views are found from the root on each call rather than through the mapped slots,
        // and the list includes iv_edit_name, which the constructor does not pass on.
        for (int id : new int[]{R.id.btn_copy, R.id.btn_edit, R.id.btn_share, R.id.btn_translate, R.id.iv_back,
                R.id.iv_edit_name, R.id.record_name_text, R.id.iv_home, R.id.tv_open_other}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
