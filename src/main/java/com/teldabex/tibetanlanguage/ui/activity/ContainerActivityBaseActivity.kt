package com.teldabex.tibetanlanguage.ui.activity

import com.garsalix.frame.base.BetterBaseActivity

/**
 * This adds nothing, so subclasses get BetterBaseActivity behaviour unchanged.
 */
open class ContainerActivityBaseActivity : BetterBaseActivity() {

}
