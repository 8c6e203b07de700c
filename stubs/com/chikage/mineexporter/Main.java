// MineExporter stand-in.
package com.chikage.mineexporter;

import org.apache.logging.log4j.*;

public class Main {
    public static Logger logger = LogManager.getLogger("mineexporter");
}
