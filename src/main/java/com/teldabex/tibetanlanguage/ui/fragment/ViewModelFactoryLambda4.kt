/*
 * Has the same body as ViewModelFactoryLambda2: it passes the fragment and strings naming the
 * activity's default factory to CommonUtils.getViewModelFactory.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import app.common.util.util.CommonUtils

public class ViewModelFactoryLambda4(public val thisActivityViewModels: Fragment) :
        Function0<Any?> {
  public override fun invoke(): Any = CommonUtils.getViewModelFactory(thisActivityViewModels,
      "requireActivity()", "requireActivity().defaultViewModelProviderFactory")
}
