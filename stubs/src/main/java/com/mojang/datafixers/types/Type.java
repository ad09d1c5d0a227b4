// Stand-in for the host's data fixer library: the data type a tile entity type can be checked
// against when saved data is upgraded; the stand-in upgrades nothing.
package com.mojang.datafixers.types;

/**
 * Has no members, unlike the library's Type.
 */
public abstract class Type<A> {
}
