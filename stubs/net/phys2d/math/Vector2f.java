// Replaces Phys2D (no registry serves it) over JBox2D: only what this project calls; pixels and y downwards outside, metres inside.
package net.phys2d.math;

public class Vector2f implements ROVector2f {
    private final float x;
    private final float y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
