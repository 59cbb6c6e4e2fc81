// Stand-in for Forge 43.
package net.minecraftforge.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static String loadedModId;

	/** Loads the mod whose mods.toml is on the classpath, once, as a client with its own server; gives its id. */
	public static synchronized String load() throws Exception {
		if (loadedModId != null)
			return loadedModId;
		URL toml = ModLoader.class.getClassLoader().getResource(MODS_TOML);
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
				.matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + toml);
		String url = toml.toString();
		String root = url.startsWith("jar:") ? url.substring(4, url.indexOf("!/")) : url.substring(0, url.length() - MODS_TOML.length());
		Minecraft minecraft = new Minecraft();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try (ScanResult scan = new ClassGraph().overrideClasspath(root).enableAnnotationInfo().scan()) {
			Class<?> modClass = null;
			for (Class<?> candidate : classes(scan, Mod.class))
				if (candidate.getAnnotation(Mod.class).value().equals(modId.group(1)))
					modClass = candidate;
			if (modClass == null)
				throw new IllegalStateException("No @Mod class for " + modId.group(1));
			modClass.getDeclaredConstructor().newInstance();
			for (Class<?> subscriber : classes(scan, Mod.EventBusSubscriber.class)) {
				boolean modEvents = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
				(modEvents ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		}
		// Only these three registries get a RegisterEvent; Forge posts one for each of its
		// registries.
		for (IForgeRegistry<?> registry : List.<IForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(registry));
		// Setup events run here on the calling thread; Forge dispatches them to mods in parallel.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(minecraft.keyMappings));
		modBus.post(new RegisterColorHandlersEvent.Item(minecraft.itemColors));
		return loadedModId = modId.group(1);
	}

	private static List<Class<?>> classes(ScanResult scan, Class<? extends Annotation> annotation) throws ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		for (String name : scan.getClassesWithAnnotation(annotation).getNames())
			classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
		return classes;
	}
}
