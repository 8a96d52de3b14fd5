// Replaces Phys2D (no registry serves it) over JBox2D: only what this project calls; pixels and y downwards outside, metres inside.
package net.phys2d.raw.shapes;

public abstract class DynamicShape {
    public final org.jbox2d.collision.shapes.Shape shape;

    protected DynamicShape(org.jbox2d.collision.shapes.Shape shape) {
        this.shape = shape;
    }
}
