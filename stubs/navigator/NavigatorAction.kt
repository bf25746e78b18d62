// Stand-in for the Voyager back action: kind 1 pops this navigator, or its parent when it cannot pop.
package navigator

class NavigatorAction(@JvmField val navigator: Navigator, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val target = if (navigator.stack.canPop()) navigator else navigator.parent ?: return false
        val stack = target.stack
        stack.m.removeAt(stack.m.size - 1)
        stack.n.value = W1.b_2.Pop
        return true
    }
}
