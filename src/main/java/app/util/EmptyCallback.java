/*
 * Shared, stateless implementation of OaidHelper.Callback, which declares no methods.
 */
package app.util;

public final class EmptyCallback implements OaidHelper.Callback {
  public static final EmptyCallback INSTANCE = new EmptyCallback();
}
