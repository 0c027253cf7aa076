package cz.talriria.bor3.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The span types that marked-up text of the application may use, each under its markup tag.
 */
public class Spanner {

    private final Map<String, Class<?>> mSpans = new HashMap<String, Class<?>>();

    public void register(String tag, Class<?> spanType) {
        mSpans.put(tag, spanType);
    }
}
