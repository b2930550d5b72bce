package net.minecraft;

/** Stand-in for the game's widget: a label at a place; a click does nothing unless the widget says so. */
public abstract class class_339 {
    int x, y;
    class_2561 label;

    public void method_25355(class_2561 text) { label = text; }
    void click() {}
    abstract String describe();
}
