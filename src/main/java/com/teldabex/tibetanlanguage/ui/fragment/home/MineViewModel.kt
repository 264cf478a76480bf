/*
 * Refreshes the current user's data through UserApi inside coroutines: one call stores basic info
 * in AppPreferences, and the other replaces the user held in liveUser.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import app.network.api.UserApi
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.garsalix.frame.base.BaseViewModel

class MineViewModel(
    val liveUser: RCLiveUser,
    val userRepository: UserApi
) : BaseViewModel() {

    /**
     * Starts at 0 and is neither read nor written anywhere in this class.
     */
    var refreshTime = 0L

    fun updateBasicInfo() {
        // Guest sessions are skipped, because the basic-info request runs only when isRealLogin is
        // true.
        if (liveUser.value.isRealLogin) {
            launchCoroutine {
                val request = executeRequest {
                    userRepository.getBasicinfo(
                        usertoken = liveUser.value.usertoken
                    )
                }
                request.map {
                    AppPreferences.basicUserInfo = it
                }
            }
        }
    }

    fun updateUserInfo() {
        launchCoroutine {
            val userRequest = executeRequest {
                userRepository.memprofile(
                    account = liveUser.value.username,
                    usertoken = liveUser.value.usertoken)
            }
            userRequest.map {
                liveUser.value = it.userinfo
            }
        }
    }
}
