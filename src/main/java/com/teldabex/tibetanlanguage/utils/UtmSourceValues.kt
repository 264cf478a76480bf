package com.teldabex.tibetanlanguage.utils

/**
 * The ad sources (utm_source) whose users count as an ad channel in ChannelChecker. Their names
 * are not in this tree, so no source is listed and only the channel names and "no-set" match.
 */
enum class UtmSourceValues
