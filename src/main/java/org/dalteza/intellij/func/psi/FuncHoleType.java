/*
 * A hole type node, one of the atomic types that visitType receives.
 */
package org.dalteza.intellij.func.psi;

public interface FuncHoleType extends FuncAtomicType {
}
