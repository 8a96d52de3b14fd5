// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package com.sun.javafx.runtime.annotation;

public @interface Protected {
}
