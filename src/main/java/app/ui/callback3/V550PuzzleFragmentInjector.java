/*
 * Declares one injection method taking an RCV550PuzzleFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment;

public interface V550PuzzleFragmentInjector {
    void injectV550PuzzleFragment(RCV550PuzzleFragment fragment);
}
