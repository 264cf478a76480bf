/*
 * Exposes the file list screen's list, its container, the scan animation, the empty-state text and
 * the tutorial button as final fields assigned once in the constructor from views a subclass
 * finds.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/file_list. */
public abstract class FileListBinding extends ViewDataBinding {
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.FrameLayout listContainer;
    @NonNull public final com.airbnb.lottie.LottieAnimationView scanAnimation;
    @NonNull public final android.widget.TextView emptyView;
    @NonNull public final android.widget.TextView tutorialButton;

    /**
     * A subclass passes its slots 1 to 5 in this parameter order; swapping two of them would put a
     * view in the wrong field or fail its cast.
     */
    protected FileListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout listContainer, com.airbnb.lottie.LottieAnimationView scanAnimation, android.widget.TextView emptyView, android.widget.TextView tutorialButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
        this.scanAnimation = scanAnimation;
        this.emptyView = emptyView;
        this.tutorialButton = tutorialButton;
    }
}
