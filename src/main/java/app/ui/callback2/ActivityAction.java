/*
 * Single-method callback that performs one action on a given FatherActivity.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;

public interface ActivityAction {
    void apply(FatherActivity activity);
}
