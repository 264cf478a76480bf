package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Subclasses build their view in code: getLayoutId is fixed at 0 and inflateContentView always delegates
 * to createContentView.
 */
public abstract class PageFragment extends BaseStateFragment {

    public abstract View createContentView(ViewGroup container);

    @Override
    public final View inflateContentView(ViewGroup contaiier) {
        return createContentView(contaiier);
    }

    @Override
    public void onViewReady(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }
}
