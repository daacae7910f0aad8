/*
 * Wraps an expression used as a statement, pairing one required expression with an optional
 * trailing semicolon, both looked up among direct children.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncExpressionStatement;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncExpressionStatementImpl extends FuncStatementImpl implements FuncExpressionStatement {

    public FuncExpressionStatementImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull FuncVisitor visitor) {
        visitor.visitExpressionStatement(this);
    }

    /**
     * Routes Func visitors to visitExpressionStatement and all other visitors to the superclass.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Returns the first direct expression child and checks through notNullChild that one was
     * found.
     */
    @Override
    @NotNull
    public FuncExpression getExpression() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, FuncExpression.class));
    }

    /**
     * This is nullable, so a statement with no semicolon child still yields its expression.
     */
    @Override
    @Nullable
    public PsiElement getSemicolon() {
        return findChildByType(FuncElementTypes.SEMICOLON);
    }

}
