/*
 * Runs Game.main once before all tests, capturing its stdout as lines, then checks those lines at
 * fixed indices and drives the hurt, death and render helpers directly for cases main does not
 * reach. Index 0 is the IMC message, 1 the tab, 2 and 3 the void hurt and its shield, 4 and 5 the
 * death and its shield. Tests share the static CLIENT and the registrations main made, so a test
 * that changes the camera or first-person flag must set them back.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.elsaRo.mekanismvoidstabilizingunit.common.registries.VoidStabilizingEffects;
import com.github.elsaRo.mekanismvoidstabilizingunit.common.registries.VoidStabilizingItems;
import com.github.elsaRo.mekanismvoidstabilizingunit.common.registries.VoidStabilizingModules;

import example.Game;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MekanismVoidStabilizingUnitTest extends Game {

    /**
     * Captured output lines in print order; adding a print in main shifts every index after it.
     */
    private static List<String> played;

    @BeforeAll
    static void play() {
        var stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        main(new String[0]);
        System.setOut(stdout);
        played = out.toString().lines().toList();
    }

    /**
     * The key sits in the test namespace, so it never equals the out_of_world key, not even by
     * record equality.
     */
    private static DamageSource damage(String type, String msgId) {
        return new DamageSource(new ResourceKey<>(new ResourceLocation("test", type)), msgId);
    }

    @Test
    void loadingRegistersModuleItemModuleAndEffect() {
        var module = VoidStabilizingModules.VOID_STABILIZING_UNIT.get();
        var effect = VoidStabilizingEffects.VOID_SHIELD.get();
        assertEquals("module_void_stabilizing_unit EPIC true BENEFICIAL 10027263", module.item.get() + " "
                + module.rarity + " " + module.rendersHUD + " " + effect.category + " " + effect.color);
    }

    @Test
    void enqueueSendsTheModuleToMekanism() {
        assertEquals("IMC to mekanism: add_meka_suit_bodyarmor_modules with the module: true", played.get(0));
    }

    @Test
    void moduleItemGoesRightAfterFrostWalkerInMekanismTabOnly() {
        assertEquals("Mekanism tab: [module_frost_walker_unit, module_void_stabilizing_unit, mekasuit_bodyarmor]",
                played.get(1));
        // A tab with no key must come back untouched.
        var other = new BuildCreativeModeTabContentsEvent(null, List.of());
        MOD_BUS.post(other);
        assertEquals(List.of(), other.entries);
    }

    @Test
    void voidHurtIsCanceledDrawingEnergyOnEvenTicksOnly() {
        assertEquals(List.of("void hurt: canceled true, amount 0, 600,000 left, pitch 2.0",
                "shield: 60 vertices, colour [245, 235, 255, 38]"), played.subList(2, 4));
        var player = wearSuit(new Level(false), 100_000, true);
        // At the odd game time 1 the hurt is still canceled, but the 100,000 stays undrawn.
        player.m_9236_().gameTime = 1;
        assertEquals("true 100000", hurt(player, VOID).isCanceled() + " " + energy(player));
    }

    @Test
    void voidDeathIsCanceledAndHealsToFull() {
        assertEquals(List.of("void death: canceled true, health 20 of 20, event 2, 100,000 left, pitch 2.5",
                "shield: 60 vertices, colour [255, 160, 160, 38]"), played.subList(4, 6));
    }

    @Test
    void shieldIsDrawnOnceAroundThePlayerInThirdPersonFor700Ms() throws InterruptedException {
        var player = wearSuit(new Level(false), 100_000, true);
        // A previous x of 8 and an x of 10 at partial tick 0.5 give the centre x 9 that the filter
        // below measures from; all 60 vertices must lie within 0.15 of a 1.25 radius.
        player.x = 10.0;
        player.f_19854_ = 8.0;
        CLIENT.camera = new Vec3(0, -1, 0);
        hurt(player, VOID);
        assertEquals(60, CLIENT.renderFrame(0.5F).stream()
                .filter(vertex -> Math.abs(vertex.position().distance(9, 1.9F, 0) - 1.25) < 0.15).count());
        CLIENT.firstPerson = true;
        assertEquals(0, CLIENT.renderFrame(0.5F).size());
        // Reset because CLIENT outlives this test.
        CLIENT.firstPerson = false;
        // Uses real time: after 700 ms the shield must no longer draw.
        Thread.sleep(710);
        assertEquals(0, CLIENT.renderFrame(0.5F).size());
    }

    @Test
    void moduleItemHasNoGlintAndIsEpic() {
        var stack = VoidStabilizingItems.VOID_STABILIZING_UNIT.getItemStack();
        assertEquals("false EPIC", stack.m_41720_().m_5812_(stack) + " " + stack.m_41720_().m_41460_(stack));
    }

    @Test
    void onlyVoidDraconicGuardianOrChaosDamageOnTheServerWithTheModuleOnAndEnoughEnergyIsCanceled() {
        // Only the last two are expected not to be canceled: a type path of guardian and a source
        // with no type.
        var sources = List.of(damage("rift", "voidRift"), damage("the_void", "x"),
                damage("draconicevolution_x", "x"), damage("x", "draconicevolution.x"), damage("x", "guardian"),
                damage("x", "chaosBolt"), damage("guardian", "x"), new DamageSource(null, "x"));
        assertEquals("[true, true, true, true, true, true, false, false]", sources.stream()
                .map(source -> hurt(wearSuit(new Level(false), 100_000, true), source).isCanceled()).toList().toString());
        // A bare player, a disabled module, a client-side level and 99,999 energy each fail one
        // condition. die runs first and a cancel shows as -1, so each expected value is the
        // untouched energy, which is zero for the suitless player.
        var players = List.of(new ServerPlayer(new Level(false), 1), wearSuit(new Level(false), 600_000, false),
                wearSuit(new Level(true), 600_000, true), wearSuit(new Level(false), 99_999, true));
        assertEquals("[0, 600000, 600000, 99999]", players.stream()
                .map(player -> die(player) || hurt(player, VOID).isCanceled() ? -1 : energy(player)).toList().toString());
    }
}
