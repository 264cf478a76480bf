/*
 * ViewBinding holding no views; getRoot always returns null.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
