// The stand-in host's loader (FML's part): finds the mod through its neoforge.mods.toml, constructs it,
// registers its subscribers, posts the loading events and loads the mod's data and language.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;
import rbasamoyai.createbigcannons.munitions.config.MunitionPropertiesHandler;

/**
 * Loads the mod named in neoforge.mods.toml and returns a count summary. It constructs the mod,
 * registers its client-side event subscribers and posts registration and setup events on one mod
 * bus. It then reads munition data and English language files. FML also accepts constructors that
 * take a ModContainer or Dist, but here a mod class is built only through a constructor that takes
 * just an IEventBus.
 */
public class Host {
    static String modId;
    private static String startup;

    /** Loads the mod once per JVM (its registers are static, as in the game); answers the mod's log and what was loaded. */
    public static synchronized String load() {
        if (startup == null) {
            PrintStream err = System.err;
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
            try {
                String summary = loadMod();
                startup = log.toString(StandardCharsets.UTF_8) + summary;
            } catch (Exception e) {
                throw new IllegalStateException("The mod failed to load", e);
            } finally {
                System.setErr(err);
            }
        }
        return startup;
    }

    private static String loadMod() throws Exception {
        URL toml = Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!id.find()) throw new IllegalStateException("No modId in " + toml);
        modId = id.group(1);
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
        Path root = Path.of(uri).getParent().getParent();

        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes = classes(root);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor(IEventBus.class).newInstance(modBus);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modId) || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
            BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.PARTICLE_TYPE,
            BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.CREATIVE_MODE_TAB);
        // RegisterEvent is posted only for these eight registries, whereas the game posts one for
        // every registry.
        registries.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new FMLCommonSetupEvent()).runQueuedWork();
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterParticleProvidersEvent());
        int files = MunitionPropertiesHandler.reload(root.resolve("data"));
        // Only en_us language files are read, whereas the game loads the selected language with
        // en_us as its fallback.
        for (Path lang : paths(root.resolve("assets"), "/lang/en_us.json")) {
            Map<?, ?> entries = new Gson().fromJson(Files.readString(lang), Map.class);
            entries.forEach((key, value) -> Client.LANGUAGE.put((String) key, (String) value));
        }

        long projectileHandlers = BuiltInRegistries.ENTITY_TYPE.values().stream().filter(type -> MunitionPropertiesHandler.getProjectileHandler(type) != null).count();
        long propellantHandlers = BuiltInRegistries.BLOCK.values().stream().filter(block -> MunitionPropertiesHandler.getBlockPropellantHandler(block) != null).count();
        return String.format("registries: %d blocks, %d items, %d block entity types, %d entity types, %d data component types, "
                + "%d particle types, %d sound events, %d creative tabs%n", BuiltInRegistries.BLOCK.size(), BuiltInRegistries.ITEM.size(),
                BuiltInRegistries.BLOCK_ENTITY_TYPE.size(), BuiltInRegistries.ENTITY_TYPE.size(), BuiltInRegistries.DATA_COMPONENT_TYPE.size(),
                BuiltInRegistries.PARTICLE_TYPE.size(), BuiltInRegistries.SOUND_EVENT.size(), BuiltInRegistries.CREATIVE_MODE_TAB.size())
            + String.format("munition properties: %d projectile handlers, %d block propellant handlers, %d files loaded%n",
                projectileHandlers, propellantHandlers, files)
            + String.format("client: %d entity renderers, %d particle providers, %d language entries%n",
                Client.RENDERERS.size(), Client.PARTICLE_PROVIDERS.size(), Client.LANGUAGE.size());
    }

    private static List<Class<?>> classes(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : paths(root, ".class")) {
            String name = root.relativize(file).toString().replace(".class", "").replace('/', '.').replace('\\', '.');
            if (!name.equals("module-info")) classes.add(Class.forName(name, false, Host.class.getClassLoader()));
        }
        return classes;
    }

    private static List<Path> paths(Path folder, String ending) throws IOException {
        if (!Files.isDirectory(folder)) return List.of();
        try (Stream<Path> walk = Files.walk(folder)) {
            return walk.filter(path -> path.toString().replace('\\', '/').endsWith(ending)).sorted().toList();
        }
    }
}
