/*
 * Abstract data binding for a page built around a graffiti view, with five frame layouts, an
 * image, a toolbar and two text views alongside it. The constructor fixes the view references. The
 * click listener variable can change later through the abstract setClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GraffitiPageBinding extends ViewDataBinding {

    /**
     * Not final and not assigned in this class, so it stays null until a subclass sets it.
     */
    public android.view.View.OnClickListener click;
    public final android.widget.FrameLayout graffitiFrameOne;
    public final android.widget.FrameLayout graffitiFrameTwo;
    public final android.widget.FrameLayout graffitiFrameThree;
    public final android.widget.FrameLayout graffitiFrameFour;
    public final android.widget.FrameLayout graffitiFrameFive;
    public final com.teldabex.tibetanlanguage.ui.view.graffiti.GraffitiView graffitiView;
    public final androidx.appcompat.widget.AppCompatImageView ivRepeal;
    public final android.widget.LinearLayout toolBar;
    public final androidx.appcompat.widget.AppCompatTextView tvCommit;
    public final android.widget.TextView tvReason;

    /**
     * The five FrameLayout parameters share one type, so passing them out of order still compiles
     * but wires the wrong frames to graffitiFrameOne through graffitiFrameFive.
     */
    public GraffitiPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout graffitiFrameOne
        , @NonNull android.widget.FrameLayout graffitiFrameTwo
        , @NonNull android.widget.FrameLayout graffitiFrameThree
        , @NonNull android.widget.FrameLayout graffitiFrameFour
        , @NonNull android.widget.FrameLayout graffitiFrameFive
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout writeLayout
        , @NonNull com.teldabex.tibetanlanguage.ui.view.graffiti.GraffitiView graffitiView
        , @NonNull androidx.appcompat.widget.AppCompatImageView ivRepeal
        , @NonNull android.widget.LinearLayout toolBar
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvCommit
        , @NonNull android.widget.TextView tvReason
    ) {
        super( bindingComponent, root, localFieldCount);
        this.graffitiFrameOne = graffitiFrameOne;
        this.graffitiFrameTwo = graffitiFrameTwo;
        this.graffitiFrameThree = graffitiFrameThree;
        this.graffitiFrameFour = graffitiFrameFour;
        this.graffitiFrameFive = graffitiFrameFive;
        this.graffitiView = graffitiView;
        this.ivRepeal = ivRepeal;
        this.toolBar = toolBar;
        this.tvCommit = tvCommit;
        this.tvReason = tvReason;

    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener clickListener);
}
