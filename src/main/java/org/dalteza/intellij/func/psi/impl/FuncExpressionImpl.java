/*
 * Shared base for Func expression nodes, whose accept sends Func visitors to the generic
 * visitExpression. Subclasses such as the dot and equality expressions override the FuncVisitor
 * overload so that it calls their own visit method instead.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public abstract class FuncExpressionImpl extends ASTWrapperPsiElement implements FuncExpression {

    public FuncExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull FuncVisitor visitor) {
        visitor.visitExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
        else super.accept(visitor);
    }
}
