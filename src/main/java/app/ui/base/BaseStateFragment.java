/*
 * Builds the fragment's view inside a StateView so content and an error screen share one
 * container. initView inflates the stub into the StateView, asks inflateContentView for the
 * screen's layout, attaches it and only then calls onViewReady. showError fills in the StateView's
 * error view on demand and makes it visible.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.garsalix.frame.R;
import com.garsalix.frame.base.BetterBaseFragment;
import com.garsalix.frame.views.stateview.StateView;

public abstract class BaseStateFragment extends BetterBaseFragment {
  public     StateView           stateView;

  @Override public void initView(ViewStub stub,Bundle bundle) {
    stub.setLayoutResource(R.layout.better_layout_fragment_base);
    stateView=(StateView)stub.inflate();
    stateView.setSetErrorView(null);
    // Inflated with the StateView as parent but not attached, so the layout params come from that
    // container while adding stays under this method's control.
    View contentView=inflateContentView(stateView);
    // A null or already-parented view makes initView return early, so onViewReady is never called
    // for that screen.
    if(contentView==null) return;
    if((ViewGroup)contentView.getParent()!=null) return;
    // Both -1 values are MATCH_PARENT, so the content fills the StateView in width and height.
    stateView.addView(contentView,-1,-1);
    onViewReady(contentView,bundle);
  }

  public abstract int  getLayoutId();

  public View    inflateContentView(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    return inflater.inflate(getLayoutId(),parent,false);
  }

  /**
   * Later calls reuse the first error view, so the code and message passed after the first call do
   * not change it.
   */
  public void showError(int errorCode,String errorMessage) {
    StateView view=stateView;
    // The error view is created and added only once.
    if(view.errorView==null) {
      view.errorView=view.viewFactory.createErrorView(errorCode,errorMessage);
      view.addView(view.errorView);
    }
    view.setViewVisible(null,false);
    view.setViewVisible(null,false);
    view.setViewVisible(view.errorView,true);
  }

  public abstract void   onViewReady(View contentView,Bundle bundle);
}
