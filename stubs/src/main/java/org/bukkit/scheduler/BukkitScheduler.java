// Stand-in for Bukkit's BukkitScheduler
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	// je Task: naechster Tick und Periode
	private final List<long[]> times = new ArrayList<>();
	private long tick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] {tick + delay, period});
		return tasks.size();
	}

	public void tick() {
		for (int i = 0; i < tasks.size(); i++) {
			if (times.get(i)[0] == tick) {
				times.get(i)[0] += times.get(i)[1];
				tasks.get(i).run();
			}
		}
		tick++;
	}
}
