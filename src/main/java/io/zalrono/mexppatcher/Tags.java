/*
 * Non-instantiable holder of the mod ID, name and version string constants.
 */
package io.zalrono.mexppatcher;

public class Tags {

    public static final String MOD_ID = "mexppatcher";
    public static final String MOD_NAME = "MEXPPatcher";
    public static final String VERSION = "1.0.1";

    private Tags() {}
}
