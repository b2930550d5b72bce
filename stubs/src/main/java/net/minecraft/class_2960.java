package net.minecraft;

/** Stand-in for the game's namespaced id. */
public record class_2960(String id) {}
