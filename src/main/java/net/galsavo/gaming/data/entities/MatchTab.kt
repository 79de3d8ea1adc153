package net.galsavo.gaming.data.entities

import y.k.c.b0.b

/**
 * Both fields may be null, so callers must handle a missing header or tab list.
 */
data class MatchTab(
    @b("arr")
    val tabHeader: TabHeader? = null,
    @b("list")
    val tabList: List<Tab>? = null,
)
