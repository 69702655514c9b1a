// Stand-in for Minecraft's NoiseGeneratorSimplex (host stand-in, not Minecraft): seeded 2D simplex noise in -1..1.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorSimplex {
    private static final double F = (Math.sqrt(3) - 1) / 2, G = (3 - Math.sqrt(3)) / 6;
    private static final int[][] GRAD = {{1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}};
    /** A shuffle of 0..255, written twice so that sums of two entries stay in range. */
    private final int[] perm = new int[512];

    public NoiseGeneratorSimplex(Random random) {
        for (int i = 0; i < 256; i++) perm[i] = i;
        for (int i = 255; i > 0; i--) {
            int j = random.nextInt(i + 1), t = perm[i];
            perm[i] = perm[j];
            perm[j] = t;
        }
        System.arraycopy(perm, 0, perm, 256, 256);
    }

    /** Noise at (x, y): the three corners of the skewed triangle holding the point, each fading with distance. */
    public double func_151605_a(double x, double y) {
        double s = (x + y) * F;
        int i = (int) Math.floor(x + s), j = (int) Math.floor(y + s);
        double t = (i + j) * G, x0 = x - i + t, y0 = y - j + t;
        int i1 = x0 > y0 ? 1 : 0, j1 = 1 - i1, a = i & 255, b = j & 255;
        double n = corner(perm[a + perm[b]], x0, y0)
                + corner(perm[a + i1 + perm[b + j1]], x0 - i1 + G, y0 - j1 + G)
                + corner(perm[a + 1 + perm[b + 1]], x0 - 1 + 2 * G, y0 - 1 + 2 * G);
        return Math.max(-1, Math.min(1, 70 * n));
    }

    private static double corner(int hash, double x, double y) {
        double f = 0.5 - x * x - y * y;
        if (f <= 0) return 0;
        int[] g = GRAD[hash & 7];
        return f * f * f * f * (g[0] * x + g[1] * y);
    }
}
