/*
 * Wraps the dialog_ai_setting layout in a ViewBinding. inflate creates the view tree and delegates
 * to bind, which looks up ten child views by id and fails fast when any of them is absent. The
 * resulting object exposes the RelativeLayout root, the two edit texts and the three text views
 * kept as fields.
 */
package com.hd.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.trans.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAiSettingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final EditText etPrefix;

  public final EditText etSuffix;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvResult;

  /**
   * Takes all eleven views found by bind but keeps only the root and five of them as fields.
   */
  public DialogAiSettingBinding(RelativeLayout rootView, EditText etPrefix,
      EditText etSuffix, TextView prefix,
      RelativeLayout rlLayoutPrefix, RelativeLayout rlLayoutSuffix,
      TextView suffix, TextView tvCancel, TextView tvConfirm,
      TextView tvResult, TextView tvTitle) {
    this.rootView = rootView;
    this.etPrefix = etPrefix;
    this.etSuffix = etSuffix;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogAiSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ai_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAiSettingBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first view
    // not found; for example, a layout without tv_confirm yields an exception naming that
    // resource.
    missingId: {
      id = R.id.et_prefix;
      EditText etPrefix = rootView.findViewById(id);
      if (etPrefix == null) {
        break missingId;
      }

      id = R.id.et_suffix;
      EditText etSuffix = rootView.findViewById(id);
      if (etSuffix == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = rootView.findViewById(id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.rl_layout_prefix;
      RelativeLayout rlLayoutPrefix = rootView.findViewById(id);
      if (rlLayoutPrefix == null) {
        break missingId;
      }

      id = R.id.rl_layout_suffix;
      RelativeLayout rlLayoutSuffix = rootView.findViewById(id);
      if (rlLayoutSuffix == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = rootView.findViewById(id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of a different type throws
      // ClassCastException.
      return new DialogAiSettingBinding((RelativeLayout) rootView, etPrefix, etSuffix, prefix,
          rlLayoutPrefix, rlLayoutSuffix, suffix, tvCancel, tvConfirm, tvResult, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
