// LaunchWrapper stand-in: runs the transformers Mixin registers.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;

import java.io.*;
import java.util.*;

public class LaunchClassLoader extends ClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private Map<String, Class<?>> cachedClasses = new HashMap<>();

    LaunchClassLoader() {
        super(Launch.class.getClassLoader());
    }

    public void registerTransformer(String className) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) loadClass(className).newInstance());
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public List<?> getSources() {
        return new ArrayList<>();
    }

    public byte[] getClassBytes(String name) throws IOException {
        InputStream stream = getResourceAsStream(name.replace('.', '/') + ".class");
        return stream == null ? null : ByteStreams.toByteArray(stream);
    }

    /**
     * LaunchWrapper records this prefix so matching classes load from the parent loader, but this
     * body ignores it.
     */
    public void addClassLoaderExclusion(String toExclude) {
    }

    byte[] runTransformers(String name, byte[] basicClass) {
        for (IClassTransformer transformer : transformers) {
            basicClass = transformer.transform(name, name, basicClass);
        }
        return basicClass;
    }
}
