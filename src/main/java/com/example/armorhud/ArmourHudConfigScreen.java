/*
 * Settings screen that edits config fields in place: two sliders map field_22789 and field_22790
 * onto hudX and hudY, four checkboxes set the slot flags, and buttons flip orientation and
 * percentage display or zero the position. Widgets are built in method_25426 from the object
 * ArmourHudConfig.get() returns, and ArmourHudConfig.save() runs only when Done is pressed or
 * method_25419 fires, each then returning to parent.
 */
package com.example.armorhud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ArmourHudConfigScreen extends class_437 {

    private final class_437 parent;
    private ArmourHudConfig cfg;

    public ArmourHudConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Armour HUD Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        cfg = ArmourHudConfig.get();
        int cx = this.field_22789 / 2;
        int y  = 50;
        int bw = 200;

        // HUD X
        int maxX = Math.max(this.field_22789, 1);
        this.method_37063(new class_357(cx - bw/2, y, bw, 20,
                class_2561.method_43470("HUD X: " + cfg.hudX), (double)cfg.hudX / maxX) {
            // The label and method_25344 both compute (int)(field_22753 * maxX), so the text shows
            // exactly the value stored; at the left end that is 0, which render treats as
            // automatic.
            @Override protected void method_25346() { method_25355(class_2561.method_43470("HUD X: " + (int)(field_22753 * maxX))); }
            @Override protected void method_25344()  { cfg.hudX = (int)(field_22753 * maxX); }
        });
        y += 24;

        // HUD Y
        int maxY = Math.max(this.field_22790, 1);
        this.method_37063(new class_357(cx - bw/2, y, bw, 20,
                class_2561.method_43470("HUD Y: " + cfg.hudY), (double)cfg.hudY / maxY) {
            @Override protected void method_25346() { method_25355(class_2561.method_43470("HUD Y: " + (int)(field_22753 * maxY))); }
            @Override protected void method_25344()  { cfg.hudY = (int)(field_22753 * maxY); }
        });
        y += 30;

        // Each checkbox starts from its flag and its callback writes the new state straight back
        // into cfg.
        this.method_37063(class_4286.method_54787(class_2561.method_43470("Show Helmet"), field_22793)
                .method_54789(cx - bw/2, y).method_54794(cfg.showHelmet).method_54791((box,val) -> cfg.showHelmet=val).method_54788());
        y += 22;
        this.method_37063(class_4286.method_54787(class_2561.method_43470("Show Chestplate"), field_22793)
                .method_54789(cx - bw/2, y).method_54794(cfg.showChest).method_54791((box,val) -> cfg.showChest=val).method_54788());
        y += 22;
        this.method_37063(class_4286.method_54787(class_2561.method_43470("Show Leggings"), field_22793)
                .method_54789(cx - bw/2, y).method_54794(cfg.showLegs).method_54791((box,val) -> cfg.showLegs=val).method_54788());
        y += 22;
        this.method_37063(class_4286.method_54787(class_2561.method_43470("Show Boots"), field_22793)
                .method_54789(cx - bw/2, y).method_54794(cfg.showBoots).method_54791((box,val) -> cfg.showBoots=val).method_54788());
        y += 30;

        // Orientation toggle
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Orientation: " + (cfg.portrait ? "Portrait" : "Landscape")), btn -> {
                    // Flip first, then relabel from the new value so the button text matches the
                    // state.
                    cfg.portrait = !cfg.portrait;
                    btn.method_25355(class_2561.method_43470("Orientation: " + (cfg.portrait ? "Portrait" : "Landscape")));
                }).method_46434(cx - bw/2, y, bw, 20).method_46431());
        y += 24;

        // Durability % toggle
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Durability %: " + (cfg.showPercentage ? "On" : "Off")), btn -> {
                    cfg.showPercentage = !cfg.showPercentage;
                    btn.method_25355(class_2561.method_43470("Durability %: " + (cfg.showPercentage ? "On" : "Off")));
                }).method_46434(cx - bw/2, y, bw, 20).method_46431());
        y += 24;

        // Reset button
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Reset Position"), btn -> {
                    // Both coordinates go to 0, the value render reads as automatic placement,
                    // before method_41843 is called.
                    cfg.hudX = 0; cfg.hudY = 0;
                    this.method_41843();
                }).method_46434(cx - bw/2, y, bw, 20).method_46431());

        // Done button — always saves then goes back
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Done"), btn -> {
                    ArmourHudConfig.save();
                    // Done sits at field_22790 - 30, apart from the stacked controls, and saves
                    // before returning to parent.
                    this.field_22787.method_1507(parent);
                }).method_46434(cx - bw/2, this.field_22790 - 30, bw, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        super.method_25394(ctx, mx, my, delta);
        ctx.method_25300(this.field_22793, "Armour HUD Settings", this.field_22789 / 2, 20, 0xFFFFFFFF);
        // The hint is placed 110 pixels left of centre by hand, not centred like the title.
        ctx.method_51433(this.field_22793,
                "\u00a77Set X/Y to 0 to auto-position left of offhand",
                this.field_22789 / 2 - 110, 35, 0xFFA0A0A0, false);
    }

    // Called when pressing Escape or the close button — save and go back
    @Override
    public void method_25419() {
        // Same save-and-return as Done, so closing this way still keeps the edits.
        ArmourHudConfig.save();
        this.field_22787.method_1507(parent);
    }
}
