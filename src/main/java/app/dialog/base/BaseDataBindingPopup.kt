package app.dialog.base

import androidx.databinding.ViewDataBinding
import app.ui.adapter.DataBindingAdapter

/**
 * Adds nothing to DataBindingAdapter; T and DB pass straight through.
 */
abstract class BaseDataBindingPopup<T,DB: ViewDataBinding>(layout:Int) : DataBindingAdapter<T, DB>(layout){
}
