/*
 * Enumerates result codes, each carrying a fixed integer that getCode returns, from 0 for success
 * up to HTTP-style statuses.
 */
package com.welvitra.come.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BridgeCode {
    SUCCESS(0),
    UNKNOWN_ERROR(1),
    INVALID_ACTION(2),
    INVALID_PARAMS(3),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    TIMEOUT(408),
    NOT_IMPLEMENTED(501),
    /**
     * Declaration order, and so ordinal(), is not numeric order: 500 comes after 501 here.
     */
    INTERNAL_ERROR(500);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    BridgeCode(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
