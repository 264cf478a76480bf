/*
 * Abstract binding for a lesson page that combines an audio player, a video player, a file viewer,
 * a picture pager, a text input and a row of copy, edit, share and translate buttons. The
 * constructor assigns each kept view argument to a same-named final field after the superclass
 * constructor runs. The click listener is a separate public field, left to subclasses through
 * setClick.
 */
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
     * Mutable and not assigned in this class, so it stays null until a subclass or caller sets it.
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
     * Arguments bind by position, and several runs share a type: four LinearLayout buttons, three
     * AppCompatImageView icons and three RoundRectView shapes. Swapping any two of one kind
     * compiles but exchanges the views, for example passing the share layout where btnCopy is
     * expected leaves btnCopy pointing at the share button.
     */
    public VideoLessonBinding(Object component, View root, int nViews,
                                 CustomAudioPlayer audioPlayer, LinearLayout btnCopy,
                                 LinearLayout btnEdit, LinearLayout btnShare,
                                 LinearLayout btnTranslate, ConstraintLayout originImage,
                                 AppCompatEditText inputEdit,
                                 FrameLayout flLeft, FrameLayout flRight,
                                 AppCompatImageView icon1,
                                 AppCompatImageView ivFileIcon,
                                 AppCompatImageView icon3,
                                 RoundRectView rrEdit, RoundRectView pageIndex,
                                 RoundRectView shapeCard3,
                                 SuperFileView2 tbsView,
                                 CustomToggleButton toggleButton,
                                 AppCompatTextView tvFileName, AppCompatTextView recordNameText,
                                 TextView label1, AppCompatTextView tvOpenOther,
                                 TextView label2,
                                 CustomVideoPlayer videoPlayer,
                                 LinearLayout viewOpenByOther, ChildViewPager vpPictures) {
        // nViews is ViewDataBinding's local field count, not a view count; the fields below can be
        // assigned only after this call.
        super(component, root, nViews);

        this.audioPlayer = audioPlayer;

        this.btnCopy = btnCopy;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
        this.btnTranslate = btnTranslate;
        // The three RoundRectView fields are assigned with the buttons here, but their arguments
        // come later in the list, right after icon3, so match them by parameter name rather than
        // by the order of these lines.
        this.rrEdit = rrEdit;
        this.pageIndex = pageIndex;
        this.shapeCard3 = shapeCard3;


        // These assignments follow the parameter list in order from originImage onward, so a new
        // view argument added there needs its own assignment here, or the final field will not
        // compile.
        this.originImage = originImage;
        this.inputEdit = inputEdit;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.icon1 = icon1;
        this.ivFileIcon = ivFileIcon;
        this.icon3 = icon3;
        this.tbsView = tbsView;
        this.toggleButton = toggleButton;
        this.tvFileName = tvFileName;
        this.recordNameText = recordNameText;
        this.label1 = label1;
        this.label2 = label2;
        this.videoPlayer = videoPlayer;
        this.viewOpenByOther = viewOpenByOther;
        this.vpPictures = vpPictures;
    }

    public abstract void setClick(View.OnClickListener listener);
}
