// Replaces Phys2D (no registry serves it) over JBox2D: only what this project calls; pixels and y downwards outside, metres inside.
package net.phys2d.raw;

import net.phys2d.math.Vector2f;
import org.jbox2d.common.Vec2;

public class World {
    // pixels to a metre: keeps the model's 17 to 250 px blocks within JBox2D's range
    public static final float SCALE = 50;

    private final org.jbox2d.dynamics.World world;
    private final int iterations;

    public World(Vector2f gravity, int iterations) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.getX() / SCALE, gravity.getY() / SCALE));
        world.setAllowSleep(false);
        this.iterations = iterations;
    }

    public void add(Body body) {
        body.body = world.createBody(body.definition);
        body.body.createFixture(body.fixture);
    }

    // one step is 0.01 s of the world
    public void step() {
        world.step(0.01f, iterations, iterations);
    }
}
