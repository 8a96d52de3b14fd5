// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
// An object literal runs new X(true), addTriggers$(), each slot's value or applyDefaults$(slot), then complete$().
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public abstract class FXBase implements FXObject {
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    // map[offsets[k]] = k + 1, every other slot 0
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }

    public abstract int count$();

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int i = 0; i < count$(); i++) {
            applyDefaults$(i);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
        userInit$();
    }

    public void userInit$() {
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public Location loc$(int varNum) {
        return null;
    }
}
