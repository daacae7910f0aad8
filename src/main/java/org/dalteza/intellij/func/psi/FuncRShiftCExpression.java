/*
 * An expression node for RSHIFTC, routed through visitRShiftCExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncRShiftCExpression extends FuncExpression {
}
