package com.hd.trans.databinding;

import android.view.View;

import fIULDXDhSraeS.XuXFWKPVkzNDJsP.ePXtShAGfiVNpwq;

public final class LayoutItemFilesPathBinding implements ePXtShAGfiVNpwq {
  @Override
  public View getRoot() {
    return null;
  }
}
