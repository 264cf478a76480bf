/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, published on JitPack only, not on Maven Central): a row of tab titles with a selection indicator. */
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private final MagicIndicator indicator;

    public FragmentContainerHelper(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    public void handlePageSelected(int selectedIndex) {
        indicator.onPageSelected(selectedIndex);
    }
}
