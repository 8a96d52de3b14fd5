// Replaces Phys2D (no registry serves it) over JBox2D: only what this project calls; pixels and y downwards outside, metres inside.
package net.phys2d.raw.shapes;

import net.phys2d.raw.World;
import org.jbox2d.collision.shapes.CircleShape;

public class Circle extends DynamicShape {
    public Circle(float radius) {
        super(new CircleShape());
        shape.m_radius = radius / World.SCALE;
    }
}
