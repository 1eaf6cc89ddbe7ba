// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package com.mojang.datafixers.util;

import java.util.Objects;

public class Pair<F, S>
{
	private final F first;
	private final S second;

	public Pair(F first, S second)
	{
		this.first = first;
		this.second = second;
	}

	public static <F, S> Pair<F, S> of(F first, S second)
	{
		return new Pair<>(first, second);
	}

	public F getFirst()
	{
		return first;
	}

	public S getSecond()
	{
		return second;
	}

	public boolean equals(Object o)
	{
		return o instanceof Pair && Objects.equals(first, ((Pair<?, ?>) o).first) && Objects.equals(second, ((Pair<?, ?>) o).second);
	}

	public int hashCode()
	{
		return Objects.hash(first, second);
	}
}
