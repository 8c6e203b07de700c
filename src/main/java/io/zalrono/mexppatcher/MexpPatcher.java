/*
 * Forge mod entry point that stores the mod logger during pre-init and keeps the running server
 * from the starting event until the stopped event. The constructor registers the instance on the
 * Forge event bus, which is what lets the subscribed config handler receive GUI change events.
 * When this mod's config changes, the handler re-syncs it from the annotated config class.
 */
package io.zalrono.mexppatcher;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.Logger;

@Mod(
        modid = MexpPatcher.MODID,
        name = MexpPatcher.NAME,
        version = MexpPatcher.VERSION
)
public class MexpPatcher {

    public static final String MODID = "mexppatcher";
    public static final String NAME = "MEXPPatcher";
    public static final String VERSION = "1.0.1";

    public MinecraftServer server;
    /**
     * Static and set only in preInit, so getLogger returns null before that event fires.
     */
    private static Logger logger;

    public MexpPatcher(){
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        logger = event.getModLog();
    }

    @Mod.EventHandler
    public void onServerStart(FMLServerStartingEvent event)
    {
        server = event.getServer();
    }

    @Mod.EventHandler
    public void onServerStopped(FMLServerStoppedEvent event)
    {
        // Cleared so that code reading this field after shutdown sees null rather than a stopped
        // server.
        server = null;
    }

    @SubscribeEvent
    public void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event)
    {
        // Config change events are posted for every mod, so only this mod's ID triggers a sync.
        if (event.getModID().equals(MexpPatcher.MODID))
        {
            ConfigManager.sync(MexpPatcher.MODID, Config.Type.INSTANCE);
        }
    }

    public static Logger getLogger() {
        return logger;
    }
}
