// Stand-in for Paper.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import org.bukkit.event.*;

public class PluginManager extends java.util.ArrayList<Listener> {
	public void registerEvents(Listener listener, Object plugin) { add(listener); }

	public void callEvent(Object event) {
		for (Listener listener : this)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.setAccessible(true);
						method.invoke(listener,event);
					} catch (Exception e) {
						// Bukkit logs handler exceptions instead of rethrowing them.
						throw new RuntimeException(e);
					}
	}
}
