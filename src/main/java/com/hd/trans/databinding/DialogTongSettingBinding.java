/*
 * Binds the dialog_tong_setting layout to typed view references. inflate builds the tree
 * unattached, adds it to parent only when asked, and passes the root to bind. bind looks up four
 * child ids in a fixed order and, when all are found, casts the root to RelativeLayout and keeps
 * the switch and confirm text view as fields. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.hd.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hd.trans.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTongSettingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Switch swicth;

  public final TextView tvConfirm;

  public DialogTongSettingBinding(RelativeLayout rootView,
      RelativeLayout rlSwitchLayout, Switch swicth,
      TextView tvConfirm, TextView tvTitle) {
    this.rootView = rootView;
    this.swicth = swicth;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogTongSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tong_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTongSettingBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out here with id still naming that view, so a missing swicth gives a
    // message carrying its resource name.
    missingId: {
      id = R.id.rl_switch_layout;
      RelativeLayout rlSwitchLayout = rootView.findViewById(id);
      if (rlSwitchLayout == null) {
        break missingId;
      }

      id = R.id.swicth;
      Switch swicth = rootView.findViewById(id);
      if (swicth == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTongSettingBinding((RelativeLayout) rootView, rlSwitchLayout, swicth,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
