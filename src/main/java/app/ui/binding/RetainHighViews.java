/*
 * Declares a larger retention dialog layout but keeps only nine of its views as fields: the
 * marquee, the close button, the pay row, the two pay-way rows, the lifetime label and the three
 * countdown texts. The constructor receives more view arguments than it stores, and its parameter
 * order still has to match the order in which a subclass passes mapped slots. setViewModel is
 * abstract, so the subclass connects the views to a PopupCallback.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.PopupCallback;

import com.gongwen.marqueen.MarqueeView;

/**
 * Binding of layout_retain_high (RetainHighDialog): countdown, order marquee, the WeChat (skip) and
 * Alipay (refresh) pay ways, pay (second item) and close.
 */
public abstract class RetainHighViews extends ViewDataBinding {
    public final MarqueeView marquee;
    public final AppCompatImageButton closeButton;
    public final LinearLayoutCompat secondItem;
    public final RelativeLayout refreshButton;
    public final RelativeLayout skipButton;
    public final TextView tvHour;
    public final TextView lifetimeLabel;
    public final AppCompatTextView tvMinute;
    public final TextView tvSecond;
    /**
     * Not assigned in this class; it is left for a subclass's setViewModel.
     */
    protected PopupCallback mViewModel;

    /**
     * Eight of the seventeen view parameters (the five icons and images, and the first, second and
     * third layouts) are accepted but not kept as fields.
     */
    protected RetainHighViews(Object component, View root, int localFieldCount, AppCompatImageView leadingIcon,
            AppCompatImageView trailingIcon, MarqueeView marquee, AppCompatImageButton closeButton,
            LinearLayoutCompat secondItem, AppCompatImageView iconImage, AppCompatImageView logoImage,
            AppCompatImageView image, LinearLayout first, RelativeLayout refreshButton, LinearLayout second,
            LinearLayout third, RelativeLayout skipButton, TextView tvHour, TextView lifetimeLabel,
            AppCompatTextView tvMinute, TextView tvSecond) {
        super(component, root, localFieldCount);
        this.marquee = marquee;
        this.closeButton = closeButton;
        this.secondItem = secondItem;
        this.refreshButton = refreshButton;
        this.skipButton = skipButton;
        this.tvHour = tvHour;
        this.lifetimeLabel = lifetimeLabel;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    /**
     * Abstract, so each implementation chooses which of the stored views trigger which
     * PopupCallback methods.
     */
    public abstract void setViewModel(PopupCallback viewModel);
}
