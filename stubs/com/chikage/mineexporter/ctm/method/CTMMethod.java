// MineExporter stand-in: what one CTM .properties names.
package com.chikage.mineexporter.ctm.method;

public class CTMMethod {
    private final String method, directoryPath, propertyName;

    public CTMMethod(String method, String directoryPath, String propertyName) {
        this.method = method;
        this.directoryPath = directoryPath;
        this.propertyName = propertyName;
    }

    @Override
    public String toString() {
        return method + " " + directoryPath + "/" + propertyName;
    }
}
