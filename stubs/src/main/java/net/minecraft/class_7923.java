package net.minecraft;

/** Stand-in for the game's registries: field_41178, the items, gives an item's id. */
public class class_7923 {
    public static final class_7923 field_41178 = new class_7923();

    public class_2960 method_10221(class_1802 item) { return item.id(); }
}
