// Stand-in for the sink the GeneralUtils serializers write their results to (library of unclear origin).
package encoding;

import java.util.ArrayList;

public class Sink {
    public final ArrayList<Object> entries = new ArrayList<>();
}
