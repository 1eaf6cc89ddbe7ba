// Stand-in for The One Probe API (host): plain, only what the mod calls.
package mcjty.theoneprobe.api;

public enum ProbeMode
{
	NORMAL
}
