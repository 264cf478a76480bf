/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, published on JitPack only, not on Maven Central): a row of tab titles with a selection indicator. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
