// Stand-in for Forge 43.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
