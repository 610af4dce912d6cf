// Stands in for DFU's Codec: a type token only, the stand-in saves nothing through codecs.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    default Codec<List<A>> listOf() {
        // Gives a codec that does nothing, unlike DFU, whose listOf encodes and decodes lists.
        return new Codec<>() {};
    }
}
