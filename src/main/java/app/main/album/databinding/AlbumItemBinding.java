/*
 * Data binding class for one folder row in the album list. It holds the row's thumbnail, name,
 * count text and check-mark views as final fields, which a subclass constructor sets once.
 */
package app.main.album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of album_vm, one folder in the album list. */
public abstract class AlbumItemBinding extends ViewDataBinding {
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView name;
    public final android.widget.TextView countText;
    public final android.widget.ImageView checkMark;

    /**
     * localFieldCount is passed to ViewDataBinding; the four views come from
     * AlbumItemBindingImpl's bindings array, in its slot order 1 to 4.
     */
    public AlbumItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView thumbnail, android.widget.TextView name, android.widget.TextView countText, android.widget.ImageView checkMark) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.name = name;
        this.countText = countText;
        this.checkMark = checkMark;
    }
}
