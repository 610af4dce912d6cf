// The stand-in host's console, the mod's start: loads the mod, then runs commands, one a line, from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.propellant.PowderChargeBlock;

public class Console {
    private final ServerLevel level = new ServerLevel();
    private ItemStack held = ItemStack.EMPTY;

    /** A new world with one player, on the mod as the host loaded it. */
    public Console() {
        Host.load();
        Client.reset();
        Events.drain();
    }

    public static void main(String[] args) throws IOException {
        System.out.print(Host.load());
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) console.run(line).forEach(System.out::println);
        }
    }

    /** Runs one command; a wrong one answers a single error line. */
    public List<String> run(String command) {
        String[] words = command.trim().split("\\s+");
        try {
            return switch (words[0]) {
                case "tab" -> this.tab();
                case "give" -> this.hold(new ItemStack(item(words[1])));
                case "tooltip" -> this.tooltip(words.length > 1 && words[1].equals("shift"));
                case "place" -> this.place(pos(words));
                case "use" -> this.use(pos(words));
                case "pick" -> this.pick(pos(words));
                case "fire" -> this.fire(pos(words), words.length > 4 ? item(words[4]) : null, words.length > 4 ? Integer.parseInt(words[5]) : 0);
                case "tick" -> this.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "particles" -> this.particles(ParticleStatus.valueOf(words[1].toUpperCase(Locale.ROOT)));
                default -> throw new IllegalArgumentException("unknown command " + words[0]);
            };
        } catch (IllegalArgumentException e) {
            return List.of("error: " + e.getMessage());
        } catch (IndexOutOfBoundsException e) {
            return List.of("error: missing argument to " + words[0]);
        }
    }

    private List<String> tab() {
        List<String> lines = new ArrayList<>();
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.values()) {
            lines.add("tab " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem().getHoverName().getString());
            tab.getDisplayItems().forEach(stack -> lines.add(stack.getHoverName().getString()));
        }
        return lines;
    }

    private List<String> hold(ItemStack stack) {
        this.held = stack;
        return List.of("holding " + (stack.isEmpty() ? "nothing" : stack.getHoverName().getString()));
    }

    private List<String> tooltip(boolean shift) {
        if (this.held.isEmpty()) throw new IllegalArgumentException("the player holds nothing");
        Client.shiftDown = shift;
        List<Component> lines = new ArrayList<>(List.of(this.held.getHoverName()));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this.held, lines));
        return lines.stream().map(Component::getString).toList();
    }

    private List<String> place(BlockPos pos) {
        Block block = this.held.isEmpty() ? null : Block.byItem(this.held.getItem());
        if (block == null) throw new IllegalArgumentException("the player holds no block");
        this.level.setBlock(pos, block.defaultBlockState(), 3);
        BlockEntity blockEntity = this.level.getBlockEntity(pos);
        if (blockEntity != null) blockEntity.applyComponentsFromItemStack(this.held);
        return List.of("placed " + this.held.getHoverName().getString() + " at " + pos.x() + " " + pos.y() + " " + pos.z());
    }

    private List<String> use(BlockPos pos) {
        BlockState state = this.block(pos);
        String result = state.useItemOn(this.held, this.level, this.level.players().get(0), InteractionHand.MAIN_HAND, new BlockHitResult(pos)).name();
        return List.of(result + ", " + this.hold(this.held).get(0));
    }

    private List<String> pick(BlockPos pos) {
        ItemStack stack = new ItemStack(this.block(pos).getBlock());
        BlockEntity blockEntity = this.level.getBlockEntity(pos);
        if (blockEntity != null) stack.applyComponents(blockEntity.collectComponents());
        return this.hold(stack);
    }

    /** The stand-in cannon: the munition block there becomes its projectile, with the charge of the powder charges as its speed. */
    private List<String> fire(BlockPos pos, Item charge, int count) {
        BlockState state = this.block(pos);
        if (!(state.getBlock() instanceof ProjectileBlock<?> munition)) throw new IllegalArgumentException("no munition at " + pos.x() + " " + pos.y() + " " + pos.z());
        float speed = 0;
        if (charge != null) {
            if (!(Block.byItem(charge) instanceof PowderChargeBlock powder)) throw new IllegalArgumentException(BuiltInRegistries.ITEM.getKey(charge) + " is not a powder charge");
            for (int i = 0; i < count; i++) speed += powder.getChargePower();
        }
        BlockEntity blockEntity = this.level.getBlockEntity(pos);
        AbstractBigCannonProjectile projectile = munition.getProjectile(this.level, List.of(new StructureTemplate.StructureBlockInfo(pos, state,
            blockEntity == null ? null : blockEntity.saveWithoutMetadata(this.level.registryAccess()))));
        projectile.setPos(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
        projectile.setDeltaMovement(new Vec3(speed, 0, 0));
        this.level.removeBlock(pos, false);
        this.level.addFreshEntity(projectile);
        return Events.drain();
    }

    private List<String> tick(int ticks) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < ticks; i++) {
            this.level.tick();
            Client.tick();
            int tick = this.level.getServer().getTickCount();
            Events.drain().forEach(line -> lines.add("tick " + tick + ": " + line));
        }
        lines.add("client: " + Client.PARTICLES.size() + " particles alive, " + Client.level.particlesAdded() + " smoke spawned");
        return lines;
    }

    private List<String> particles(ParticleStatus status) {
        Minecraft.getInstance().options.particles().set(status);
        return List.of("particles " + status.name().toLowerCase(Locale.ROOT));
    }

    private BlockState block(BlockPos pos) {
        BlockState state = this.level.getBlockState(pos);
        // Minecraft's getBlockState gives air, never null, for an empty position, so there this
        // check would not fire.
        if (state == null) throw new IllegalArgumentException("no block at " + pos.x() + " " + pos.y() + " " + pos.z());
        return state;
    }

    private static Item item(String id) {
        int colon = id.indexOf(':');
        Item item = BuiltInRegistries.ITEM.get(colon < 0 ? ResourceLocation.fromNamespaceAndPath(Host.modId, id)
            : ResourceLocation.fromNamespaceAndPath(id.substring(0, colon), id.substring(colon + 1)));
        // Minecraft's item registry gives air, not null, for an unknown id, so there this check
        // would not fire.
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        return item;
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
