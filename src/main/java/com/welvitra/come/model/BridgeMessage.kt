package com.welvitra.come.model

/**
 * One message on the page/native bridge. Wire format:
 * {"id","type":"request|response|error|event","action","payload","meta"}.
 */
data class BridgeMessage(
    val id: String,
    val type: String,
    val action: String,
    val payload: Any?,
    val meta: BridgeMeta?
)
