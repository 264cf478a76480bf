/*
 * Selection listener for a HorizontalPickerView that keeps a FuncPickerAdapter and the
 * MainFunctionFragment; its body only stores the two references given to the constructor.
 */
package app.ui.callback3;

import app.translate.ui.FuncPickerAdapter;

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.teldabex.tibetanlanguage.ui.view.HorizontalPickerView;

public final class MainFunctionPickerListener implements HorizontalPickerView.SelectListener {
    public final FuncPickerAdapter parent;
    public final MainFunctionFragment fragment;

    public MainFunctionPickerListener(FuncPickerAdapter parent, MainFunctionFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

}
