package net.minecraft;

/** Stand-in for the game's items: an item is its id here. */
public record class_1802(class_2960 id) {
    public static final class_1802 field_20391 = new class_1802(new class_2960("minecraft:stone"));
}
