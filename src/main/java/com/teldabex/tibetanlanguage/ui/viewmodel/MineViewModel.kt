/*
 * View model that keeps a user API and adds no members.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.network.api.UserApi
import com.garsalix.frame.base.BaseViewModel

class MineViewModel(
    val userRepository: UserApi
) : BaseViewModel() {

}
