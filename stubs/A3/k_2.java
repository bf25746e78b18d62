package A3;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/** com.google.gson.Gson under its short name (Gson is final, so this forwards). */
public final class k_2 {
    private final Gson gson = new Gson();

    public Object b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public Object a(String json, H3.a_2 typeToken) {
        return gson.fromJson(json, typeToken.token);
    }
}
