package com.welvitra.come.model;

import collections.EntryList;
import shared.Compat;

public enum LoginStatus {
    Success(1),
    BlackUser(2),
    NonGuset(3);

    private static final EntryList $ENTRIES = Compat.entriesOf(values());
    private final int value;

    LoginStatus(int value) {
        this.value = value;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
