/*
 * Six kinds of card or ticket whose fields can be read off.
 */
package com.teldabex.tibetanlanguage.model.bean

/** 证件类型。 */
enum class RCTicketType {
    TICKET_ID_POSITIVE,
    TICKET_BANK_CARD,
    TICKET_BUSINESS_LICENCE,
    TICKET_PASSPORT,
    TICKET_DRIVING_LICENCE,
    TICKET_VEHICLE_LICENSE;
}
