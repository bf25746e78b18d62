// Stand-in for the press-scale button's colour variants (a packed Compose colour each).
package components

enum class ButtonVariant(@JvmField val color: Long) {
    Primary(graphics.ColorFactory.fromLong(0xFF3A7BFFL))
}
