// Stand-in: Fabric Loader, a class loader that applies the mixins with the real Mixin, and the mods' start.
package net.fabricmc.loader;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
    private static final String PARENT_FIRST = "(java|javax|jdk|sun|com\\.sun|org\\.spongepowered|org\\.objectweb\\.asm|com\\.google\\.(common|gson)|net\\.fabricmc\\.loader)\\..*";
    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) { super(parent); }

    public static void start() throws Exception {
        for (JsonObject mod : mods()) {
            // Requires an entrypoints object holding a main array; Fabric Loader treats both as
            // optional.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                // Each entry must be a class-name string, invoked by reflection; Fabric Loader
                // also accepts object entries naming a language adapter.
                Object initializer = Class.forName(entrypoint.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
                initializer.getClass().getMethod("onInitialize").invoke(initializer);
            }
        }
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) { mods.add(new JsonParser().parse(reader).getAsJsonObject()); }
        }
        return mods;
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        InputStream in = name.matches(PARENT_FIRST) ? null : getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) return super.loadClass(name, resolve);
        try (in) {
            byte[] bytes = transform(name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private byte[] transform(String name, byte[] bytes) throws Exception {
        if (transformer == null) {
            MixinBootstrap.init();
            for (JsonObject mod : mods()) {
                // Requires a mixins array of strings; Fabric Loader treats it as optional and also
                // accepts config objects.
                for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = ((Service) MixinService.getService()).offeredFactory().createTransformer();
        }
        return transformer.transformClassBytes(name, name, bytes);
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        IMixinTransformerFactory offeredFactory() { return getInternal(IMixinTransformerFactory.class); }

        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemClassLoader().getResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        /**
         * Each call makes a new key compared by identity, so a value is found only through that
         * same object; Fabric's service keys properties by name.
         */
        public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.getOrDefault(key, defaultValue), null); }
    }
}
