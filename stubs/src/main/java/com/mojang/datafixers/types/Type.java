// Stands in for DFU's data fixer Type, which block entity types take (always null here).
package com.mojang.datafixers.types;

public interface Type<A> {
}
