/*
 * Abstract data binding for a comparison screen that holds final references to its title text,
 * comparison image, three icons, title bar, two rounded cards and two triangle views, plus two
 * bindable variables: label and clickListener. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding and then stores each view as given. Subclasses
 * must implement setLabel and setClickListener, so how each variable reaches the views is decided
 * there.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ComparisonImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import io.github.florent37.shapeofview.shapes.TriangleView;

/**
 * Base for the comparison layout. titleLayout is the title bar view; its back button and title are
 * reached through it.
 */
public abstract class ComparisonBinding2 extends ViewDataBinding {

    /**
     * Public and not final, so it stays null until something assigns it; this class never writes
     * it.
     */
    public View.OnClickListener clickListener;

    public String label;

    public final AppCompatTextView titleText;

    public final ComparisonImageView comparisonImage;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final ActionBarView titleLayout;

    public final RoundRectView firstCard;

    public final RoundRectView secondCard;

    public final TriangleView firstTriangle;

    public final TriangleView secondTriangle;

    /**
     * Views arrive by position, and several share a type (three image views, two cards, two
     * triangles), so swapping two arguments still compiles but leaves fields naming the wrong
     * views.
     */
    public ComparisonBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView titleText,
            ComparisonImageView comparisonImage,
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            AppCompatImageView thirdIcon,
            ActionBarView titleLayout,
            RoundRectView firstCard,
            RoundRectView secondCard,
            TriangleView firstTriangle,
            TriangleView secondTriangle) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.comparisonImage = comparisonImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleLayout = titleLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstTriangle = firstTriangle;
        this.secondTriangle = secondTriangle;
    }

    /**
     * Abstract hook for the label variable; this class does not store the value or push it to
     * titleText.
     */
    public abstract void setLabel(String label);

    public abstract void setClickListener(View.OnClickListener listener);
}
