// Stands in for DFU's MapCodec: a type token only, the stand-in saves nothing through codecs.
package com.mojang.serialization;

public interface MapCodec<A> {
}
