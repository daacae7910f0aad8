/*
 * An expression node holding a list of child expressions.
 */
package org.dalteza.intellij.func.psi;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface FuncVarExpression extends FuncExpression {

  @NotNull
  List<FuncExpression> getExpressionList();

}
