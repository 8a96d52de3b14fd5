// Replaces Phys2D (no registry serves it) over JBox2D: only what this project calls; pixels and y downwards outside, metres inside.
// A body that neither gravity nor collisions move; setPosition still places it.
package net.phys2d.raw;

import net.phys2d.raw.shapes.DynamicShape;
import org.jbox2d.dynamics.BodyType;

public class StaticBody extends Body {
    public StaticBody(DynamicShape shape) {
        super(shape, 0);
        definition.type = BodyType.STATIC;
    }
}
