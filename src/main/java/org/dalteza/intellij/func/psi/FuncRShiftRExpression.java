/*
 * An expression node for RSHIFTR, routed through visitRShiftRExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncRShiftRExpression extends FuncExpression {
}
