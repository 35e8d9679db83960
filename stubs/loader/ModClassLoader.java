// Stand-in for Fabric Loader: the system class loader, applying the mixins to game and mod classes.
package loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModClassLoader extends ClassLoader {
	private IMixinTransformer transformer;

	public ModClassLoader(ClassLoader parent) { super(parent); }

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("dev.drasafen.")) {
			return super.loadClass(name, resolve);
		}
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) {
			return loaded;
		}
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private IMixinTransformer transformer() throws IOException {
		if (transformer == null) {
			MixinBootstrap.init();
			try (Reader in = new InputStreamReader(getResourceAsStream("fabric.mod.json"))) {
				for (JsonElement config : new Gson().fromJson(in, JsonObject.class).getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
			// Set after init, or the client mixins are skipped.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			transformer = ((Service) MixinService.getService()).createTransformer();
			// MixinExtras needs the transformer.
			MixinExtrasBootstrap.init();
		}
		return transformer;
	}

	// Named in META-INF/services.
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private record Key(String name) implements IPropertyKey {
		}

		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

		// No mixin applies before the DEFAULT phase.
		@Override
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }

		public String getName() { return "drasafen stand-in host"; }

		public boolean isValid() { return true; }

		/**
		 * No class provider is offered, unlike Fabric Loader's Mixin service, which supplies one.
		 */
		public IClassProvider getClassProvider() { return null; }

		public IClassBytecodeProvider getBytecodeProvider() { return this; }

		public ITransformerProvider getTransformerProvider() { return null; }

		public IClassTracker getClassTracker() { return null; }

		public IMixinAuditTrail getAuditTrail() { return null; }

		public Collection<String> getPlatformAgents() { return List.of(); }

		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

		public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }

		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

		/**
		 * runTransformers is ignored here, so the node always comes from the unmodified class
		 * file, whereas Fabric Loader's service can hand back transformed bytes when it is true.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }

		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }

		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.getOrDefault(key, defaultValue), null); }
	}
}
