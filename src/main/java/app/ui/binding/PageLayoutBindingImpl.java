/*
 * Finds the 28 views of fragment_ocr_result_preview by id. Some go into PageLayoutBinding through
 * its constructor and the rest are set by direct field assignment. setClick then sends the clicks
 * of thirteen of these views to one listener. No expressions are bound, so the other binding hooks
 * do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.ChildViewPager;
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

/** The Impl of fragment_ocr_result_preview (the OCR result page): maps its views by id. */
public class PageLayoutBindingImpl extends PageLayoutBinding {
    /**
     * The index of each id is its slot in the lookup result: back_button is slot 1 and iv_try is
     * slot 28. IDS.length, 29, sizes the array, and slot 0 is unused.
     */
    private static final int[] IDS = {0, R.id.back_button, R.id.share_icon, R.id.toggle_button, R.id.title_text, R.id.subtitle_text, R.id.ll_save_ocr_result, R.id.lottie_view, R.id.iv_home, R.id.iv_bai_ke, R.id.iv_check_text, R.id.rename_icon, R.id.vp_pictures, R.id.vp_words, R.id.rl_compose, R.id.rl_error_correction, R.id.rl_trans, R.id.save_button, R.id.share_button, R.id.copy_button, R.id.compose_button, R.id.trans_button, R.id.share_origin_button, R.id.save_origin_button, R.id.trans_icon, R.id.compose_icon, R.id.copy_icon, R.id.correction_icon, R.id.iv_try};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public PageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private PageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Only slots 1 to 5 go through the parent constructor, each at its fixed parameter
        // position. Every other parameter gets null and is either filled by the assignments below
        // or stays null.
        super(bindingComponent, root, 0, null, null, null, null, (AppCompatImageView) b[1], null, null, null, null, null, (AppCompatImageView) b[2], null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (CustomToggleButton) b[3], (TextView) b[4], null, null, (TextView) b[5], null, null, null, null, null, null, null, null);
        // These fields are set after the parent constructor returns. A view of the wrong type
        // under any of these ids throws ClassCastException during construction.
        llSaveOcrResult = (LinearLayout) b[6];
        lottieView = (LottieAnimationView) b[7];
        ivHome = (AppCompatImageView) b[8];
        ivBaiKe = (AppCompatImageView) b[9];
        ivCheckText = (AppCompatImageView) b[10];
        renameIcon = (AppCompatImageView) b[11];
        vpPictures = (ChildViewPager) b[12];
        vpWords = (ChildViewPager) b[13];
        rlCompose = (RelativeLayout) b[14];
        rlErrorCorrection = (RelativeLayout) b[15];
        rlTrans = (RelativeLayout) b[16];
        saveButton = (LinearLayout) b[17];
        shareButton = (LinearLayout) b[18];
        copyButton = (LinearLayout) b[19];
        composeButton = (LinearLayout) b[20];
        transButton = (LinearLayout) b[21];
        shareOriginButton = (LinearLayout) b[22];
        saveOriginButton = (LinearLayout) b[23];
        transIcon = (AppCompatImageView) b[24];
        composeIcon = (AppCompatImageView) b[25];
        copyIcon = (AppCompatImageView) b[26];
        correctionIcon = (AppCompatImageView) b[27];
        ivTry = (AppCompatImageView) b[28];
        root.setTag(null);
        setRootTag(root);
    }

    /** The page's buttons all go to the one click handler. */
    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        // All thirteen views share one listener, which has to tell them apart by the View it
        // receives. share_icon, toggle_button and the other mapped views get no listener here.
        // Each view in this list must exist in the layout, since a null entry makes
        // setOnClickListener throw NullPointerException. Passing a null listener clears the
        // listeners on all thirteen.
        for (View v : new View[]{backButton, subtitleText, ivHome, ivBaiKe, ivCheckText, renameIcon, saveButton, shareButton, copyButton, composeButton, transButton, shareOriginButton, saveOriginButton}) v.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
