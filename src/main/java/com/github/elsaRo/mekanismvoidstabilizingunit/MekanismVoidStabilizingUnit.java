/*
 * Attaches the item, module and effect registries and hands the module to Mekanism as a MekaSuit
 * body-armour module. It also places the item in the Mekanism creative tab and listens at highest
 * priority for player hurt and death events. When isProtectedDamage matches the damage source and
 * the chest-slot item holds the enabled module with enough energy, the hurt or the death is
 * cancelled. Each success ends in triggerShieldEffect, which sends a ShieldPacket to that player's
 * own client and plays a sound. The client-side handle passes the entity id and lethal flag to
 * VoidShieldRenderer.triggerShield.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit;

import com.github.elsaRo.mekanismvoidstabilizingunit.client.render.VoidShieldRenderer;
import com.github.elsaRo.mekanismvoidstabilizingunit.common.content.ModuleVoidStabilizingUnit;
import com.github.elsaRo.mekanismvoidstabilizingunit.common.registries.VoidStabilizingEffects;
import com.github.elsaRo.mekanismvoidstabilizingunit.common.registries.VoidStabilizingItems;
import com.github.elsaRo.mekanismvoidstabilizingunit.common.registries.VoidStabilizingModules;

import java.util.function.Supplier;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.energy.IEnergyContainer;
import mekanism.api.gear.IModule;
import mekanism.api.math.FloatingLong;
import mekanism.api.providers.IModuleDataProvider;
import mekanism.common.content.gear.IModuleContainerItem;
import mekanism.common.registries.MekanismCreativeTabs;
import mekanism.common.registries.MekanismItems;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("mekanismvoidstabilizingunit")
public class MekanismVoidStabilizingUnit {

    public static final String MODID = "mekanismvoidstabilizingunit";
    /**
     * Both version checks below compare with equals against this exact string, so a side reporting
     * any other value for this channel is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public MekanismVoidStabilizingUnit() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        VoidStabilizingItems.ITEMS.register(modEventBus);
        VoidStabilizingModules.MODULES.register(modEventBus);
        VoidStabilizingEffects.EFFECTS.register(modEventBus);

        modEventBus.addListener(this::enqueueIMC);
        modEventBus.addListener(this::onCreativeTabContents);

        CHANNEL.registerMessage(0, ShieldPacket.class, ShieldPacket::encode, ShieldPacket::new, ShieldPacket::handle);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void enqueueIMC(InterModEnqueueEvent event) {
        // The supplier is evaluated by the receiver during inter-mod processing, after the
        // registries filled, so VOID_STABILIZING_UNIT.get() is not called during construction.
        InterModComms.sendTo("mekanism", "add_meka_suit_bodyarmor_modules",
                () -> new IModuleDataProvider[]{VoidStabilizingModules.VOID_STABILIZING_UNIT.get()});
    }

    private void onCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Only the Mekanism tab is touched; the item goes directly after the frost walker module
        // and is shown both in that tab and in search.
        if (event.getTabKey() == MekanismCreativeTabs.MEKANISM.key()) {
            event.getEntries().putAfter(
                    MekanismItems.MODULE_FROST_WALKER.getItemStack(),
                    VoidStabilizingItems.VOID_STABILIZING_UNIT.getItemStack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
            );
        }
    }

    /**
     * Two substring rules over the message id and the type string, plus one exact type check; a
     * match in either rule returns true. A type with no key yields "unknown", which matches
     * nothing. Matching is case-sensitive, so "Void" in a message id would not count.
     */
    private boolean isProtectedDamage(DamageSource source) {
        String damageTypeStr = source.m_269150_().m_203543_().map(k -> k.m_135782_().toString()).orElse("unknown");
        String msgId = source.m_19385_();

        if (source.m_276093_(DamageTypes.f_268724_) || msgId.contains("void") ||
                damageTypeStr.contains("void")) {
            return true;
        }

        if (damageTypeStr.contains("draconicevolution") || msgId.contains("draconicevolution") ||
                msgId.contains("guardian") || msgId.contains("chaos")) {
            return true;
        }

        return false;
    }

    /**
     * Returns null when the chest stack fails the m_41619_ check or its item is not an
     * IModuleContainerItem; both event handlers treat null as no protection.
     */
    private IModule<ModuleVoidStabilizingUnit> getModule(Player player) {
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        if (!chest.m_41619_() && chest.m_41720_() instanceof IModuleContainerItem container) {
            return container.getModule(chest, VoidStabilizingModules.VOID_STABILIZING_UNIT.get());
        }
        return null;
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) {
            DamageSource source = event.getSource();
            if (isProtectedDamage(source)) {
                IModule<ModuleVoidStabilizingUnit> module = getModule(player);
                if (module != null && module.isEnabled()) {
                    IEnergyContainer energyContainer = module.getEnergyContainer();
                    if (energyContainer != null) {
                        // 100000 per blocked hit. The simulate call draws nothing, and equality
                        // with cost demands the full amount. For example, a container holding
                        // 60000 returns at most 60000, so the check fails and the hit lands
                        // normally.
                        FloatingLong cost = FloatingLong.create(100000L);
                        FloatingLong simulated = energyContainer.extract(cost, Action.SIMULATE, AutomationType.MANUAL);
                        
                        if (simulated.equals(cost)) {
                            // 只在偶數 tick 扣電
                            if (player.m_9236_().m_46467_() % 2 == 0) {
                                energyContainer.extract(cost, Action.EXECUTE, AutomationType.MANUAL);
                            }
                            // Zeroing the amount as well as cancelling means any later listener
                            // that still receives the cancelled event sees no damage.
                            event.setAmount(0.0F);
                            event.setCanceled(true);
                            triggerShieldEffect(player, false);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) {
            DamageSource source = event.getSource();
            if (isProtectedDamage(source)) {
                IModule<ModuleVoidStabilizingUnit> module = getModule(player);
                if (module != null && module.isEnabled()) {
                    IEnergyContainer energyContainer = module.getEnergyContainer();
                    if (energyContainer != null) {
                        // 500000 per prevented death, five times the hurt cost, and charged on
                        // every trigger with no tick-parity skip.
                        FloatingLong cost = FloatingLong.create(500000L);
                        FloatingLong simulated = energyContainer.extract(cost, Action.SIMULATE, AutomationType.MANUAL);
                        
                        // If the container cannot supply the full 500000, the death proceeds
                        // untouched.
                        if (simulated.equals(cost)) {
                            energyContainer.extract(cost, Action.EXECUTE, AutomationType.MANUAL);
                            event.setCanceled(true);
                            player.m_21153_(player.m_21233_());
                            
                            player.m_7822_((byte) 2);
                            
                            triggerShieldEffect(player, true);
                        }
                    }
                }
            }
        }
    }

    private void triggerShieldEffect(Player player, boolean isLethal) {
        // Only a ServerPlayer gets the effect; PacketDistributor.PLAYER targets that one
        // connection, so other clients receive no shield packet from this call.
        if (player instanceof ServerPlayer serverPlayer) {
            // 1. 通知該玩家的客戶端渲染護盾
            CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> serverPlayer),
                    new ShieldPacket(player.m_19879_(), isLethal)
            );

            // 2. 在玩家位置播放音效，致死時音調較高
            float pitch = isLethal ? 2.5f : 2.0f;
            // Sound pitch is 2.5 for a prevented death and 2.0 for a blocked hit, at volume 1.0.
            player.m_9236_().m_6263_(
                    null,
                    player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12008_, SoundSource.PLAYERS, 1.0f, pitch
            );
        }
    }

    /**
     * Wire format is an int entity id followed by a boolean, and encode and the buffer constructor
     * must keep that same order or the fields are misread.
     */
    public static class ShieldPacket {
        private final int entityId;
        private final boolean isLethal;

        public ShieldPacket(int id, boolean isLethal) {
            this.entityId = id;
            this.isLethal = isLethal;
        }

        public ShieldPacket(FriendlyByteBuf buf) {
            this.entityId = buf.readInt();
            this.isLethal = buf.readBoolean();
        }

        public void encode(FriendlyByteBuf buf) {
            buf.writeInt(entityId);
            buf.writeBoolean(isLethal);
        }

        public void handle(Supplier<NetworkEvent.Context> ctx) {
            // enqueueWork defers the render trigger to the main game thread instead of running it
            // on the network thread. The packet is marked handled immediately.
            ctx.get().enqueueWork(() -> {
                VoidShieldRenderer.triggerShield(entityId, isLethal);
            });
            ctx.get().setPacketHandled(true);
        }
    }
}
