/*
 * Client-side effect that draws a translucent, spinning, faceted sphere around a player after
 * triggerShield records that player's entity id. triggerShield writes a start time and lethal flag
 * into a map that the render callback reads each frame. At the after-translucent-blocks stage,
 * entries older than 700 ms are removed and every remaining one is drawn, fading over its final
 * 250 ms. The mesh is built once in the static initializer as a 12-vertex, 20-face icosahedron,
 * and each face is drawn shrunk toward its own centre.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class VoidShieldRenderer {

    private static final ResourceLocation SHIELD_TEX =
            new ResourceLocation("minecraft", "textures/misc/enchanted_glint_item.png");

    // 狀態表：追蹤實體 ID 與觸發時間
    private static final Map<Integer, ShieldEntry> activeShields = new ConcurrentHashMap<>();

    /**
     * startTime is wall-clock milliseconds, not game ticks, so the 700 ms lifetime runs the same
     * regardless of tick rate.
     */
    private record ShieldEntry(long startTime, boolean isLethal) {}

    public static void triggerShield(int entityId, boolean isLethal) {
        // A repeat trigger for the same entity replaces the entry, restarting its 700 ms window
        // and taking the newer lethal flag.
        activeShields.put(entityId, new ShieldEntry(System.currentTimeMillis(), isLethal));
    }

    // --- 系統幾何網格暫存 ---
    private static final List<Vec3> sphereVertices = new ArrayList<>();
    /**
     * Each entry holds three indices into sphereVertices, so the order of the addVertex calls
     * fixes which point each index names.
     */
    private static final List<int[]> sphereFaces = new ArrayList<>();

    static {
        // 建立二十面體近似球體網格
        createGeodesicSphere(1.4f, 1);
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        long now = System.currentTimeMillis();
        // Expiry happens before drawing, so an entry whose id no longer resolves is still removed
        // once its time is up.
        activeShields.entrySet().removeIf(e -> now - e.getValue().startTime() > 700);

        if (activeShields.isEmpty()) return;

        Minecraft mc = Minecraft.m_91087_();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_();

        for (Map.Entry<Integer, ShieldEntry> entry : activeShields.entrySet()) {
            Player player = (Player) mc.f_91073_.m_6815_(entry.getKey());
            // Unresolved ids are skipped but stay in the map until they expire.
            if (player == null || (player == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_())) continue;

            ShieldEntry shieldEntry = entry.getValue();
            long elapsed = now - shieldEntry.startTime();
            float alphaFade = 1.0f;
            // Alpha stays full for 0 to 450 ms, then falls linearly to 0 at 700 ms; at 575 ms it
            // is 1 - 125/250 = 0.5.
            if (elapsed > 450) {
                alphaFade = 1.0f - (float)(elapsed - 450) / 250f;
            }

            renderShield(player, poseStack, bufferSource, event.getPartialTick(), alphaFade, shieldEntry.isLethal());
        }
    }

    /**
     * The first and last pose-stack calls bracket the translation and both rotations, so removing
     * either one would leave the transform applied to later rendering. y adds half of m_20206_()
     * on top of the player's coordinate.
     */
    private static void renderShield(Player player, PoseStack poseStack, MultiBufferSource buffer, float partialTicks, float fade, boolean isLethal) {
        poseStack.m_85836_();

        Vec3 cam = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        double x = Mth.m_14139_(partialTicks, player.f_19854_, player.m_20185_()) - cam.f_82479_;
        double y = Mth.m_14139_(partialTicks, player.f_19855_, player.m_20186_()) - cam.f_82480_ + (player.m_20206_() * 0.5);
        double z = Mth.m_14139_(partialTicks, player.f_19856_, player.m_20189_()) - cam.f_82481_;

        poseStack.m_85837_(x, y, z);

        // 自轉旋轉動畫
        float time = (Minecraft.m_91087_().f_91073_.m_46467_() + partialTicks) * 0.05f;
        poseStack.m_252781_(Axis.f_252436_.m_252961_(time));
        poseStack.m_252781_(Axis.f_252529_.m_252961_(time * 0.5f));

        VertexConsumer builder = buffer.m_6299_(RenderType.m_234338_(SHIELD_TEX));
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normalMatrix = poseStack.m_85850_().m_252943_();

        // 護盾主色調：淡紅色 (致死) / 淡紫白色 (一般)
        int r = isLethal ? 255 : 245;
        int g = isLethal ? 160 : 235;
        int b = isLethal ? 160 : 255;
        // Base alpha is 0.15, so a full-strength shield ends up with vertex alpha (int)(0.15 *
        // 255) = 38, and 19 at the 0.5 fade point.
        float alpha = 0.15f * fade;

        for (int[] face : sphereFaces) {
            drawTriangle(builder, matrix, normalMatrix,
                    sphereVertices.get(face[0]),
                    sphereVertices.get(face[1]),
                    sphereVertices.get(face[2]),
                    r, g, b, alpha);
        }

        poseStack.m_85849_();
    }

    private static void drawTriangle(VertexConsumer builder, Matrix4f matrix, Matrix3f normal,
                                     Vec3 v1, Vec3 v2, Vec3 v3, int r, int g, int b, float a) {
        // 每個三角形向中心收縮至 93.5%，面與面之間留下縫隙形成網紋
        float shrink = 0.935f;
        // The centre is the average of the three corners, and each corner is then pulled toward it
        // by the shrink factor.
        Vec3 center = v1.m_82549_(v2).m_82549_(v3).m_82490_(1.0 / 3.0);

        Vec3 p1 = center.m_165921_(v1, shrink);
        Vec3 p2 = center.m_165921_(v2, shrink);
        Vec3 p3 = center.m_165921_(v3, shrink);

        // UVs (0,0), (1,0) and (0.5,1) map one triangle of the texture onto every face, whatever
        // its size.
        addVertex(builder, matrix, normal, p1, r, g, b, a, 0, 0);
        addVertex(builder, matrix, normal, p2, r, g, b, a, 1, 0);
        addVertex(builder, matrix, normal, p3, r, g, b, a, 0.5f, 1);
    }

    private static void addVertex(VertexConsumer builder, Matrix4f matrix, Matrix3f normal,
                                  Vec3 v, int r, int g, int b, float a, float u, float vTex) {
        // Alpha is converted to 0-255 by truncation. Every vertex gets the same 0, 240 and (0, 1,
        // 0) arguments, so only position, colour and UV vary between vertices.
        builder.m_252986_(matrix, (float)v.f_82479_, (float)v.f_82480_, (float)v.f_82481_)
                .m_6122_(r, g, b, (int)(a * 255f))
                .m_7421_(u, vTex)
                .m_86008_(0)
                .m_85969_(240)
                .m_252939_(normal, 0, 1, 0)
                .m_5752_();
    }

    // --- 生成標準二十面體/測地線球體 ---
    private static void createGeodesicSphere(float radius, int subdivisions) {
        // 生成標準 Icosahedron 頂點位置
        float t = (float)((1.0 + Math.sqrt(5.0)) / 2.0);

        addVertex(new Vec3(-1, t, 0).m_82541_().m_82490_(radius));
        addVertex(new Vec3(1, t, 0).m_82541_().m_82490_(radius));
        addVertex(new Vec3(-1, -t, 0).m_82541_().m_82490_(radius));
        addVertex(new Vec3(1, -t, 0).m_82541_().m_82490_(radius));

        addVertex(new Vec3(0, -1, t).m_82541_().m_82490_(radius));
        addVertex(new Vec3(0, 1, t).m_82541_().m_82490_(radius));
        addVertex(new Vec3(0, -1, -t).m_82541_().m_82490_(radius));
        addVertex(new Vec3(0, 1, -t).m_82541_().m_82490_(radius));

        addVertex(new Vec3(t, 0, -1).m_82541_().m_82490_(radius));
        addVertex(new Vec3(t, 0, 1).m_82541_().m_82490_(radius));
        addVertex(new Vec3(-t, 0, -1).m_82541_().m_82490_(radius));
        addVertex(new Vec3(-t, 0, 1).m_82541_().m_82490_(radius));

        // 標準 Icosahedron 面索引
        sphereFaces.add(new int[]{0, 11, 5});
        sphereFaces.add(new int[]{0, 5, 1});
        sphereFaces.add(new int[]{0, 1, 7});
        sphereFaces.add(new int[]{0, 7, 10});
        sphereFaces.add(new int[]{0, 10, 11});

        sphereFaces.add(new int[]{1, 5, 9});
        sphereFaces.add(new int[]{5, 11, 4});
        sphereFaces.add(new int[]{11, 10, 2});
        sphereFaces.add(new int[]{10, 7, 6});
        sphereFaces.add(new int[]{7, 1, 8});

        sphereFaces.add(new int[]{3, 9, 4});
        sphereFaces.add(new int[]{3, 4, 2});
        sphereFaces.add(new int[]{3, 2, 6});
        sphereFaces.add(new int[]{3, 6, 8});
        sphereFaces.add(new int[]{3, 8, 9});

        sphereFaces.add(new int[]{4, 9, 5});
        sphereFaces.add(new int[]{2, 4, 11});
        sphereFaces.add(new int[]{6, 2, 10});
        sphereFaces.add(new int[]{8, 6, 7});
        sphereFaces.add(new int[]{9, 8, 1});
    }

    /**
     * Appends to the shared vertex list; the new point's index is the list size before the add, 0
     * to 11 in call order.
     */
    private static void addVertex(Vec3 v) {
        sphereVertices.add(v);
    }
}
