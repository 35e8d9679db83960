// Stand-in for Fabric Loader's class loading: made the JVM's system class loader, it defines the
// game's and the mod's classes itself, passing their bytes through the Mixin transformer. The mixin
// configs are those that fabric.mod.json names.
package loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class ModClassLoader extends ClassLoader {
	private IMixinTransformer transformer;
	private boolean booting;

	public ModClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("dev.drasafen.")) {
			return super.loadClass(name, resolve);
		}
		synchronized (this.getClassLoadingLock(name)) {
			Class<?> loaded = this.findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = readClass(name);
				loaded = this.defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	}

	private byte[] readClass(String name) throws ClassNotFoundException {
		try (InputStream in = this.getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return this.transformer().transformClassBytes(name, name, in.readAllBytes());
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private synchronized IMixinTransformer transformer() throws IOException {
		if (this.transformer == null && !this.booting) {
			this.booting = true;
			MixinBootstrap.init();
			try (InputStream in = this.getParent().getResourceAsStream("fabric.mod.json")) {
				JsonObject mod = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
				for (JsonElement config : mod.getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
			// Set after init, or the client mixins are skipped.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			MixinHostService service = (MixinHostService) MixinService.getService();
			this.transformer = service.createTransformer();
			// Needs the transformer to exist already.
			MixinExtrasBootstrap.init();
			// Without the DEFAULT phase no mixin applies.
			service.startDefaultPhase();
		}
		return this.transformer;
	}
}
