/*
 * Abstract binding for a video card that keeps the rounded card frame and a nested content binding
 * as final fields set at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class VideoCardBinding extends ViewDataBinding {

    public final RoundRectView cardFrame;
    /**
     * Typed as another binding class rather than a view, so the content's own views are reached
     * through that binding.
     */
    public final ItemSimpleBinding cardContent;

    public VideoCardBinding(Object component, View root, int nViews,
                               RoundRectView cardFrame,
                               AppCompatTextView nameTextView,
                               TextView viewCountText,
                               TextView metaText,
                               AppCompatImageView arrowIcon,
                               ItemSimpleBinding cardContent,
                               CustomVideoPlayer videoPlayer,
                               LinearLayout actionLayout) {
        // nViews is forwarded as ViewDataBinding's local field count; the two fields are assigned
        // only after this call returns.
        super(component, root, nViews);

        this.cardFrame = cardFrame;
        this.cardContent = cardContent;
    }
}
