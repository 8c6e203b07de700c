/*
 * Runs one MexpPatcher through server start and stop, checking its server field is set and then
 * cleared. It then sends config-change events and checks ConfigManager.synced, the list sync
 * appends to, so that only the id mexppatcher is synced.
 */
package io.zalrono.mexppatcher;

import static java.util.Collections.*;
import static org.junit.Assert.*;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;

import org.junit.Test;

public class MexpPatcherTest {
    @Test
    public void tracksTheServerAndSyncsOnlyItsOwnConfig() {
        MexpPatcher mod = new MexpPatcher();
        mod.onServerStart(new FMLServerStartingEvent(new MinecraftServer()));
        assertNotNull(mod.server);
        mod.onServerStopped(new FMLServerStoppedEvent());
        assertNull(mod.server);
        mod.onConfigChangedEvent(new OnConfigChangedEvent("othermod"));
        // synced is static and never emptied, so this check needs that nothing else in the same
        // JVM has synced earlier.
        assertEquals(emptyList(), ConfigManager.synced);
        mod.onConfigChangedEvent(new OnConfigChangedEvent("mexppatcher"));
        assertEquals(singletonList("mexppatcher"), ConfigManager.synced);
    }
}
