/*
 * Abstract data binding for a media page layout. It holds custom audio and video player views, a
 * search edit field with its image, a result list and a no-result layout, a null-menu edit text, a
 * sound toggle, and rows of linear layouts with image-text and plain text views. The constructor
 * receives the page's views in one fixed order and keeps them as public final fields. A public,
 * mutable click listener variable goes with an abstract setClick that concrete subclasses
 * implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MediaPageBinding extends ViewDataBinding {

    /**
     * Starts null, and no code here assigns it, so reading it before a subclass sets it yields
     * null.
     */
    public android.view.View.OnClickListener click;
    /**
     * Fields follow the constructor's parameter order, so a reader can match each field to its
     * argument by position.
     */
    public final com.teldabex.tibetanlanguage.ui.view.CustomAudioPlayer audioPlayer;
    public final android.widget.LinearLayout layout01;
    public final android.widget.LinearLayout layout02;
    public final android.widget.LinearLayout layout03;
    public final android.widget.LinearLayout layout04;
    public final com.teldabex.tibetanlanguage.ui.view.NullMenuEditText medEditNull;
    public final androidx.appcompat.widget.AppCompatEditText medEditSearch;
    public final android.widget.LinearLayout medLayoutNull;
    public final androidx.appcompat.widget.AppCompatImageView medPageImage;
    public final androidx.appcompat.widget.AppCompatImageView medPageImageAdd;
    public final androidx.appcompat.widget.AppCompatImageView medSearchImage;
    public final android.widget.LinearLayout medSearchNoResult;
    public final androidx.recyclerview.widget.RecyclerView medSearchRecycler;
    public final com.teldabex.tibetanlanguage.ui.view.CustomToggleButton soundSwitchButton;
    /**
     * textLeft01, textLeft02, textRight04 and textRight05 are the project's ImageTextView, while
     * textRight02 and textRight03 are AppCompatTextView; the declared type decides which text
     * methods callers can use.
     */
    public final com.teldabex.tibetanlanguage.ui.view.ImageTextView textLeft01;
    public final com.teldabex.tibetanlanguage.ui.view.ImageTextView textLeft02;
    public final androidx.appcompat.widget.AppCompatTextView textRight02;
    public final androidx.appcompat.widget.AppCompatTextView textRight03;
    public final com.teldabex.tibetanlanguage.ui.view.ImageTextView textRight04;
    public final com.teldabex.tibetanlanguage.ui.view.ImageTextView textRight05;
    public final android.widget.TextView tvNodoAvailable;
    public final com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer videoPlayer;

    /**
     * Many parameters share a type, such as the LinearLayout parameters and the three
     * AppCompatImageView parameters. The subclass's argument order is therefore the only thing
     * that ties each field to the right view, and a swap compiles without error.
     */
    public MediaPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.teldabex.tibetanlanguage.ui.view.CustomAudioPlayer audioPlayer
        , @NonNull android.widget.LinearLayout layout01
        , @NonNull android.widget.LinearLayout layout02
        , @NonNull android.widget.LinearLayout layout03
        , @NonNull android.widget.LinearLayout layout04
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutClient
        , @NonNull com.teldabex.tibetanlanguage.ui.view.NullMenuEditText medEditNull
        , @NonNull androidx.appcompat.widget.AppCompatEditText medEditSearch
        , @NonNull android.widget.LinearLayout medLayoutNull
        , @NonNull androidx.appcompat.widget.AppCompatImageView medPageImage
        , @NonNull androidx.appcompat.widget.AppCompatImageView medPageImageAdd
        , @NonNull androidx.appcompat.widget.AppCompatImageView medSearchImage
        , @NonNull android.widget.LinearLayout medSearchLayout
        , @NonNull android.widget.LinearLayout medSearchNoResult
        , @NonNull androidx.recyclerview.widget.RecyclerView medSearchRecycler
        , @NonNull android.widget.RelativeLayout rlControlButtons
        , @NonNull android.widget.RelativeLayout rlDialectRoot
        , @NonNull com.teldabex.tibetanlanguage.ui.view.CustomToggleButton soundSwitchButton
        , @NonNull com.teldabex.tibetanlanguage.ui.view.ImageTextView textLeft01
        , @NonNull com.teldabex.tibetanlanguage.ui.view.ImageTextView textLeft02
        , @NonNull androidx.appcompat.widget.AppCompatTextView textRight01
        , @NonNull androidx.appcompat.widget.AppCompatTextView textRight02
        , @NonNull androidx.appcompat.widget.AppCompatTextView textRight03
        , @NonNull com.teldabex.tibetanlanguage.ui.view.ImageTextView textRight04
        , @NonNull com.teldabex.tibetanlanguage.ui.view.ImageTextView textRight05
        , @NonNull androidx.appcompat.widget.AppCompatTextView textRight06
        , @NonNull android.widget.TextView tvNodoAvailable
        , @NonNull com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer videoPlayer
    ) {
        // ViewDataBinding is set up first with localFieldCount; the field assignments after it do
        // not touch the base, so their order among themselves does not matter.
        super( bindingComponent, root, localFieldCount);
        this.audioPlayer = audioPlayer;
        this.layout01 = layout01;
        this.layout02 = layout02;
        this.layout03 = layout03;
        this.layout04 = layout04;
        // medEditNull is the project's NullMenuEditText, kept separate from medEditSearch, a plain
        // AppCompatEditText.
        this.medEditNull = medEditNull;
        this.medEditSearch = medEditSearch;
        this.medLayoutNull = medLayoutNull;
        this.medPageImage = medPageImage;
        this.medPageImageAdd = medPageImageAdd;
        this.medSearchImage = medSearchImage;
        this.medSearchNoResult = medSearchNoResult;
        this.medSearchRecycler = medSearchRecycler;
        this.soundSwitchButton = soundSwitchButton;
        this.textLeft01 = textLeft01;
        this.textLeft02 = textLeft02;
        this.textRight02 = textRight02;
        this.textRight03 = textRight03;
        this.textRight04 = textRight04;
        this.textRight05 = textRight05;
        this.tvNodoAvailable = tvNodoAvailable;
        this.videoPlayer = videoPlayer;

    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener clickListener);
}
