// Minecraft stand-in.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {

    Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);
    Axis f_252529_ = radians -> new Quaternionf().rotationX(radians);

    Quaternionf m_252961_(float radians);
}
