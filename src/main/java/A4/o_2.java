package A4;

import app.util.SwitchFunction;

/** SwitchFunction under its old short name (ContentComposable builds the WebView factory, kind 11, with it). */
public final class o_2 implements kotlin.jvm.functions.Function1 {
    private final SwitchFunction function;

    public o_2(int kind, Object target) {
        this.function = new SwitchFunction(kind, target);
    }

    @Override
    public final Object invoke(Object argument) {
        return function.invoke(argument);
    }
}
