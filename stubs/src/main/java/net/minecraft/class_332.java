/*
 * Draws nothing, unlike the game: each call only appends a line with the posed position and x
 * scale.
 */
package net.minecraft;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/** Stand-in for the game's draw context: renders nothing, writes each draw down as a line, placed and scaled by the pose. */
public class class_332 {
    final StringBuilder drawn = new StringBuilder();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() { return pose; }

    void draw(String what, int x, int y) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        drawn.append(String.format("%s at %s,%s scale %s%n", what, at.x, at.y, pose.m00));
    }

    public void method_51427(class_1799 stack, int x, int y) { draw("item " + stack.id(), x, y); }
    public void method_51431(Object font, class_1799 stack, int x, int y) { draw("overlay " + stack.id(), x, y); }

    public void method_51433(Object font, String text, int x, int y, int colour, boolean shadow) {
        draw("text \"" + text + "\" colour " + Integer.toHexString(colour) + (shadow ? " shadow" : ""), x, y);
    }

    public void method_25300(Object font, String text, int x, int y, int colour) {
        draw("centred text \"" + text + "\" colour " + Integer.toHexString(colour) + " shadow", x, y);
    }
}
