/*
 * Represents an equality expression built from the == token and its operand expressions, read
 * straight from the node's direct children.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncEqExpression;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncEqExpressionImpl extends FuncExpressionImpl implements FuncEqExpression {

    public FuncEqExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull FuncVisitor visitor) {
        visitor.visitEqExpression(this);
    }

    /**
     * Uses double dispatch: Func visitors go to visitEqExpression and all others to the generic
     * path.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Returns every direct FuncExpression child in source order, so for a == b the list is [a, b].
     * With missing operands the list is shorter, and it is empty rather than null when none exist.
     */
    @Override
    @NotNull
    public List<FuncExpression> getExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
    }

    @Override
    @NotNull
    public PsiElement getEqeq() {
        return notNullChild(findChildByType(FuncElementTypes.EQEQ));
    }
}
