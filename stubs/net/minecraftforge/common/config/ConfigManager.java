// Forge stand-in: keeps the mod ids it syncs.
package net.minecraftforge.common.config;

import java.util.*;

public class ConfigManager {
    public static final List<String> synced = new ArrayList<>();

    public static void sync(String modid, Config.Type type) {
        synced.add(modid);
    }
}
