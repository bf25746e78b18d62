package t4;

/** kotlin.jvm.internal.Ref.FloatRef under its short name ({@code l} is {@code element}; the real class is final). */
public final class o_2 {
    public float l;
}
