package net.fabricmc.api;

/** Stand-in for Fabric Loader's side marker; the stand-in game is a client and reads nothing from it. */
public @interface Environment {
    EnvType value();
}
