/*
 * An expression node for RSHIFT, routed through visitRShiftExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncRShiftExpression extends FuncExpression {
}
