package app.dialog.base

import app.ui.adapter.DataBindingAdapter

/**
 * Adds nothing to DataBindingAdapter; its rows are of any type.
 */
abstract class BaseDataBindingPopup(layout:Int) : DataBindingAdapter<Any>(layout){
}
