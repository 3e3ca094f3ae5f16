/*
 * Converts JSON text to Java objects with Gson. jsonToMap uses a shared Gson instance and
 * jsonToObject builds a fresh default one. Both return null instead of throwing on a parse error,
 * and only jsonToMap prints the stack trace. The nested deserializer turns a JSON object into a
 * HashMap whose values are maps, lists, Integer, Double, Boolean or String.
 */
package shix.NetWork.basic.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ObjUtils {

    public static HashMap<String, Object> jsonToMap(String jsonString) {
        try {
            // The anonymous TypeToken subclass keeps the HashMap<String, Object> type arguments,
            // which a plain class literal would lose to erasure.
            Type type = new TypeToken<HashMap<String, Object>>() {}.getType();
            return GSON.fromJson(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A new default Gson is built on each call, so the HashMap adapter registered on GSON plays no
     * part here.
     */
    public static <T> T jsonToObject(String jsonString, Class<T> t) {
        try {
            return new Gson()
                    .fromJson(jsonString, t);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * JSON 转 HashMap
     */
    private static class HashMapDeserializer implements JsonDeserializer<HashMap<String, Object>> {
        /**
         * A non-object input makes getAsJsonObject throw. JSON null values match none of the three
         * branches, so their keys are left out of the result.
         */
        @Override
        public HashMap<String, Object> deserialize(JsonElement json,
                                                   Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            HashMap<String, Object> resultMap = new HashMap<>();
            JsonObject jsonObject = json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();

            for (Map.Entry<String, JsonElement> entry : entrySet) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();

                if (value.isJsonObject()) {
                    // HashMap.class matches the raw type this adapter is registered for, so nested
                    // objects recurse through deserialize.
                    resultMap.put(key, context.deserialize(value, HashMap.class));
                } else if (value.isJsonArray()) {
                    resultMap.put(key, context.deserialize(value, ArrayList.class));
                } else if (value.isJsonPrimitive()) {
                    handlePrimitive(value, resultMap, key);
                }
            }
            return resultMap;
        }

        private void handlePrimitive(JsonElement value, HashMap<String, Object> resultMap, String key) {
            JsonPrimitive jsonPrimitive = value.getAsJsonPrimitive();
            if (jsonPrimitive.isNumber()) {
                handleNumber(jsonPrimitive, resultMap, key);
            } else if (jsonPrimitive.isBoolean()) {
                resultMap.put(key, jsonPrimitive.getAsBoolean());
            } else if (jsonPrimitive.isString()) {
                resultMap.put(key, jsonPrimitive.getAsString());
            }
        }

        private void handleNumber(JsonPrimitive jsonPrimitive, HashMap<String, Object> resultMap, String key) {
            Number number = jsonPrimitive.getAsNumber();
            // Whole values become Integer: 3.0 gives 3, and 2.5 stays 2.5. A whole number outside
            // the int range, such as 3000000000, has an intValue unequal to its doubleValue, so it
            // stays a Double.
            if (number instanceof Integer || number.doubleValue() == number.intValue()) {
                resultMap.put(key, number.intValue());
            } else {
                resultMap.put(key, number.doubleValue());
            }
        }
    }

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(HashMap.class, new HashMapDeserializer())
            .create();
}
