/*
 * Runnable that passes the value -1 to an optional Kotlin callback when run, doing nothing if the
 * callback is null.
 */
package app.util;

import kotlin.jvm.functions.Function1;

public final class SoLoaderCallback implements Runnable {
  public final Function1 callback;

  public SoLoaderCallback(Function1 function1) {
    this.callback = function1;
  }

  @Override
  public final void run() {
    Function1 function1 = this.callback;
    if (function1 != null) {
      function1.invoke(-1);
    }
  }
}
