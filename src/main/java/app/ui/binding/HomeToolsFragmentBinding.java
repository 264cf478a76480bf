/*
 * Holds final references to four views of home_tools_fragment (a HomeBanner, a MagicIndicator, a
 * RecyclerView and an ImageView), assigned once by the constructor. A subclass finds the views and
 * passes them in, and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.ViewDataBinding;

/** Binding of home_tools_fragment: the views its screen looks up. */
public abstract class HomeToolsFragmentBinding extends ViewDataBinding {
    public final HomeBanner banner;
    public final MagicIndicator miMenu;
    public final RecyclerView rvFun;
    public final ImageView ivBackTop;

    /**
     * Does no lookup of its own: whatever view or null a caller passes is stored unchanged.
     */
    public HomeToolsFragmentBinding(Object bindingComponent, View root, int localFieldCount, HomeBanner banner, MagicIndicator miMenu, RecyclerView rvFun, ImageView ivBackTop) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.miMenu = miMenu;
        this.rvFun = rvFun;
        this.ivBackTop = ivBackTop;
    }
}
