package com.teldabex.tibetanlanguage.model.bean

/** One field read off a card or ticket: its name and the (editable) text. */
data class RCTicketInfo(var title: String = "", var content: String = "")
