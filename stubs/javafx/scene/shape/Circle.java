// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import java.awt.geom.Ellipse2D;

public class Circle extends Shape {
    public static final int VOFF$centerX = 6;
    public static final int VOFF$centerY = 7;
    public static final int VOFF$radius = 8;

    private final FloatVariable centerX = FloatVariable.make();
    private final FloatVariable centerY = FloatVariable.make();
    private float radius;

    public Circle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 9;
    }

    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$centerX() {
        return centerX;
    }

    public FloatVariable loc$centerY() {
        return centerY;
    }

    public void set$radius(float radius) {
        this.radius = radius;
    }

    protected java.awt.Shape outline() {
        float x = centerX.getAsFloat();
        float y = centerY.getAsFloat();
        return new Ellipse2D.Float(x - radius, y - radius, 2 * radius, 2 * radius);
    }
}
