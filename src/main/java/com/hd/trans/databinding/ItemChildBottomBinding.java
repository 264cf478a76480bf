package com.hd.trans.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemChildBottomBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
