/*
 * Holds no view references; the ViewBinding getRoot here returns null to callers.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FilesSelectFileLayoutBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
