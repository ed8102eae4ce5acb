// Stand-in for Bukkit's BukkitScheduler
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long start = tick + delay;
		tasks.add(() -> {
			if (tick >= start && (tick - start) % period == 0) {
				task.run();
			}
		});
		return tasks.size();
	}

	public void tick() {
		for (int i = 0; i < tasks.size(); i++) {
			tasks.get(i).run();
		}
		tick++;
	}
}
