package net.minecraft;

/** Stand-in for the game's text: a plain string. */
public record class_2561(String string) {
    public static class_2561 method_43470(String s) { return new class_2561(s); }
}
