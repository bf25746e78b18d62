// Stand-in for DataStore FileStorage's canonical file path.
package files

class FilePath(@JvmField val path: String)
