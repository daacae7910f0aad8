/*
 * Models an elseif branch that can chain, since its optional trailing part is either a nested
 * FuncElseIf or a final FuncElse. A run of branches therefore forms a right-leaning chain, walked
 * by calling getElseIf until it returns null and then checking getElse. It extends
 * ASTWrapperPsiElement directly rather than a statement base, and all of its getters are nullable.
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
import org.dalteza.intellij.func.psi.FuncCondition;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncElse;
import org.dalteza.intellij.func.psi.FuncElseIf;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncElseIfImpl extends ASTWrapperPsiElement implements FuncElseIf {

    public FuncElseIfImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull FuncVisitor visitor) {
        visitor.visitElseIf(this);
    }

    /**
     * Sends Func visitors to visitElseIf and leaves all others to the generic ASTWrapperPsiElement
     * path.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public FuncBlockStatement getBlockStatement() {
        return PsiTreeUtil.getChildOfType(this, FuncBlockStatement.class);
    }

    @Override
    @Nullable
    public FuncCondition getCondition() {
        return PsiTreeUtil.getChildOfType(this, FuncCondition.class);
    }

    @Override
    @Nullable
    public FuncElse getElse() {
        return PsiTreeUtil.getChildOfType(this, FuncElse.class);
    }

    @Override
    @Nullable
    public FuncElseIf getElseIf() {
        return PsiTreeUtil.getChildOfType(this, FuncElseIf.class);
    }

    /**
     * The two keyword getters separate the elseifnot and elseif forms, and callers tell which one
     * was written by checking which getter returns non-null.
     */
    @Override
    @Nullable
    public PsiElement getElseifnotKeyword() {
        return findChildByType(FuncElementTypes.ELSEIFNOT_KEYWORD);
    }

    @Override
    @Nullable
    public PsiElement getElseifKeyword() {
        return findChildByType(FuncElementTypes.ELSEIF_KEYWORD);
    }
}
