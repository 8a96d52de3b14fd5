// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
// The launcher: calls the static javafx$run$ of the script named first on the command line, on the Swing event thread.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.EventQueue;
import java.util.Arrays;

public class Main {
    public static void main(String[] args) throws Exception {
        ObjectArraySequence<String> arguments = new ObjectArraySequence<>(args.length, TypeInfo.getTypeInfo());
        arguments.addAll(Arrays.asList(args).subList(1, args.length));
        java.lang.reflect.Method run = Class.forName(args[0]).getMethod("javafx$run$", Sequence.class);
        EventQueue.invokeAndWait(() -> {
            try {
                run.invoke(null, arguments);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
