package app.ui.widget.toolbar;

import com.garsalix.frame.views.title.CstTopBar;

/**
 * Both views and both layout params must be set before run is called.
 */
public final class TopBarLayoutUpdater implements Runnable {
  public final CstTopBar topBar;

  public TopBarLayoutUpdater(CstTopBar topBar) {
    this.topBar = topBar;
  }

  // Reapplies the stored layout params to the top bar's views.
  @Override public final void run() {
    CstTopBar topBar=this.topBar;
    topBar.primaryView.setLayoutParams(topBar.primaryLayoutParams);
    topBar.secondaryView.setLayoutParams(topBar.secondaryLayoutParams);
  }
}
