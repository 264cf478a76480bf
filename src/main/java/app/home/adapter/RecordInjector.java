/*
 * Component contract that HiltInjectedFragment uses to inject a HomeRecordFragment.
 */
package app.home.adapter;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment;

public interface RecordInjector {
    void inject(HomeRecordFragment fragment);
}
