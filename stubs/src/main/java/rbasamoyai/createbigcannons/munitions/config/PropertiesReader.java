// Stand-in helper for CBC's munition properties: one file's snake_case keys with CBC's defaults; with no file every value is zero.
package rbasamoyai.createbigcannons.munitions.config;

import com.google.gson.JsonObject;

public record PropertiesReader(JsonObject json) {
    public static final PropertiesReader NO_FILE = new PropertiesReader(null);

    public float number(String key, float defaultValue) {
        return this.json == null ? 0 : this.json.has(key) ? this.json.get(key).getAsFloat() : defaultValue;
    }

    public int integer(String key, int defaultValue) {
        return this.json == null ? 0 : this.json.has(key) ? this.json.get(key).getAsInt() : defaultValue;
    }

    public boolean bool(String key, boolean defaultValue) {
        return this.json != null && (this.json.has(key) ? this.json.get(key).getAsBoolean() : defaultValue);
    }
}
