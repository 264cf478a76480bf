/*
 * Data binding class for the album's picture preview. It exposes the back, counter, check and
 * import controls, the ViewPager of pictures and the RecyclerView as final fields, which a
 * subclass constructor fills once.
 */
package app.main.album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of album_fragment_image_preview, the album's picture preview. */
public abstract class ImagePreviewBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.TextView counter;
    public final android.widget.ImageView checkButton;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView importButton;

    /**
     * The six view arguments must come in the slot order of ImagePreviewBindingImpl's id table; a
     * different order would assign views to the wrong fields.
     */
    public ImagePreviewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView backButton, android.widget.TextView counter, android.widget.ImageView checkButton, androidx.viewpager.widget.ViewPager viewPager, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView importButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.counter = counter;
        this.checkButton = checkButton;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.importButton = importButton;
    }
}
