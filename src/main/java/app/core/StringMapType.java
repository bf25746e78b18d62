package app.core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/** Gson target type for a JSON object of strings. */
public final class StringMapType extends TypeToken<Map<String, String>> {
    /**
     * getType is read at construction, so b keeps the type arguments Map<String, String> for Gson.
     */
    public final Type b = getType();
}
