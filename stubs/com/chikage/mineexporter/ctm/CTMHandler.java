// MineExporter stand-in: reads CTM .properties from zipped packs.
package com.chikage.mineexporter.ctm;

import com.chikage.mineexporter.ctm.method.CTMMethod;

import java.io.*;
import java.util.*;
import java.util.zip.*;

import net.minecraft.client.resources.ResourcePackRepository;

public class CTMHandler {
    String ctmDir = "assets/minecraft/mcpatcher/ctm/";
    ResourcePackRepository rpRep;
    public final List<CTMMethod> methods = new ArrayList<>();

    public CTMHandler(ResourcePackRepository rpRep) {
        this.rpRep = rpRep;
        createLocationCache();
    }

    private void createLocationCache() {
        for (ResourcePackRepository.Entry pack : rpRep.func_110613_c()) {
            try (ZipFile zip = new ZipFile(new File(rpRep.func_110612_e().getParent(), ".\\resourcepacks\\" + pack.func_110515_d()))) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    int slash = name.lastIndexOf('/');
                    if (name.startsWith(ctmDir) && name.endsWith(".properties")) {
                        putMethod(createCTMProperty(zip.getInputStream(entry), name.substring(17, slash), name.substring(slash + 1, name.length() - 11)));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void putMethod(CTMMethod method) {
        methods.add(method);
    }

    private CTMMethod createCTMProperty(InputStream stream, String path, String propertyName) throws IOException {
        Properties properties = new Properties();
        properties.load(stream);
        String method = properties.getProperty("method");
        if (method == null) {
            throw new IOException("no method");
        }
        return new CTMMethod(method, path, propertyName);
    }
}
