/*
 * Drives the void stabilizing mod without a running game: registers Mekanism's items, constructs
 * the mod, posts the enqueue and creative tab events, then puts a suited server player through
 * void hurt and death. It prints one line per step, in the order the test reads by index. wearSuit
 * also installs its player in the static CLIENT, whose frames printShield renders.
 */
package example;

import com.github.elsaRo.mekanismvoidstabilizingunit.MekanismVoidStabilizingUnit;
import com.github.elsaRo.mekanismvoidstabilizingunit.client.render.VoidShieldRenderer;
import com.github.elsaRo.mekanismvoidstabilizingunit.common.registries.VoidStabilizingModules;

import java.util.Arrays;
import java.util.List;

import mekanism.common.item.gear.ItemMekaSuitArmor;
import mekanism.common.registries.MekanismCreativeTabs;
import mekanism.common.registries.MekanismItems;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Game {

    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    public static final DamageSource VOID = new DamageSource(DamageTypes.f_268724_, "outOfWorld");
    /**
     * Shared client singleton; its level is client-side.
     */
    public static final Minecraft CLIENT = Minecraft.m_91087_();

    /**
     * Stores the new player under id 1 in the client's level and as the client's player, so each
     * call replaces the previous one.
     */
    public static ServerPlayer wearSuit(Level level, long energy, boolean moduleOn) {
        var player = new ServerPlayer(level, 1);
        player.chest = new ItemMekaSuitArmor.Suit(MekanismItems.MEKASUIT_BODYARMOR.get(), energy,
                VoidStabilizingModules.VOID_STABILIZING_UNIT, moduleOn);
        CLIENT.f_91073_.players.put(1, player);
        CLIENT.f_91074_ = player;
        return player;
    }

    /**
     * Zero when the chest is not a suit, as for a bare player's empty stack.
     */
    public static long energy(ServerPlayer player) {
        return player.chest instanceof ItemMekaSuitArmor.Suit suit ? suit.stored.value() : 0;
    }

    /**
     * Fixed 4-point hurt; the event is returned so callers read its cancel flag and amount after
     * all listeners ran.
     */
    public static LivingHurtEvent hurt(ServerPlayer player, DamageSource source) {
        LivingHurtEvent event = new LivingHurtEvent(player, source, 4.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    public static boolean die(ServerPlayer player) {
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, VOID));
    }

    /**
     * Reads the first vertex, so it throws IndexOutOfBoundsException if the frame drew nothing.
     */
    private static void printShield() {
        var drawn = CLIENT.renderFrame(1.0F);
        System.out.println("shield: " + drawn.size() + " vertices, colour " + Arrays.toString(drawn.get(0).color()));
    }

    public static void main(String[] args) {
        MekanismItems.ITEMS.register(MOD_BUS);
        new MekanismVoidStabilizingUnit();
        MinecraftForge.EVENT_BUS.register(VoidShieldRenderer.class);
        MOD_BUS.post(new InterModEnqueueEvent());
        for (InterModComms.IMCMessage imc : InterModComms.SENT) {
            // Casting to Object[] makes List.of spread the array into elements rather than wrap it
            // as one.
            var modules = List.of((Object[]) imc.messageSupplier().get());
            System.out.println("IMC to " + imc.modId() + ": " + imc.method() + " with the module: "
                    + modules.contains(VoidStabilizingModules.VOID_STABILIZING_UNIT.get()));
        }
        var tab = new BuildCreativeModeTabContentsEvent(MekanismCreativeTabs.MEKANISM.key(), List.of(
                MekanismItems.MODULE_FROST_WALKER.getItemStack(), MekanismItems.MEKASUIT_BODYARMOR.getItemStack()));
        MOD_BUS.post(tab);
        System.out.println("Mekanism tab: " + tab.entries.stream().map(stack -> stack.m_41720_()).toList());
        Level level = new Level(false);
        // The test expects 600,000 left after the void hurt, a 100,000 draw, and 100,000 after the
        // death, a further 500,000 draw.
        var player = wearSuit(level, 700_000, true);
        var hurt = hurt(player, VOID);
        System.out.printf("void hurt: canceled %b, amount %.0f, %,d left, pitch %.1f%n",
                hurt.isCanceled(), hurt.getAmount(), energy(player), level.soundPitches.get(0));
        printShield();
        // Zeroed first so the printed health shows whether a listener restored it.
        player.health = 0.0F;
        System.out.printf("void death: canceled %b, health %.0f of %.0f, event %d, %,d left, pitch %.1f%n",
                die(player), player.health, player.m_21233_(), player.entityEvent, energy(player),
                level.soundPitches.get(1));
        printShield();
        System.out.println("fall hurt canceled: " + hurt(player, new DamageSource(null, "fall")).isCanceled());
    }
}
