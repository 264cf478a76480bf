/*
 * Declares the views of the home record screen: left and right tab areas, each with an icon and an
 * underline view, a tools bar, a ViewPager, report title and empty-state texts, and a measurement
 * alert. A TabListener handler is held for subclasses that implement setRecordHandler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment;

/** Binding layout for home record fragment. */
public abstract class RecordFragmentBinding extends ViewDataBinding {
    public final View leftLine;
    public final LinearLayout layLeftOnOff;
    public final LinearLayout layToolsBar;
    public final LinearLayout layRightOnOff;
    public final TextView textAlertMeasure;
    public final AppCompatImageView imgLeftMenuIcon;
    public final View rightLine;
    public final ViewPager viewPage;
    public final AppCompatTextView tvReportTitle;
    public final AppCompatImageView imgRightMenuIcon;
    public final AppCompatTextView tvReportNoText;
    /**
     * This class never assigns it; only a subclass can, so it is null until then.
     */
    public HomeRecordFragment.TabListener handler;

    public RecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View leftLine, View rightLine, ImageView navIcon, AppCompatImageView imgLeftMenuIcon,
                                    AppCompatImageView imgRightMenuIcon, LinearLayout layLeftOnOff, LinearLayout layToolsBar, LinearLayout layRightOnOff,
                                    ViewPager viewPage, RelativeLayout layReportInfo, AppCompatTextView tvReportTitle, TextView textAlertMeasure, TextView reportTitle,
                                    AppCompatTextView tvReportTitle2, AppCompatTextView tvReportNoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.viewPage = viewPage;
        this.textAlertMeasure = textAlertMeasure;
        this.tvReportTitle = tvReportTitle2;
        this.tvReportNoText = tvReportNoText;
        this.layLeftOnOff = layLeftOnOff;
        this.layToolsBar = layToolsBar;
        this.layRightOnOff = layRightOnOff;
        this.imgLeftMenuIcon = imgLeftMenuIcon;
        this.imgRightMenuIcon = imgRightMenuIcon;
    }

    /**
     * Implemented by subclasses. getRecordHandler returns whatever they leave in the handler
     * field.
     */
    public abstract void setRecordHandler(HomeRecordFragment.TabListener handler);

    /**
     * Returns the stored handler, or null if none has been stored.
     */
    public HomeRecordFragment.TabListener getRecordHandler() {
        return handler;
    }
}
