// Stands in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double nextGaussian();

    static RandomSource create() {
        return new Random()::nextGaussian;
    }
}
