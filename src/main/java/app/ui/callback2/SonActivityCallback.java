/*
 * Single-method callback that receives a SonActivity to act on.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.SonActivity;

public interface SonActivityCallback { void handle(SonActivity activity);}
