package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's screen: keeps its widgets in order; drawing writes each widget's label. */
public abstract class class_437 {
    protected class_310 field_22787;
    protected int field_22789, field_22790;
    protected Object field_22793;
    final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {}

    // The game calls this when the screen opens, with the window's size.
    void setup(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        method_41843();
    }

    protected abstract void method_25426();
    protected void method_37063(class_339 widget) { widgets.add(widget); }

    protected void method_41843() {
        widgets.clear();
        method_25426();
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) ctx.draw(widget.describe(), widget.x, widget.y);
    }

    public void method_25419() { field_22787.method_1507(null); }
}
