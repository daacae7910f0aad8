/*
 * A map type node; it extends FuncType directly, not FuncAtomicType.
 */
package org.dalteza.intellij.func.psi;

public interface FuncMapType extends FuncType {
}
