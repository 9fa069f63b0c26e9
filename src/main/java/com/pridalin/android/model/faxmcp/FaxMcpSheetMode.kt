package com.pridalin.android.model.faxmcp

/** What the fax MCP sheet shows: the install steps (ordinal 0) or the upgrade offer (ordinal 1). */
enum class FaxMcpSheetMode {
    INSTALL,
    UPGRADE
}
