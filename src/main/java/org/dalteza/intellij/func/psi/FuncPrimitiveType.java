/*
 * A primitive type node, an atomic type that visitType receives.
 */
package org.dalteza.intellij.func.psi;

public interface FuncPrimitiveType extends FuncAtomicType {
}
