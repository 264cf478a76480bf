/*
 * Exposes the home page's views as final fields assigned once in the constructor from views a
 * subclass finds by id; it binds no listener itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of the home page (fragment_home_root): its function buttons, its tab pages and their tabs. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView ivVip;
    public final ImageView ivRedPacket;
    public final TextView btnPhoto;
    public final TextView btnVoice;
    public final TextView btnSimul;
    public final TextView btnFiles;
    public final ViewPager2 viewPager;
    public final LinearLayout bottomLayout;

    /**
     * A subclass must pass its slots in this parameter order, ivVip first and bottomLayout last; a
     * view in the wrong place fails the subclass's cast or lands in the wrong field.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivVip,
                                  ImageView ivRedPacket, TextView btnPhoto, TextView btnVoice, TextView btnSimul,
                                  TextView btnFiles, ViewPager2 viewPager, LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivVip = ivVip;
        this.ivRedPacket = ivRedPacket;
        this.btnPhoto = btnPhoto;
        this.btnVoice = btnVoice;
        this.btnSimul = btnSimul;
        this.btnFiles = btnFiles;
        this.viewPager = viewPager;
        this.bottomLayout = bottomLayout;
    }
}
