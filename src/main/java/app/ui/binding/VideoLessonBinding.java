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
    public final LinearLayout btnCopy;
    public final LinearLayout btnEdit;
    public final LinearLayout btnShare;
    public final LinearLayout btnTranslate;
    public final ConstraintLayout originImage;
    public final AppCompatEditText inputEdit;
    public final FrameLayout flLeft;
    public final FrameLayout flRight;
    public final AppCompatImageView icon1;
    public final AppCompatImageView ivFileIcon;
    public final AppCompatImageView icon3;
    public final SuperFileView2 tbsView;
    public final CustomToggleButton toggleButton;
    public final AppCompatTextView tvFileName;
    public final AppCompatTextView recordNameText;
    public final TextView label1;
    public final TextView label2;
    public final CustomVideoPlayer videoPlayer;
    public final LinearLayout viewOpenByOther;
    public final ChildViewPager vpPictures;
    public final RoundRectView rrEdit;
    public final RoundRectView pageIndex;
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

        // The buttons take linearLayout1 to linearLayout4 in order. linearLayout5 becomes
        // viewOpenByOther, not a fifth button.
        this.btnCopy = linearLayout1;
        this.btnEdit = linearLayout2;
        this.btnShare = linearLayout3;
        this.btnTranslate = linearLayout4;
        this.rrEdit = roundRectView1;
        this.pageIndex = roundRectView2;
        this.shapeCard3 = roundRectView3;


        this.originImage = constraintLayout;
        this.inputEdit = inputEditText;
        this.flLeft = frameLayout1;
        this.flRight = frameLayout2;
        this.icon1 = imageView1;
        this.ivFileIcon = imageView2;
        this.icon3 = imageView3;
        this.tbsView = fileViewer;
        this.toggleButton = toggleButton;
        this.tvFileName = textView1;
        this.recordNameText = textView2;
        // label1 takes textView3 and label2 takes textView5, so the two labels are not adjacent
        // arguments.
        this.label1 = textView3;
        this.label2 = textView5;
        this.videoPlayer = videoPlayer;
        this.viewOpenByOther = linearLayout5;
        this.vpPictures = childViewPager;
    }

    /**
     * Each concrete binding decides how the listener reaches its views.
     */
    public abstract void setClick(View.OnClickListener listener);
}
