// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package javafx.scene.paint;

public class Color {
    private static final Color WHITE = new Color(java.awt.Color.WHITE);
    private static final Color BLACK = new Color(java.awt.Color.BLACK);
    private static final Color GRAY = new Color(java.awt.Color.GRAY);
    private static final Color TRANSPARENT = new Color(new java.awt.Color(0, 0, 0, 0));

    public final java.awt.Color awt;

    private Color(java.awt.Color awt) {
        this.awt = awt;
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$GRAY() {
        return GRAY;
    }

    public static Color get$TRANSPARENT() {
        return TRANSPARENT;
    }
}
