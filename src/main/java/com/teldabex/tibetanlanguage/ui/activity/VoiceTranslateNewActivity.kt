package com.teldabex.tibetanlanguage.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the voice translation fragment named by the route's KEY_FRAGMENT_NAME ("/app/voiceTrans").
 */
@AndroidEntryPoint
@Route(path = "/app/voiceTransNew")
class VoiceTranslateNewActivity : Hilt_VoiceTranslateNewActivity()
