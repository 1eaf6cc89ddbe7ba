// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package com.mojang.blaze3d.matrix;

public class MatrixStack
{}
