// Stand-in for Jolyglot (com.github.VictorAlbertos.Jolyglot), used by RxCache: io.victoralbertos.jolyglot.JolyglotGenerics.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

/** A JSON mapper that RxCache persists its records with. */
public interface JolyglotGenerics {
    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
