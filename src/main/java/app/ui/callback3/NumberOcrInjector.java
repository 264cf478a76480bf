/*
 * Injection entry point that fills a NumberOcrFragment's dependencies.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.NumberOcrFragment;

public interface NumberOcrInjector {
   void injectNumberOcr(NumberOcrFragment fragment);
}
