package app.compose.bridge;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

/**
 * The joinToString transform of the Patreon sign-in start URL: each (name, value) pair becomes
 * "name=value" with both sides URL-encoded (UTF-8, form encoding). kind is the index of the merged lambda
 * (2 here); owner is the SessionManager that builds the URL.
 */
public final class QueryParameterEncoder implements Function1 {
    public final int kind;
    public final Object owner;

    public QueryParameterEncoder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        values.Pair pair = (values.Pair) item;
        return URLEncoder.encode(String.valueOf(pair.first), StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(String.valueOf(pair.second), StandardCharsets.UTF_8);
    }
}
