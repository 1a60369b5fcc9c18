/*
 * Converts objects to and from JSON with one shared Gson instance, reading either from a UTF-8
 * stream or from a string.
 */
package com.aries.software.dmv.common;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class JsonUtils {
    private static Gson sGson = new Gson();

    public static String jsonStringFromObject(Object object) {
        return sGson.toJson(object);
    }

    public static <T> T objectFromJson(InputStream ins, Class<T> classOfT) {
        // Closing the reader also closes ins. Only I/O errors give null; Gson's parse exceptions
        // pass through, unlike in the string overload.
        try (JsonReader reader = new JsonReader(new InputStreamReader(ins, "UTF-8"))) {
            return sGson.fromJson(reader, classOfT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T objectFromJson(String json, Class<T> classOfT) {
        try {
            // Any exception gives null, so null means malformed JSON as well as null or empty
            // input.
            return sGson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
