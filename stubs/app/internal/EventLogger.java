// Stand-in for GMS measurement's event logger: keeps events and user properties in memory.
package app.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventLogger {
    public final List<Event> events = new CopyOnWriteArrayList<>();
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();

    public void setUserProperty(long timeMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logEvent(long timeMillis, long elapsedMillis, Bundle params, String origin, String name) {
        events.add(new Event(origin, name, new Bundle(params), timeMillis, elapsedMillis));
    }

    public record Event(String origin, String name, Bundle params, long timeMillis, long elapsedMillis) {
    }
}
