/*
 * Holds a puzzle page editor's views: the blank-page, watermark and type buttons with their icons
 * and labels, the back and save buttons, the title, and the puzzle layout inside its scroll view.
 * It also holds an anchor view. Each view is fixed at construction, and a subclass implements
 * setClick to wire the taps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.CustomScrollView;
import com.teldabex.tibetanlanguage.ui.view.PuzzleLayout;

/** Binding of puzzle_activity: the puzzle pages, the title bar and the bottom bar's buttons. */
public abstract class WaterMarkFragmentBinding extends ViewDataBinding {
    /**
     * The fifteen view fields are final, while clickListener below is public and not final, so any
     * holder of the binding can reassign it.
     */
    public final LinearLayout addBlankLayout;
    public final AppCompatImageView addBlankIcon;
    public final ImageView backButton;
    public final AppCompatImageView watermarkIcon;
    public final LinearLayout watermarkLayout;
    public final PuzzleLayout puzzleLayout;
    public final RelativeLayout anchorView;
    public final CustomScrollView scrollView;
    public final TextView addBlankText;
    public final TextView saveButton;
    public final TextView tvTitle;
    public final TextView watermarkText;
    public final View addBlankButton;
    public final View typeButton;
    public final View watermarkButton;
    /** Every button's tap goes to this listener. */
    public View.OnClickListener clickListener;

    /**
     * Arguments are assigned by position; the three trailing View parameters share a type, as do
     * the four adjacent TextViews, so a swapped pair still compiles.
     */
    public WaterMarkFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout addBlankLayout, AppCompatImageView addBlankIcon, ImageView backButton,
            AppCompatImageView watermarkIcon, LinearLayout watermarkLayout, PuzzleLayout puzzleLayout,
            RelativeLayout anchorView, CustomScrollView scrollView, TextView addBlankText, TextView saveButton,
            TextView tvTitle, TextView watermarkText, View addBlankButton, View typeButton, View watermarkButton) {
        super(bindingComponent, root, localFieldCount);
        this.addBlankLayout = addBlankLayout;
        this.addBlankIcon = addBlankIcon;
        this.backButton = backButton;
        this.watermarkIcon = watermarkIcon;
        this.watermarkLayout = watermarkLayout;
        this.puzzleLayout = puzzleLayout;
        this.anchorView = anchorView;
        this.scrollView = scrollView;
        this.addBlankText = addBlankText;
        this.saveButton = saveButton;
        this.tvTitle = tvTitle;
        this.watermarkText = watermarkText;
        this.addBlankButton = addBlankButton;
        this.typeButton = typeButton;
        this.watermarkButton = watermarkButton;
    }

    /**
     * The subclass decides which views receive the listener and whether clickListener is updated.
     */
    public abstract void setClick(View.OnClickListener click);
}
