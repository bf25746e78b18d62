package app.splash.video;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** Gson target type for a JSON list of domains. */
public final class DomainListType extends TypeToken<List<String>> {
    /**
     * Computed once at construction; the subclass keeps List<String> from being lost to erasure.
     */
    public final Type b = getType();
}
