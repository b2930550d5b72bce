package net.minecraft;

import java.util.function.BiConsumer;

/** Stand-in for the game's checkbox; its builder is the checkbox itself, and a click flips it and calls back. */
public class class_4286 extends class_339 {
    private boolean checked;
    private BiConsumer<class_4286, Boolean> onChange;

    public static class_4286 method_54787(class_2561 text, Object font) {
        class_4286 box = new class_4286();
        box.label = text;
        return box;
    }

    public class_4286 method_54789(int x, int y) { this.x = x; this.y = y; return this; }
    public class_4286 method_54794(boolean checked) { this.checked = checked; return this; }
    public class_4286 method_54791(BiConsumer<class_4286, Boolean> onChange) { this.onChange = onChange; return this; }

    public class_4286 method_54788() { return this; }

    void click() {
        checked = !checked;
        // A missing callback throws here; the game skips it.
        onChange.accept(this, checked);
    }

    String describe() { return "checkbox " + (checked ? "[x] " : "[ ] ") + label.string(); }
}
