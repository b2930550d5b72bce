package net.minecraft;

/** Stand-in for the game's item stack: an item id, its max damage (0: not damageable) and its damage. */
public record class_1799(String id, int max, int damage) {
    public static final class_1799 EMPTY = new class_1799("minecraft:air", 0, 0);

    public boolean method_7960() { return id.equals(EMPTY.id); }
    public boolean method_7963() { return max > 0; }
    public int method_7936() { return max; }
    public int method_7919() { return damage; }
}
