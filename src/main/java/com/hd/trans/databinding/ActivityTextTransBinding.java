/*
 * Implements ViewBinding with no fields, and getRoot returns null for every caller.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityTextTransBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
