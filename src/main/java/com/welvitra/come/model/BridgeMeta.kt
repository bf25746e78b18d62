package com.welvitra.come.model

/**
 * A reply names the request it answers in replyTo; some replies carry it as id instead.
 */
data class BridgeMeta(
    val timestamp: Long = System.currentTimeMillis(),
    val source: String = "native",
    val replyTo: String? = null,
    val id: String? = null
)
