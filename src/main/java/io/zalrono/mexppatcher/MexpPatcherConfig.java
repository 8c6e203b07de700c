/*
 * Forge annotation config for this mod's general category, whose static fields ConfigManager.sync
 * refreshes after GUI edits.
 */
package io.zalrono.mexppatcher;

import net.minecraftforge.common.config.Config;

@Config(modid = MexpPatcher.MODID,type = Config.Type.INSTANCE,category = "general")
public class MexpPatcherConfig {
    @Config.Comment("Example")
    @Config.LangKey("config.mexppatcher.example.name")
    public static boolean example = true;
}
