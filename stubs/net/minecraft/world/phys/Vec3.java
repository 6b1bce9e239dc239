// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec3 {

    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public Vec3 m_82549_(Vec3 other) {
        return new Vec3(f_82479_ + other.f_82479_, f_82480_ + other.f_82480_, f_82481_ + other.f_82481_);
    }

    public Vec3 m_82490_(double factor) { return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor); }
    public Vec3 m_165921_(Vec3 to, double delta) { return m_82490_(1.0 - delta).m_82549_(to.m_82490_(delta)); }

    /**
     * Zero length gives NaN here; Minecraft returns zero below length 1.0E-4.
     */
    public Vec3 m_82541_() {
        return m_82490_(1.0 / Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_));
    }
}
