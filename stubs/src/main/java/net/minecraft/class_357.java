package net.minecraft;

/** Stand-in for the game's slider: moving it sets the value 0..1, applies it and updates the label. */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        this.x = x;
        this.y = y;
        label = text;
        field_22753 = value;
    }

    protected abstract void method_25346();
    protected abstract void method_25344();

    void slide(double value) {
        field_22753 = Math.max(0, Math.min(1, value));
        // Always applies; the game skips unchanged values.
        method_25344();
        method_25346();
    }

    String describe() { return "slider " + label.string(); }
}
