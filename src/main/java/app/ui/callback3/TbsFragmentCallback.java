/*
 * Single-method callback interface that receives a TbsFragment instance.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.TbsFragment;

public interface TbsFragmentCallback {
    void onTbsFragmentReady(TbsFragment fragment);
}
