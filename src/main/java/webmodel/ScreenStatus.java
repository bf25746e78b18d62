package webmodel;

import app.startup.PageStatus;

public final class ScreenStatus {
    public static final PageStatus LOADING = PageStatus.LOADING;
}
