/*
 * Abstract data binding base that holds two final LinearLayout references passed in by subclasses
 * and a public ItemActionListener field, and requires subclasses to implement setViewModel for an
 * ItemActionListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ItemActionListener;

public abstract class BaseHomeBinding extends ViewDataBinding {

	public final LinearLayout topContainer;
	public final LinearLayout bottomContainer;
	public ItemActionListener viewModelHolder;

	public BaseHomeBinding(Object component, View view, int localFieldCount, LinearLayout topContainer, LinearLayout bottomContainer) {
		super(component, view, localFieldCount);
		this.topContainer = topContainer;
		this.bottomContainer = bottomContainer;
	}

	public abstract void setViewModel(ItemActionListener viewModel);
}
