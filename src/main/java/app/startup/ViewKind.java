package app.startup;

public final class ViewKind {
    public static final PageStatus IDLE = PageStatus.IDLE;
}
