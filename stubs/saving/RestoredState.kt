// Stand-in for Compose runtime-saveable's registry state restored from a map.
package saving

class RestoredState(@JvmField val values: Map<*, *>)
