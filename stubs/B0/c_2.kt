// Stand-in for an R8-merged Compose lambda: kind 7 reads the current value of an animation state.
package B0

class c_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = (target as m.Y_2).value
}
