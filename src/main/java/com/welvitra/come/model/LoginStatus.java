/*
 * Enumerates three login outcomes, each paired with a fixed integer from 1 to 3 that getValue
 * returns; getEntries lists all constants.
 */
package com.welvitra.come.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginStatus {
    Success(1),
    BlackUser(2),
    NonGuset(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    LoginStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
