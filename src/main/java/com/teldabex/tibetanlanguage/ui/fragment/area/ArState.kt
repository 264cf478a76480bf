/*
 * Enumerates AR availability: ready, unsupported, or needing install or update.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

enum class ArState { AR_READY, AR_NOT_SUPPORT, AR_NEED_INSTALL_OR_UPDATE }
