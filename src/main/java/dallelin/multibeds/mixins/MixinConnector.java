/*
 * Registers the mixins.multibeds.json configuration with Mixin when the connector is invoked, so
 * the mod's mixins get applied.
 */
package dallelin.multibeds.mixins;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.connect.IMixinConnector;

public class MixinConnector implements IMixinConnector
{
	@Override
	public void connect()
	{
		Mixins.addConfigurations("mixins.multibeds.json");
	}
}
