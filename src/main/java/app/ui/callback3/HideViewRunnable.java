/*
 * When run, sets textName in the given fragment's binding to GONE; the binding field must hold a
 * SimulTransBinding or the cast fails.
 */
package app.ui.callback3;

import android.view.View;

import app.ui.binding.SimulTransBinding;

public final class HideViewRunnable implements Runnable {
    public final SimulTransFragment fragment;

    public HideViewRunnable(SimulTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((SimulTransBinding) fragment.binding).textName.setVisibility(View.GONE);
    }
}
