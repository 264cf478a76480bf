/*
 * Declares the single injection entry point for the tools manager fragment.
 */
package app.home.adapter;

import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsManagerFragment;

public interface ToolsManagerInjector {
    void injectToolsManagerFragment(ToolsManagerFragment toolsManagerFragment);
}
