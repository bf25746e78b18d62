// Stand-in for Compose UI text FontWeight, FontStyle and FontSynthesis as restored by the text savers.
package fonts

class Weight(@JvmField val value: Int)

class Slant(@JvmField val value: Int)

class Synthesis(@JvmField val value: Int)
