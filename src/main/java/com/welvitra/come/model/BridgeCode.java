package com.welvitra.come.model;

import collections.EntryList;
import shared.Compat;

public enum BridgeCode {
    SUCCESS(0),
    UNKNOWN_ERROR(1),
    INVALID_ACTION(2),
    INVALID_PARAMS(3),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    TIMEOUT(408),
    NOT_IMPLEMENTED(501),
    INTERNAL_ERROR(500);

    private static final EntryList $ENTRIES = Compat.entriesOf(values());
    private final int code;

    BridgeCode(int code) {
        this.code = code;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
