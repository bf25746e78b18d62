/*
 * Loading page status; INSTANCE is the same object as PageStatus.LOADING.
 */
package app.startup;

public final class PageLoading extends PageStatus {
    public static final PageLoading INSTANCE = (PageLoading) PageStatus.LOADING;

    PageLoading() {
        super("Loading");
    }
}
