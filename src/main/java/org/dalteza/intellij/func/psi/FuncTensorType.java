/*
 * A tensor type node, an atomic type that visitType receives.
 */
package org.dalteza.intellij.func.psi;

public interface FuncTensorType extends FuncAtomicType {
}
