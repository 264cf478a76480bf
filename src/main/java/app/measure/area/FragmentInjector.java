package app.measure.area;

import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment;

public interface FragmentInjector {

    /**
     * Called through generatedComponent() the first time InjectableFragment attaches.
     */
    void injectFragment(AutoMeasureFragment fragment);

}
