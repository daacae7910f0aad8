/*
 * Represents a dot expression whose three parts, an expression, a method call and the dot token,
 * are each fetched from the node's direct children. Every getter is non-null and passes its lookup
 * through notNullChild, so the contract is that all three parts are present.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncDotExpression;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncMethodCall;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncDotExpressionImpl extends FuncExpressionImpl implements FuncDotExpression {

    public FuncDotExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull FuncVisitor visitor) {
        visitor.visitDotExpression(this);
    }

    /**
     * Dispatches to visitDotExpression for Func visitors, while other visitors get the superclass
     * behaviour.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Takes the first direct FuncExpression child in source order, so any later expression
     * children are not returned here.
     */
    @Override
    @NotNull
    public FuncExpression getExpression() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, FuncExpression.class));
    }

    @Override
    @NotNull
    public FuncMethodCall getMethodCall() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, FuncMethodCall.class));
    }

    @Override
    @NotNull
    public PsiElement getDot() {
        return notNullChild(findChildByType(FuncElementTypes.DOT));
    }
}
