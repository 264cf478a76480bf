package app.measure.area;

import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureAreaFragment;

/**
 * The object from generatedComponent() must implement this, or the cast in injectIfNecessary
 * throws.
 */
public interface FragmentInjector {
    void inject(AutoMeasureAreaFragment autoMeasureAreaFragment);
}
