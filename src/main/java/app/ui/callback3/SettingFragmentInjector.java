/*
 * SettingHiltFragment casts its generated component to this type to inject RCSettingFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCSettingFragment;

public interface SettingFragmentInjector {
    void injectSettingFragment(RCSettingFragment settingFragment);
}
