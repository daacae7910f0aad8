package org.dalteza.intellij.func.psi;

/**
 * A type that is not a map type: primitive, hole, named, tensor or tuple.
 */
public interface FuncAtomicType extends FuncType {
}
