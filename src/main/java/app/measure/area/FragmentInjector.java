/*
 * Injection entry points a generated component implements to fill AutoMeasureFragment and
 * AutoMeasureAreaFragment instances.
 */
package app.measure.area;

import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureAreaFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment;

public interface FragmentInjector {

    void injectFragment(AutoMeasureFragment fragment);

    void inject(AutoMeasureAreaFragment autoMeasureAreaFragment);
}
