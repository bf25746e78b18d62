package H3;

import com.google.gson.reflect.TypeToken;

/** com.google.gson.reflect.TypeToken made from a class (the real constructor is private). */
public final class a_2<T> {
    public final TypeToken<T> token;

    public a_2(Class<T> type) {
        this.token = TypeToken.get(type);
    }
}
