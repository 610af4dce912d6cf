// Stands in for CBC's MunitionPropertiesHandler: the handler of each entity type or block, and CBC's reload of the data files.
package rbasamoyai.createbigcannons.munitions.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class MunitionPropertiesHandler {
    private static final Map<EntityType<?>, PropertiesTypeHandler<EntityType<?>, ?>> PROJECTILES = new HashMap<>();
    private static final Map<Block, PropertiesTypeHandler<Block, ?>> BLOCK_PROPELLANTS = new HashMap<>();

    public static void registerProjectileHandler(EntityType<?> type, PropertiesTypeHandler<EntityType<?>, ?> handler) {
        register(PROJECTILES, type, handler);
    }

    public static void registerBlockPropellantHandler(Block block, PropertiesTypeHandler<Block, ?> handler) {
        register(BLOCK_PROPELLANTS, block, handler);
    }

    private static <K> void register(Map<K, PropertiesTypeHandler<K, ?>> handlers, K key, PropertiesTypeHandler<K, ?> handler) {
        if (handlers.putIfAbsent(key, handler) != null) throw new IllegalStateException("Munition properties handler already registered for " + key);
    }

    public static PropertiesTypeHandler<EntityType<?>, ?> getProjectileHandler(EntityType<?> type) {
        return PROJECTILES.get(type);
    }

    public static PropertiesTypeHandler<Block, ?> getBlockPropellantHandler(Block block) {
        return BLOCK_PROPELLANTS.get(block);
    }

    /** Loads data/<namespace>/munition_properties/{projectiles,block_propellant}/<path>.json; answers how many files found their type. */
    public static int reload(Path dataFolder) throws IOException {
        int loaded = 0;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dataFolder)) {
            files = walk.filter(file -> file.toString().endsWith(".json")).toList();
        }
        for (Path file : files) {
            Path path = dataFolder.relativize(file);
            if (path.getNameCount() != 4 || !path.getName(1).toString().equals("munition_properties")) continue;
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(path.getName(0).toString(), path.getName(3).toString().replace(".json", ""));
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            loaded += switch (path.getName(2).toString()) {
                // In Minecraft these registries are defaulted, so an unknown id gives the pig
                // entity type or air rather than null.
                case "projectiles" -> load(PROJECTILES, BuiltInRegistries.ENTITY_TYPE.get(id), json);
                case "block_propellant" -> load(BLOCK_PROPELLANTS, BuiltInRegistries.BLOCK.get(id), json);
                default -> 0;
            };
        }
        return loaded;
    }

    private static <K> int load(Map<K, PropertiesTypeHandler<K, ?>> handlers, K key, JsonObject json) {
        PropertiesTypeHandler<K, ?> handler = handlers.get(key);
        if (handler == null) return 0;
        handler.loadProperties(key, json);
        return 1;
    }
}
