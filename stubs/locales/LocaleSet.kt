// Stand-in for Compose UI text LocaleList.
package locales

import java.util.Locale

class LocaleSet(@JvmField val locales: List<Locale>)
