/*
 * Gives MixinBooter the mixin config file to apply as a late mixin, once mod classes can be
 * loaded.
 */
package io.zalrono.mexppatcher;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

public class MexpPatcherMixins implements ILateMixinLoader {
    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins.mexppatcher.json");
    }
}
