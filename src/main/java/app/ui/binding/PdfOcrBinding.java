/*
 * Abstract data binding for a PDF OCR progress screen that holds final references to its progress
 * bar and text views, passed in by a subclass constructor. Three further fields, actionText,
 * subtitleText and tvCancel, are plain mutable fields with no assignment in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PdfOcrBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView coverLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView progressText;

  /** The OCR type name, the percentage label and the cancel button (set by the Impl). */
  public TextView actionText;

  public TextView subtitleText;

  public View tvCancel;

  public PdfOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionText, ProgressBar progressBar, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TextView hintText, AppCompatTextView coverLayout,
      AppCompatTextView countText, AppCompatTextView progressText) {
    // The super call must come first; it hands the view tree, component and field count to
    // ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.hintText = hintText;
    this.coverLayout = coverLayout;
    this.countText = countText;
    this.progressText = progressText;
  }
}
