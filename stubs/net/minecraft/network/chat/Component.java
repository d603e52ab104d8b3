// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    private Component(String key) { this.key = key; }

    public static Component m_237115_(String key) { return new Component(key); }

    public static void loadLanguage(InputStream json) throws IOException {
        // Matched by regex, so escaped characters in values are not decoded.
        Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"")
                .matcher(new String(json.readAllBytes(), StandardCharsets.UTF_8));
        while (entry.find()) {
            LANGUAGE.put(entry.group(1), entry.group(2));
        }
    }

    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
