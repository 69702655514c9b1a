// Stand-in for Minecraft's NoiseGeneratorPerlin (host stand-in, not Minecraft): octaves of simplex noise summed.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin {
    private final NoiseGeneratorSimplex[] octaves;

    public NoiseGeneratorPerlin(Random random, int levels) {
        octaves = new NoiseGeneratorSimplex[levels];
        for (int i = 0; i < levels; i++) octaves[i] = new NoiseGeneratorSimplex(random);
    }

    /** Octave i counts 2^i times as much at 1/2^i the frequency, so the sum lies in -(2^levels - 1)..2^levels - 1. */
    public double func_151601_a(double x, double y) {
        double sum = 0;
        for (int i = 0; i < octaves.length; i++) sum += (1 << i) * octaves[i].func_151605_a(x / (1 << i), y / (1 << i));
        return sum;
    }
}
