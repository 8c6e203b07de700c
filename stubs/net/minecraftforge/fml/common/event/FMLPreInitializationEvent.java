// Forge stand-in.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.*;

public class FMLPreInitializationEvent {
    public Logger getModLog() {
        // Forge names this logger by mod id, but here the name comes from this class.
        return LogManager.getLogger();
    }
}
