// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import java.awt.geom.Rectangle2D;

public class Rectangle extends Shape {
    public static final int VOFF$x = 6;
    public static final int VOFF$y = 7;
    public static final int VOFF$width = 8;
    public static final int VOFF$height = 9;

    private final FloatVariable x = FloatVariable.make();
    private final FloatVariable y = FloatVariable.make();
    private float width;
    private float height;

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 10;
    }

    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$x() {
        return x;
    }

    public FloatVariable loc$y() {
        return y;
    }

    public void set$width(float width) {
        this.width = width;
    }

    public void set$height(float height) {
        this.height = height;
    }

    protected java.awt.Shape outline() {
        return new Rectangle2D.Float(x.getAsFloat(), y.getAsFloat(), width, height);
    }
}
