// LaunchWrapper stand-in: loads the late mixins as MixinBooter does, then starts the mod.
package net.minecraft.launchwrapper;

import com.chikage.mineexporter.ctm.CTMHandler;
import io.zalrono.mexppatcher.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

import zone.rong.mixinbooter.ILateMixinLoader;

public class Launch {
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
    public static Map<String, Object> blackboard = new HashMap<>();

    public static void loadLateMixins(ILateMixinLoader loader) throws ReflectiveOperationException {
        MixinBootstrap.init();
        loader.getMixinConfigs().forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // LaunchWrapper applies transformers in LaunchClassLoader as it defines classes, but here
        // a Java agent passes every class loaded afterwards, from any loader, through them.
        ByteBuddyAgent.install().addTransformer((l, name, c, d, bytes) -> classLoader.runTransformers(name.replace('/', '.'), bytes));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        loadLateMixins(new MexpPatcherMixins());
        new MexpPatcher().preInit(new FMLPreInitializationEvent());
        new CTMHandler(new ResourcePackRepository(new File(args[0], "resourcepacks"))).methods.forEach(System.out::println);
    }
}
