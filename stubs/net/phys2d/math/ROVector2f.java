// Replaces Phys2D (no registry serves it) over JBox2D: only what this project calls; pixels and y downwards outside, metres inside.
package net.phys2d.math;

public interface ROVector2f {
    float getX();

    float getY();
}
