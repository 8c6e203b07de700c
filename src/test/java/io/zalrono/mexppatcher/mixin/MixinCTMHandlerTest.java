/*
 * Applies the mod's late mixins, then builds a CTMHandler over the test resource pack folder and
 * checks the exact ordered list of CTM methods it collected.
 */
package io.zalrono.mexppatcher.mixin;

import static org.junit.Assert.assertEquals;

import com.chikage.mineexporter.ctm.CTMHandler;
import io.zalrono.mexppatcher.MexpPatcherMixins;

import java.io.File;

import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class MixinCTMHandlerTest {
    @Test
    public void readsZippedAndFolderPacksAndSkipsBrokenOnes() throws Exception {
        // Must run before CTMHandler is first used, because the agent transformer only rewrites
        // classes loaded after it is installed.
        Launch.loadLateMixins(new MexpPatcherMixins());
        CTMHandler handler = new CTMHandler(new ResourcePackRepository(new File("src/test/resources/game/resourcepacks")));
        assertEquals("[ctm mcpatcher/ctm/glass/clear, horizontal mcpatcher/ctm/wood/nested/oak]", handler.methods.toString());
    }
}
