// Minecraft stand-in: each file or folder in the folder is a selected pack.
package net.minecraft.client.resources;

import java.io.File;
import java.util.*;
import java.util.stream.Collectors;

public class ResourcePackRepository {
    private final File dir;

    public ResourcePackRepository(File dir) {
        this.dir = dir;
    }

    public File func_110612_e() {
        return dir;
    }

    public List<Entry> func_110613_c() {
        // Unlike Minecraft's list of selected packs, this list follows File.list order, which Java
        // leaves unspecified.
        return Arrays.stream(dir.list()).map(Entry::new).collect(Collectors.toList());
    }

    public static class Entry {
        private final String name;

        Entry(String name) {
            this.name = name;
        }

        public String func_110515_d() {
            return name;
        }
    }
}
