package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ChildViewPager;
import com.teldabex.tibetanlanguage.ui.view.CustomAudioPlayer;
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;
import com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer;
import com.teldabex.tibetanlanguage.ui.view.SuperFileView2;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class VideoLessonBinding extends ViewDataBinding {

    /**
     * The only mutable field here; every view reference is fixed at construction.
     */
    public View.OnClickListener click;
    public final CustomAudioPlayer audioPlayer;
    public final LinearLayout topPanel;
    public final LinearLayout middlePanel;
    public final LinearLayout bottomPanel;
    public final LinearLayout footerPanel;
    public final AppCompatEditText inputEdit;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final SuperFileView2 fileViewer;
    public final CustomToggleButton toggleButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView label1;
    public final TextView label2;
    public final CustomVideoPlayer videoPlayer;
    public final LinearLayout bottomBar;
    public final ChildViewPager pager;
    public final RoundRectView shapeCard1;
    public final RoundRectView shapeCard2;
    public final RoundRectView shapeCard3;

    /**
     * Views are stored by argument position, not by type. Same-typed arguments can be swapped
     * without a compile error, which would silently exchange views. These include five
     * LinearLayouts, three RoundRectViews, three image views and the text views.
     */
    public VideoLessonBinding(Object component, View root, int nViews,
                                 CustomAudioPlayer audio_player, LinearLayout linearLayout1,
                                 LinearLayout linearLayout2, LinearLayout linearLayout3,
                                 LinearLayout linearLayout4, ConstraintLayout constraintLayout,
                                 AppCompatEditText inputEditText,
                                 FrameLayout frameLayout1, FrameLayout frameLayout2,
                                 AppCompatImageView imageView1,
                                 AppCompatImageView imageView2,
                                 AppCompatImageView imageView3,
                                 RoundRectView roundRectView1, RoundRectView roundRectView2,
                                 RoundRectView roundRectView3,
                                 SuperFileView2 fileViewer,
                                 CustomToggleButton toggleButton,
                                 AppCompatTextView textView1, AppCompatTextView textView2,
                                 TextView textView3, AppCompatTextView textView4,
                                 TextView textView5,
                                 CustomVideoPlayer videoPlayer,
                                 LinearLayout linearLayout5, ChildViewPager childViewPager) {
        // nViews is passed through as ViewDataBinding's local field count.
        super(component, root, nViews);

        this.audioPlayer = audio_player;

        // The panels take linearLayout1 to linearLayout4 in order. linearLayout5 becomes
        // bottomBar, not a fifth panel.
        this.topPanel = linearLayout1;
        this.middlePanel = linearLayout2;
        this.bottomPanel = linearLayout3;
        this.footerPanel = linearLayout4;
        this.shapeCard1 = roundRectView1;
        this.shapeCard2 = roundRectView2;
        this.shapeCard3 = roundRectView3;


        this.inputEdit = inputEditText;
        this.leftFrame = frameLayout1;
        this.rightFrame = frameLayout2;
        this.icon1 = imageView1;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.fileViewer = fileViewer;
        this.toggleButton = toggleButton;
        this.titleText = textView1;
        this.subtitleText = textView2;
        // label1 takes textView3 and label2 takes textView5, so the two labels are not adjacent
        // arguments.
        this.label1 = textView3;
        this.label2 = textView5;
        this.videoPlayer = videoPlayer;
        this.bottomBar = linearLayout5;
        this.pager = childViewPager;
    }

    /**
     * Each concrete binding decides how the listener reaches its views.
     */
    public abstract void setClick(View.OnClickListener listener);
}
