package appkit.tibetan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionBarView;

/** Binding of fragment_enlarged_photo_set_scale: the photo, its size and the scale choices. */
public abstract class FragmentEnlargedPhotoSetScaleBinding extends ViewDataBinding {
    public final ActionBarView shapeCard;
    public final AppCompatImageView coverImage;
    public final TextView footerText;
    public final RecyclerView rvScale;
    public final TextView headerText;

    /** The title; the Impl shows it in the title bar. */
    public String title;

    /** Taps on the back button and the start text go here. */
    public View.OnClickListener clickListener;

    public FragmentEnlargedPhotoSetScaleBinding(Object bindingComponent, View root, int localFieldCount,
            ActionBarView shapeCard, AppCompatImageView coverImage, TextView footerText, RecyclerView rvScale,
            TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.shapeCard = shapeCard;
        this.coverImage = coverImage;
        this.footerText = footerText;
        this.rvScale = rvScale;
        this.headerText = headerText;
    }
}
