package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_tutorial: the title bar (its title and left icon) and the export button. */
public abstract class FragmentTutorialBinding extends ViewDataBinding {

    /** The included title bar. */
    public static final class TitleBar {
        public final TextView titleText;
        public final ImageView ivLeft;

        public TitleBar(TextView titleText, ImageView ivLeft) {
            this.titleText = titleText;
            this.ivLeft = ivLeft;
        }
    }

    public final TitleBar layoutTitle;
    public final View btnExport;

    protected FragmentTutorialBinding(Object component, View root, int localFieldCount, TitleBar layoutTitle, View btnExport) {
        super(component, root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.btnExport = btnExport;
    }
}
