// Stand-in for NeoForge's IEventBus: the mod bus handed to the mod's constructor.
package net.neoforged.bus.api;

/**
 * Has no methods, unlike NeoForge's, so an empty anonymous class implements it.
 */
public interface IEventBus {
}
