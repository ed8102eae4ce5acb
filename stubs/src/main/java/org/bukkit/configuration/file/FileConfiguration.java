// Stand-in for Bukkit's FileConfiguration
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's abstract class, this one reads the file and the bundled defaults in its
 * constructor and keeps both as flat dotted paths, so saving rebuilds the nested YAML.
 */
public class FileConfiguration {
	// Pfade wie Messages.Counter.10
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(File file, InputStream defaults) {
		try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
			flatten(in == null ? null : new Yaml().load(in), "", values);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		flatten(new Yaml().load(defaults), "", this.defaults);
	}

	private static void flatten(Object yaml, String path, Map<String, Object> into) {
		if (yaml instanceof Map) {
			((Map<?, ?>) yaml).forEach((key, value) -> flatten(value, path + key + ".", into));
		} else if (!path.isEmpty()) {
			into.put(path.substring(0, path.length() - 1), yaml);
		}
	}

	public String getString(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		Map<String, Object> paths = new LinkedHashMap<>(options.copyDefaults ? defaults : values);
		paths.putAll(values);
		Map<String, Object> tree = new LinkedHashMap<>();
		paths.forEach((path, value) -> {
			Map<String, Object> section = tree;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			}
			section.put(keys[keys.length - 1], value);
		});
		file.getParentFile().mkdirs();
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(dump).dump(tree, out);
		}
	}
}
