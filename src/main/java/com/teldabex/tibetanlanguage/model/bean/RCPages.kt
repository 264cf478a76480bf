/*
 * Pairs a ticket type with a title and two icon integers.
 */
package com.teldabex.tibetanlanguage.model.bean

data class RCPages(val title: String, val type: RCTicketType,val normalIcon: Int, val demoIcon: Int)
