// Stand-in for the one-key login SDK (com.mobile.auth gateway auth; a vendor sign-in service, not on
// Maven Central): the delegate of a custom layout on the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
