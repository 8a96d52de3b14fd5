// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
// A node paints itself with Java2D; a mouse move reaches its onMouseMoved when the pointer is over it.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import java.awt.Graphics2D;
import javafx.scene.effect.DropShadow;
import javafx.scene.input.MouseEvent;

public abstract class Node extends FXBase {
    public static final int VOFF$rotate = 0;
    public static final int VOFF$effect = 1;
    public static final int VOFF$onMouseMoved = 2;

    private final FloatVariable rotate = FloatVariable.make();
    private DropShadow effect;
    private Function1<Void, ? super MouseEvent> onMouseMoved;

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$rotate() {
        return rotate;
    }

    public void set$effect(DropShadow effect) {
        this.effect = effect;
    }

    public void set$onMouseMoved(Function1<Void, ? super MouseEvent> onMouseMoved) {
        this.onMouseMoved = onMouseMoved;
    }

    public abstract void paint(Graphics2D g);

    public void mouseMoved(float x, float y) {
        if (onMouseMoved != null && contains(x, y)) {
            onMouseMoved.invoke(new MouseEvent(x));
        }
    }

    protected boolean contains(float x, float y) {
        return false;
    }
}
