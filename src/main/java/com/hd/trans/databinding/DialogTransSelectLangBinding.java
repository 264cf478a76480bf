/*
 * Implements ViewBinding with no view fields; getRoot returns null to every caller.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogTransSelectLangBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
