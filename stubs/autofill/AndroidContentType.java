// Stand-in for Compose UI AndroidContentType (the Android autofill hints of a content type).
package autofill;

import java.util.Set;

public class AndroidContentType implements ContentType {
    private final Set<String> contentHints;

    public AndroidContentType(Set<String> contentHints) {
        this.contentHints = contentHints;
    }

    public Set<String> getContentHints() {
        return contentHints;
    }
}
