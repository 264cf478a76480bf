/*
 * Binds the PDF transform result page and routes its taps to a ResultViewActions. The constructor
 * gets twelve views from mapBindings, passes the first ten to the parent and keeps the last two in
 * tvSaveToAlbum and tvShareNow. setData then gives eight views a listener each that calls one
 * action method. With no variables, the update hooks do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.ResultViewActions;

import com.teldabex.tibetanlanguage.R;

/**
 * fragment_pdf_transform_result: back closes, home goes home, the title renames, "open" opens the
 * file, "view" opens the result, "records" opens the records, save stores the images in the album
 * and share opens the file with another app.
 */
public class ItemPlayerBindingImpl extends ItemPlayerBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 12 must match the casts below, and the 13 passed to mapBindings is one more
        // than the highest slot.
        viewIdMap.put(R.id.pdf_result_bar, 1);
        viewIdMap.put(R.id.pdf_result_back, 2);
        viewIdMap.put(R.id.pdf_result_home, 3);
        viewIdMap.put(R.id.pdf_result_icon, 4);
        viewIdMap.put(R.id.pdf_result_title, 5);
        viewIdMap.put(R.id.pdf_result_open, 6);
        viewIdMap.put(R.id.pdf_result_view, 7);
        viewIdMap.put(R.id.pdf_result_records, 8);
        viewIdMap.put(R.id.pdf_result_label, 9);
        viewIdMap.put(R.id.pdf_result_status, 10);
        viewIdMap.put(R.id.pdf_result_save, 11);
        viewIdMap.put(R.id.pdf_result_share, 12);
    }

    public ItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) views[1],
                (AppCompatImageView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4],
                (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7],
                (AppCompatTextView) views[8], (AppCompatTextView) views[9], (android.widget.TextView) views[10]);
        // Set after the super call because the parent constructor takes only slots 1 to 10;
        // setData relies on these two being assigned.
        tvSaveToAlbum = (AppCompatTextView) views[11];
        tvShareNow = (AppCompatTextView) views[12];
        setRootTag(root);
    }

    /**
     * Each lambda captures this call's actions, so changing mPlayerState later does not retarget
     * taps; call setData again instead. A null actions clears all eight listeners. playIcon calls
     * showProgress3, pauseIcon hideResultText, titleText editName, currentTimeText showResultText,
     * progressText saveResult and tvSaveToAlbum copyText, while durationText and tvShareNow both
     * call onPhotoTaken.
     */
    @Override public void setData(@Nullable ResultViewActions actions) {
        mPlayerState = actions;
        playIcon.setOnClickListener(actions == null ? null : v -> actions.showProgress3());
        pauseIcon.setOnClickListener(actions == null ? null : v -> actions.hideResultText());
        titleText.setOnClickListener(actions == null ? null : v -> actions.editName());
        durationText.setOnClickListener(actions == null ? null : v -> actions.onPhotoTaken());
        currentTimeText.setOnClickListener(actions == null ? null : v -> actions.showResultText());
        progressText.setOnClickListener(actions == null ? null : v -> actions.saveResult());
        tvSaveToAlbum.setOnClickListener(actions == null ? null : v -> actions.copyText());
        tvShareNow.setOnClickListener(actions == null ? null : v -> actions.onPhotoTaken());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
