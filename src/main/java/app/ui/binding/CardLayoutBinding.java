/*
 * Holds typed references to the views of one layout and one bindable click listener. A concrete
 * subclass passes every view to the constructor, which stores them in public final fields so
 * callers reach views directly rather than through id lookups. The first group of fields is marked
 * @NonNull; the group from recordNameText onward has no annotation. How mClick reaches the views
 * is left to the subclass through setClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding  {

    @Bindable
    public View.OnClickListener mClick;

    public CardLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout contentRoot
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageButton ivBack
        , android.widget.TextView title
        , android.widget.TextView type
        , android.view.View viewBottom
        , androidx.appcompat.widget.AppCompatImageButton ivClose
        , android.view.View viewLeft
        , android.view.View viewRight
        , android.view.View viewTop
        , android.view.View viewCenter
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , androidx.constraintlayout.widget.ConstraintLayout cl3
        , androidx.constraintlayout.widget.ConstraintLayout cl4
        , androidx.constraintlayout.widget.ConstraintLayout cl5
        , androidx.constraintlayout.widget.ConstraintLayout cl6
        , androidx.appcompat.widget.AppCompatImageView ivEn
        , androidx.appcompat.widget.AppCompatImageView ivTi2
        , androidx.appcompat.widget.AppCompatImageView ivTi
        , androidx.appcompat.widget.AppCompatImageView ivZh
        , androidx.appcompat.widget.AppCompatImageView ivZh2
        , androidx.appcompat.widget.AppCompatImageView ivZh3
        , androidx.appcompat.widget.AppCompatImageView ivTi1
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlBottom
        , android.widget.TextView tvBoldJ
        , android.widget.TextView tvCount
        , android.widget.TextView recordNameText
        , android.view.View rootLayout
        , android.widget.TextView subtitleText
        , android.view.View rlLongPressTip
        , android.widget.TextView recognizeText
        , android.view.View textLayout
        , android.view.View separatorView
        , android.view.View rightDivider
        , android.widget.TextView closeButton
        , android.view.View iconImage
        , android.view.View separatorLayout
        , android.view.View recognizeButton
        , android.view.View pdfButton
        , android.view.View puzzleButton
        , android.view.View shareButton
        ) {
        // The superclass needs the binding component, root view and number of observed local
        // fields; the view fields are assigned only after it returns, so it cannot rely on them.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.divider = divider;
        this.ivBack = ivBack;
        this.title = title;
        this.type = type;
        this.viewBottom = viewBottom;
        this.ivClose = ivClose;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.viewTop = viewTop;
        this.viewCenter = viewCenter;
        this.cl1 = cl1;
        this.cl5 = cl5;
        this.ivTi = ivTi;
        this.ivTi1 = ivTi1;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.tvBoldJ = tvBoldJ;
        this.tvCount = tvCount;
        this.recordNameText = recordNameText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.rlLongPressTip = rlLongPressTip;
        this.recognizeText = recognizeText;
        this.textLayout = textLayout;
        this.separatorView = separatorView;
        this.rightDivider = rightDivider;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.separatorLayout = separatorLayout;
        this.recognizeButton = recognizeButton;
        this.pdfButton = pdfButton;
        this.puzzleButton = puzzleButton;
        this.shareButton = shareButton;
    }
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ivBack;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView type;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ivClose;
    @NonNull
    public final android.view.View viewLeft;
    @NonNull
    public final android.view.View viewRight;
    @NonNull
    public final android.view.View viewTop;
    @NonNull
    public final android.view.View viewCenter;
    /**
     * cl1 and cl5 are the two ConstraintLayout fields; like the rest they are final and cannot be
     * reassigned after construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTi1;
    /**
     * The one RecyclerView field; nothing here gives it an adapter or layout manager, so the
     * caller must supply them before it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.TextView tvBoldJ;
    @NonNull
    public final android.widget.TextView tvCount;
    public final android.widget.TextView recordNameText;
    public final android.view.View rootLayout;
    public final android.widget.TextView subtitleText;
    public final android.view.View rlLongPressTip;
    public final android.widget.TextView recognizeText;
    public final android.view.View textLayout;
    public final android.view.View separatorView;
    public final android.view.View rightDivider;
    public final android.widget.TextView closeButton;
    public final android.view.View iconImage;
    public final android.view.View separatorLayout;
    public final android.view.View recognizeButton;
    public final android.view.View pdfButton;
    public final android.view.View puzzleButton;
    public final android.view.View shareButton;
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
}
