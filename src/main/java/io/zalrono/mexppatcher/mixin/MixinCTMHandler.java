/*
 * Patches the exporter's CTMHandler so that its location cache can be built on any OS and also
 * includes resource packs stored as folders. One hook rewrites the backslash path constant to the
 * platform separator. The other runs at the end of createLocationCache and checks each repository
 * entry that is a directory. Inside such a pack it walks the ctmDir tree for .properties files and
 * registers each one through the shadowed createCTMProperty and putMethod. A failure on one file
 * is logged, and the walk moves on to the next file.
 */
package io.zalrono.mexppatcher.mixin;

import com.chikage.mineexporter.Main;
import com.chikage.mineexporter.ctm.CTMHandler;
import com.chikage.mineexporter.ctm.method.CTMMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.client.resources.ResourcePackRepository;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CTMHandler.class, remap = false)
public abstract class MixinCTMHandler {

    /**
     * Used both as a filesystem path, after its slashes are normalised, and as the prefix of
     * slash-separated entry names.
     */
    @Shadow String ctmDir;
    @Shadow ResourcePackRepository rpRep;

    @Shadow private void putMethod(CTMMethod method){}
    @Shadow private CTMMethod createCTMProperty(InputStream stream, String path, String propertyName) throws IOException {
        return null;
    }

    // Make the hardcoded Windows-style resource pack path work on every OS
    @ModifyConstant(method = "createLocationCache()V", constant = @Constant(stringValue = ".\\resourcepacks\\"), remap = false)
    public String replaceReverseSlashes(String orig){
        return orig.replace('\\', File.separatorChar);
    }

    // Also load CTM properties from resource packs that are plain folders
    @Inject(method = "createLocationCache()V", at = @At("TAIL"), remap = false)
    public void scanFolderResourcePacks(CallbackInfo ci){
        // Pack entry names are resolved against this directory to locate each pack on disk.
        File resourcePacksDir = rpRep.func_110612_e();
        for(ResourcePackRepository.Entry pack : rpRep.func_110613_c()){
            String packName = pack.func_110515_d();
            Path filePath = resourcePacksDir.toPath().resolve(packName);
            File file = filePath.toFile();
            if(file.isDirectory()){

                // Both slash kinds are mapped to the platform separator so that resolve builds a
                // valid path on any OS.
                String ctmDirOs = ctmDir.replace('/', File.separatorChar).replace('\\', File.separatorChar);
                Path ctmPath = filePath.resolve(ctmDirOs);
                if (Files.exists(ctmPath)) {
                    try {
                        Files.walk(ctmPath)
                                .filter(path -> path.toString().endsWith(".properties"))
                                .forEach((path) -> {
                                    // Rebuilds a slash-separated entry name under ctmDir; for
                                    // example, with ctmDir "a/b/" and a file at c/d.properties
                                    // below it, the result is "a/b/c/d.properties".
                                    String entryName = ctmDir + ctmPath.relativize(path).toString().replace(File.separatorChar, '/');

                                    // strip the ".properties" extension
                                    String name = entryName.substring(0, entryName.length() - 11);
                                    // Drops the first two segments and the last one, so for
                                    // "a/b/c/d" the split gives [a,b,c,d], subList(2,3) gives [c],
                                    // and the result is "c".
                                    String directoryPath = String.join("/", Arrays.asList(name.split("/")).subList(2, name.split("/").length - 1));
                                    // The last segment is the property name, "d" in the example
                                    // above.
                                    String propertyName = name.split("/")[name.split("/").length - 1];

                                    // Try-with-resources closes the file stream whether or not
                                    // parsing succeeds.
                                    try (InputStream fis = new FileInputStream(path.toFile())) {
                                        CTMMethod method = createCTMProperty(fis,
                                                directoryPath,
                                                propertyName);

                                        putMethod(method);
                                    } catch (Exception e) {
                                        // Any exception from parsing or registering is logged
                                        // here, so the remaining files are still processed.
                                        Main.logger.error("failed to create CTMProperty: " + name);
                                        e.printStackTrace();
                                    }
                                });

                    } catch (IOException e) {
                        // An I/O error from walking one pack prints a stack trace, and the loop
                        // continues with the next pack.
                        e.printStackTrace();
                    }
                }

            }

        }

    }

}
