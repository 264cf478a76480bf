/*
 * Abstract holder for a banner, six rounded-rectangle views, a nested title binding and several
 * text views, all passed in and kept as public final fields. It also declares two settable values,
 * a title string and a click listener. Their storage fields are protected here while their setters
 * are left abstract, so each subclass decides how the values reach the views. The constructor
 * parameters follow the field declaration order one for one.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.wenld.wenldbanner.WenldBanner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/** The spec info page: a banner, the spec's texts, a swatch per background colour, a title bar and the confirm button. */
public abstract class LayoutBindingBase extends ViewDataBinding {
    public final WenldBanner banner;
    public final RoundRectView bgBlue, bgBlueGradual, bgGrayGradual, bgRed, bgRedGradual, bgWhite;
    public final AppCompatTextView secondIndicator;
    public final RoundRectView cardView;
    /**
     * A nested binding rather than a view, so the title bar's own views are reached through it.
     */
    public final TitleLayoutBinding2 titleLayout;
    public final AppCompatTextView title, sizeMmText, sizePxText, remarkText, tipsText;
    /**
     * Neither field is assigned in this class; both stay null until a subclass setter stores a
     * value.
     */
    protected String mTitle;
    protected View.OnClickListener mClickHandler;

    public LayoutBindingBase(Object bindingComponent, View root, int localFieldCount, WenldBanner banner,
            RoundRectView bgBlue, RoundRectView bgBlueGradual, RoundRectView bgGrayGradual, RoundRectView bgRed,
            RoundRectView bgRedGradual, RoundRectView bgWhite, AppCompatTextView secondIndicator, RoundRectView cardView,
            TitleLayoutBinding2 titleLayout, AppCompatTextView title, AppCompatTextView sizeMmText,
            AppCompatTextView sizePxText, AppCompatTextView remarkText, AppCompatTextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bgBlue = bgBlue;
        this.bgBlueGradual = bgBlueGradual;
        this.bgGrayGradual = bgGrayGradual;
        this.bgRed = bgRed;
        this.bgRedGradual = bgRedGradual;
        this.bgWhite = bgWhite;
        this.secondIndicator = secondIndicator;
        this.cardView = cardView;
        this.titleLayout = titleLayout;
        this.title = title;
        this.sizeMmText = sizeMmText;
        this.sizePxText = sizePxText;
        this.remarkText = remarkText;
        this.tipsText = tipsText;
    }

    /**
     * Abstract, so storing into mTitle and applying it to a view is each subclass's job.
     */
    public abstract void setTitle(String title);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
