/*
 * Wraps an already inflated title bar without inflating anything itself. The constructor looks up
 * its four child views by id under the given root, and getRoot returns that same root. An id
 * missing from the layout leaves its field null, because findViewById returns null.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hd.trans.R;

/** The module's title bar (back, left text, title, right text), bound inside a screen's layout. */
public final class LayoutTitleBinding implements ViewBinding {
    private final View root;
    public final ImageView back;
    public final TextView leftText;
    public final TextView tilte;
    public final TextView rightText;

    public LayoutTitleBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        leftText = root.findViewById(R.id.left_text);
        tilte = root.findViewById(R.id.tilte);
        rightText = root.findViewById(R.id.right_text);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
