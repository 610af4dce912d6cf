// Stands in for CBC's PropertiesTypeHandler: the properties loaded for each key, or the all-zero default.
package rbasamoyai.createbigcannons.munitions.config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonObject;

public class PropertiesTypeHandler<K, P> {
    private final Function<PropertiesReader, P> parser;
    private final Map<K, P> loaded = new HashMap<>();

    public PropertiesTypeHandler(Function<PropertiesReader, P> parser) {
        this.parser = parser;
    }

    public P getPropertiesOf(K key) {
        P properties = this.loaded.get(key);
        return properties != null ? properties : this.parser.apply(PropertiesReader.NO_FILE);
    }

    public void loadProperties(K key, JsonObject json) {
        this.loaded.put(key, this.parser.apply(new PropertiesReader(json)));
    }
}
