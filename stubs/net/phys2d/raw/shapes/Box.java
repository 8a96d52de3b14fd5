// Replaces Phys2D (no registry serves it) over JBox2D: only what this project calls; pixels and y downwards outside, metres inside.
package net.phys2d.raw.shapes;

import net.phys2d.raw.World;
import org.jbox2d.collision.shapes.PolygonShape;

public class Box extends DynamicShape {
    public Box(float width, float height) {
        super(new PolygonShape());
        ((PolygonShape) shape).setAsBox(width / 2 / World.SCALE, height / 2 / World.SCALE);
    }
}
