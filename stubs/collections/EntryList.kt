package collections

import kotlin.enums.EnumEntries

/** kotlin.enums.EnumEntries under its readable name (the real interface is sealed, so this hands on to it). */
class EntryList(entries: EnumEntries<*>) : List<Any?> by entries
