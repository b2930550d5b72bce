package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for the game's button; its builder is the button itself, and a click runs onPress. */
public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 text, Consumer<class_4185> onPress) {
        label = text;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 text, Consumer<class_4185> onPress) { return new class_4185(text, onPress); }

    public class_4185 method_46434(int x, int y, int width, int height) { this.x = x; this.y = y; return this; }

    public class_4185 method_46431() { return this; }
    void click() { onPress.accept(this); }
    String describe() { return "button " + label.string(); }
}
