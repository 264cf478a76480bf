/*
 * Names the three display modes of the home screen.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

enum class ViewState {
    ShowHot,
    ShowHotWithEmpty,
    ShowResult
}
