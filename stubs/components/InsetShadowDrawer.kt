// Stand-in for the press-scale button's inset shadow (top and bottom packed colours).
package components

class InsetShadowDrawer(@JvmField val topColor: Long, @JvmField val bottomColor: Long)
