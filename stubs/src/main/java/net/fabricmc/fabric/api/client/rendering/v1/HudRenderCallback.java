package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

/** Stand-in for Fabric API's HUD event: the game calls every registered listener once a frame. */
public interface HudRenderCallback {
    Event EVENT = new Event();

    void onHudRender(class_332 drawContext, float tickDelta);

    final class Event {
        public final List<HudRenderCallback> listeners = new ArrayList<>();

        public void register(HudRenderCallback listener) { listeners.add(listener); }
    }
}
