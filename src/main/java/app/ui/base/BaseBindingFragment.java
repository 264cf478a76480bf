package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.Nullable;

import androidx.databinding.DataBindingUtil;

/**
 * Subclasses get a data binding for getLayoutId() instead of the raw view.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseStateFragment {
  public T   binding;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * binding is assigned before onReady, so bindData always sees it set.
   */
  @Override public final void onViewReady(View contentView,Bundle bundle) {
    binding=DataBindingUtil.bind(contentView);
    onReady(binding);
  }

  public void onReady(ViewDataBinding binding) {
    bindData((T) binding);
  }

  /** The bound view, as the pages read it. */
  public T getMDataBinding() {
    return binding;
  }

  /** Hands on to initView, the form some pages override. */
  public void bindData(T binding) {
    initView(binding);
  }

  public void initView(T binding) {
  }

  /**
   * Final, so content is never attached here; initView adds it.
   */
  @Override public final View inflateContentView(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    return inflater.inflate(getLayoutId(),parent,false);
  }
}
