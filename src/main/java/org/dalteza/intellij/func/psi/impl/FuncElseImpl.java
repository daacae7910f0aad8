/*
 * Wraps the terminal else branch of a conditional chain, holding an optional block and the
 * required else keyword, both found among the node's direct children.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncBlockStatement;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncElse;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncElseImpl extends ASTWrapperPsiElement implements FuncElse {

    public FuncElseImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull FuncVisitor visitor) {
        visitor.visitElse(this);
    }

    /**
     * Func visitors land in visitElse, and any other visitor falls back to the superclass
     * handling.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * This is nullable, so code reading the branch body must handle an else that has no block
     * child.
     */
    @Override
    @Nullable
    public FuncBlockStatement getBlockStatement() {
        return PsiTreeUtil.getChildOfType(this, FuncBlockStatement.class);
    }

    @Override
    @NotNull
    public PsiElement getElseKeyword() {
        return notNullChild(findChildByType(FuncElementTypes.ELSE_KEYWORD));
    }
}
